package mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.session.TokenManager;
import repository.MediaRepository;
import util.AppUtils;

/**
 * A signed-in user's saved serie list: a tap fetches the title and opens its details screen
 * (ClickDispatcher, then ListRemoveObserver).
 */
public class ListRemoveAdapter extends RecyclerView.Adapter<ListRemoveAdapter.ListRemoveHolder> {
    public Context context;
    public List<Media> items = new ArrayList<>();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public ListRemoveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListRemoveHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListRemoveHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row. */
    public static class ListRemoveHolder extends RecyclerView.ViewHolder {
        public final ListRemoveAdapter outer;
        public final ItemBinding binding;

        public ListRemoveHolder(ListRemoveAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.binding = binding;
        }

        void bind(Media item) {
            binding.titleText.setText(item.getName());
        AppUtils.loadImage(outer.context, binding.posterImage, item.getPosterPath());
        }
    }
}
