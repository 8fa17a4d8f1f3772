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
 * A signed-in user's saved movie list: a tap fetches the title and opens its details screen
 * (ClickDispatcher, then ListUpdateObserver).
 */
public class ListUpdateAdapter extends RecyclerView.Adapter<ListUpdateAdapter.ListUpdateHolder> {
    public Context context;
    public List<Media> items = new ArrayList<>();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public ListUpdateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListUpdateHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListUpdateHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row. */
    public static class ListUpdateHolder extends RecyclerView.ViewHolder {
        public final ListUpdateAdapter outer;
        public final ItemBinding binding;

        public ListUpdateHolder(ListUpdateAdapter outer, ItemBinding binding) {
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
