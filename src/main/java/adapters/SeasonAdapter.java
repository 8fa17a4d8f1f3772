/*
 * Fills cast rows from a list of Cast entries, one row per entry: each bind sets the member's name
 * and has Glide load the profile image, center-cropped, into the row's image view using the
 * adapter's context.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zanime_newapp.data.model.credits.Cast;

import java.util.List;

import app.databinding.CastItemBinding;
import app.session.SettingsManager;

/** The cast row of a details screen: each member's photo and name. */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.CastHolder> {
    public final SettingsManager settingsManager;
    public final Context context;
    /** Whether the cast came with the title (true) or from the TMDB credits (false). */
    public final boolean castFromMedia;
    /**
     * Set by the caller; while it is null the list shows no rows, and each bind reads it by the
     * bound position.
     */
    public List<Cast> items;

    public SeasonAdapter(SettingsManager settingsManager, Context context, boolean castFromMedia) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.castFromMedia = castFromMedia;
    }

    @NonNull
    @Override
    public CastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastHolder(CastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastHolder holder, int position) {
        Cast cast = items.get(position);
        holder.binding.casterName.setText(cast.getName());
        // Glide loads the image asynchronously, so the name appears before the photo.
        Glide.with(context).load(cast.getProfilePath()).centerCrop().into(holder.binding.casterImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its items arrive.
        return items == null ? 0 : items.size();
    }

    public static class CastHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        CastHolder(CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
