/*
 * Shows recommended titles as posters in a RecyclerView. Both inflation and each row's click
 * handler take the adapter's context field rather than the parent's, so that field must be set
 * before the first rows are created. Every bind loads the poster of the Media at its position and
 * builds a fresh DetailsMenuHelper holding that context and the app's settingsManager for the tap.
 */
package recommendations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.details.DetailsMenuHelper;
import app.ui.listeners.MultiClickListener;
import util.AppUtils;

/** The recommended titles' posters; the observers set items and context, then notify. A tap opens the title's details (MultiClickListener 4). */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.PosterHolder> {
    public List<Media> items = new ArrayList<>();
    public Context context;

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context field is used here, not parent.getContext(), so a null context fails at the
        // first row.
        return new PosterHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        AppUtils.loadImage(context, holder.thumbnail, items.get(position).getPosterPath());
        // A new helper per bind, given only context and settingsManager. The cast requires the
        // application object to be an EasyPlexApp.
        DetailsMenuHelper menu = new DetailsMenuHelper();
        menu.context = context;
        menu.settingsManager = ((EasyPlexApp) context.getApplicationContext()).settingsManager;
        // The Media is read at bind time and held by the listener, so a tap reports the title this
        // row was bound to.
        holder.itemView.setOnClickListener(new MultiClickListener(new DetailsMenuHelper.MediaClickHandler(menu), items.get(position)));
    }

    @Override
    public int getItemCount() {
        // items starts as an empty list, so the list shows no rows until the observers replace it.
        return items.size();
    }

    /** A row of layout item_genre: the poster. */
    public static class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public PosterHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.item_movie_image);
        }
    }
}
