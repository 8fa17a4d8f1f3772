/*
 * Binds each related Media into a row through ItemBinding, showing its name or title and its
 * poster. The items list is set from outside and may still be null, in which case the adapter
 * reports no rows.
 */
package relateds;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemBinding;

/** The horizontal row of titles related to the one on a details screen: poster and title. */
public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedHolder> {
    public List<Media> items;

    @NonNull
    @Override
    public RelatedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedHolder holder, int position) {
        Media media = items.get(position);
        // The name is preferred and the title is used only when the name is null. For example, a
        // Media with name "Alpha" and title "Beta" shows "Alpha".
        holder.binding.titleText.setText(media.getName() != null ? media.getName() : media.getTitle());
        // Glide is keyed to the image view's context. centerCrop fills the view, cropping posters
        // whose aspect ratio differs from it.
        Glide.with(holder.binding.posterImage.getContext()).load(media.getPosterPath()).centerCrop().into(holder.binding.posterImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before items is
        // set.
        return items == null ? 0 : items.size();
    }

    public static class RelatedHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        /**
         * Package-private, so rows are created only from within this package, here by
         * onCreateViewHolder.
         */
        RelatedHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
