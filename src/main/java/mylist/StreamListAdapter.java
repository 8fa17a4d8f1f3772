package mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.session.TokenManager;
import repository.MediaRepository;
import util.AppUtils;

/**
 * A signed-in user's saved live stream list: a tap fetches the title and opens its details screen
 * (ClickDispatcher, then StreamAddObserver).
 */
public class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.StreamListHolder> {
    public Context context;
    public List<Stream> items = new ArrayList<>();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public StreamListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamListHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamListHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row. */
    public static class StreamListHolder extends RecyclerView.ViewHolder {
        public final StreamListAdapter outer;
        public final ItemBinding binding;

        public StreamListHolder(StreamListAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.binding = binding;
        }

        void bind(Stream item) {
            binding.titleText.setText(item.getId());
        }
    }
}
