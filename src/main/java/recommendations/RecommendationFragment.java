package recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zanime_newapp.R;

import app.databinding.MoviesListBinding;

/**
 * A list of recommended titles (layout fragment_movies_list). Its host hands it the titles through
 * UiUpdateCallback (a list) or ChangeObserver (a GeneralResponse): they fill the adapter, or
 * noResults shows.
 */
public class RecommendationFragment extends Fragment {
    public static int requestCode;
    public MoviesListBinding binding;
    public final RecommendationAdapter adapter = new RecommendationAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new MoviesListBinding(null, inflater.inflate(R.layout.fragment_movies_list, container, false));
        return binding.getRoot();
    }
}
