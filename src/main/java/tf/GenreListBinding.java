package tf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.zanime_newapp.R;

/** The views of a browse tab's page (layout fragment_genres): a spinner of lists, a grid, an empty text. */
public class GenreListBinding {
    public final View root;
    public final SmartMaterialSpinner spinner;
    /** The series tab's second list: the genres. */
    public final SmartMaterialSpinner genreSpinner;
    public final View sortButton;
    public final TextView emptyView;
    public final RecyclerView recycler;
    /** The networks page's genre cards. */
    public final RecyclerView genreCards;

    public GenreListBinding(View root) {
        this.root = root;
        spinner = root.findViewById(R.id.spinner);
        genreSpinner = root.findViewById(R.id.genreSpinner);
        sortButton = root.findViewById(R.id.sortButton);
        emptyView = root.findViewById(R.id.emptyView);
        recycler = root.findViewById(R.id.recycler);
        genreCards = root.findViewById(R.id.genreCards);
    }
}
