/*
 * Shows a list of cast members, each row with a name, a role label chosen from gender and a
 * profile image, and hands row clicks to ClickDispatcher with the holder and its Cast. casts and
 * context are public and must be set by the owner; context is used only for image loading.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.credits.Cast;

import java.util.List;

import app.databinding.CastItemBinding;
import app.listeners.ClickDispatcher;
import util.AppUtils;

/** Cast list RecyclerView adapter (people / casters). */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;
        /**
         * Gives listeners built with this holder a path back to the adapter's list and context.
         */
        public final CastAdapter outer = CastAdapter.this;

        public CastViewHolder(@NonNull CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public List<Cast> casts;
    public Context context;

    @NonNull
    @Override
    public CastAdapter.CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CastItemBinding binding = CastItemBinding.inflate(layoutInflater, parent, false);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CastAdapter.CastViewHolder holder, int position) {
        Cast cast = casts.get(position);
        holder.binding.casterName.setText(cast.getName());
        // Gender 1 gets the actress label; any other value, such as 0 or 2, shows actor.
        if (cast.getGender() == 1) {
            holder.binding.casterRole.setText(R.string.actress);
        } else {
            holder.binding.casterRole.setText(R.string.actor);
        }
        AppUtils.loadImage(context, holder.binding.casterImage, cast.getProfilePath());


        // A fresh dispatcher on each bind replaces the listener left by the row's previous item
        // when views are recycled.
        holder.binding.casterItem.setOnClickListener(
                new ClickDispatcher(holder, cast));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows until casts is set.
        if (casts != null) {
            return casts.size();
        }
        return 0;
    }
}
