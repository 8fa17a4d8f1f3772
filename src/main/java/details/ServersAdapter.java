/*
 * Shows a title's servers in a RecyclerView. items holds one ContentResult per row, each bound to
 * an ItemBinding that shows the server's name. Each bind gives the row a ClickDispatcher carrying
 * the holder and that row's server. The holder keeps its adapter, so the tap handler can reach
 * context, mediaInfo and linkListener, which the caller sets as public fields.
 */
package details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import app.model.ContentResult;

/**
 * The servers of a title: one row per link; a tap opens that link (ClickDispatcher 17) for the
 * title in mediaInfo, handing it to linkListener when one is set.
 */
public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServerHolder> {
    public Context context;
    public Media mediaInfo;
    public LinkListener linkListener;
    /**
     * Read by position in onBindViewHolder, so it must not change between the adapter's count and
     * its binds without the adapter being told.
     */
    public List<ContentResult> items = new ArrayList<>();

    /** Takes the link a tapped server opens. */
    public interface LinkListener {
        void onLinkOpened(String link);
    }

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        ContentResult server = items.get(position);
        holder.binding.titleText.setText(server.getServer());
        // Set again on every bind, so a recycled row opens the server it now shows, not the one it
        // showed before.
        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(holder, server));
    }

    @Override
    public int getItemCount() {
        // items is public and may be set to null from outside; the list then shows no rows.
        return items == null ? 0 : items.size();
    }

    public static class ServerHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the tap handler a path back to the adapter's context, mediaInfo and linkListener.
         */
        public final ServersAdapter outer;
        public final ItemBinding binding;

        public ServerHolder(ServersAdapter outer, ItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }
}
