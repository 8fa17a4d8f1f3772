/*
 * Binds a list of Media into RecyclerView rows showing title, premium badge, poster and a
 * comma-joined genre list, and wires each row to a ClickDispatcher. Nothing in the class assigns
 * context or mediaList, so callers must set both before rows are bound. A null list just shows
 * zero rows.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import util.AppUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<Media> mediaList;

    @Override
    public int getItemCount() {
        return mediaList != null? mediaList.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder{
        public final ItemBinding binding;
        // adapter that created this holder, read by the click listeners
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media model = mediaList.get(position);
        // An anime has a name and no title.
        viewHolder.binding.titleText.setText(model.getTitle() != null ? model.getTitle() : model.getName());
        // The badge shows only for badge type 1; any other value hides it with GONE, so it takes
        // no space.
        viewHolder.binding.premiumBadge.setVisibility(model.getBadgeType() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.binding.itemLayout.setOnClickListener(new ClickDispatcher(viewHolder,model));
        AppUtils.loadImage(context,viewHolder.binding.posterImage,model.getPosterPath());

        // Genres get a comma before each name after the first, e.g. Action and Drama give "Action,
        // Drama"; getGenres() must not return null.
        StringBuilder genres = new StringBuilder();
        for (Genre i : model.getGenres()){
            if (genres.length() > 0) genres.append(", ");
            genres.append(i.getName());
        }
        viewHolder.binding.genreText.setText(genres);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        ItemBinding binding = ItemBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(binding);
    }
}
