/*
 * Shows the Cast queue in a RecyclerView built in code, with no layout file. onCreateView takes
 * the QueueState singleton, which getInstance refreshes from the current session, and gives it to
 * a QueueListAdapter with this fragment as the click listener. onResume refreshes the state again
 * and redraws every row.
 */
package queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** The Cast queue screen: the queue's items as rows; row taps control the TV's queue. */
public class QueueListFragment extends Fragment implements QueueListAdapter.ItemViewClickListener {

    public QueueState queueState;
    public QueueListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        queueState = QueueState.getInstance(requireContext());
        adapter = new QueueListAdapter(queueState, this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    /** The queue as the TV now holds it. */
    @Override
    public void onResume() {
        super.onResume();
        // The return value is dropped; the call is made for the update that getInstance runs.
        // While the application context is unchanged, that update lands on the same instance the
        // adapter reads.
        QueueState.getInstance(requireContext());
        adapter.notifyDataSetChanged();
    }

    /**
     * Null when no session is connected, so callers must check before sending commands.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return queueState.getRemoteMediaClient();
    }
}
