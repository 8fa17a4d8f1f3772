/*
 * Shows Upcoming titles as poster cards in a RecyclerView. Each card takes the title, puts the
 * release date in the genre line, loads the poster through AppUtils.loadImage and hides both
 * badges. A tap runs a MultiClickListener built from the adapter's context and that item. context
 * must be set before any bind, because both Glide and the click listener receive it.
 */
package upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.ui.listeners.MultiClickListener;
import util.AppUtils;

/** The home screen's upcoming row: one card per title coming soon; a tap opens it (MultiClickListener 12). */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingClickHandler> {
    public Context context;
    public List<Upcoming> items = new ArrayList<>();

    @Override
    public UpcomingClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the card itself.
        return new UpcomingClickHandler(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClickHandler holder, int position) {
        Upcoming upcoming = items.get(position);
        holder.binding.titleText.setText(upcoming.getTitle());
        holder.binding.genreText.setText(upcoming.getReleaseDate());
        // Both badges are set GONE on every bind, so no upcoming card shows them, whatever the
        // layout's default.
        holder.binding.premiumBadge.setVisibility(View.GONE);
        holder.binding.featuredBadge.setVisibility(View.GONE);
        AppUtils.loadImage(context, holder.binding.posterImage, upcoming.getPosterUrl());
        // A new listener on each bind ties the tap to this position's item, so a recycled card
        // never opens its previous title.
        holder.binding.itemLayout.setOnClickListener(new MultiClickListener(context, upcoming));
    }

    @Override
    public int getItemCount() {
        // items is a public field and may be set to null; the adapter then counts as empty instead
        // of failing.
        return items == null ? 0 : items.size();
    }

    public static class UpcomingClickHandler extends RecyclerView.ViewHolder {
        public static int INIT_FLAG;
        public final ItemBinding binding;

        public UpcomingClickHandler(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
