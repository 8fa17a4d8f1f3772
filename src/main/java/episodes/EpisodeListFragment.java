package episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;

import app.model.AnimeInfo;
import app.ui.listeners2.SwitchingObserver;
import queue.QueueFragment;

/**
 * The episode list of one season: rows of the series episode adapter (QueueFragment), a spinner
 * until the season arrives and a note when it has no episodes (SwitchingObserver fills it).
 */
public class EpisodeListFragment extends Fragment {

    public Binding binding;
    public boolean loaded;
    public QueueFragment adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_episode_list, container, false));
        adapter = new QueueFragment(requireContext(), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.root;
    }

    /** Shows the episodes of the season the given data delivers. */
    public void showSeason(LiveData<AnimeInfo> season) {
        season.observe(getViewLifecycleOwner(), new SwitchingObserver(this, adapter));
    }

    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;
        public final TextView noEpisodes;
        public final ProgressBar progressBar;

        public Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recycler_view);
            noEpisodes = root.findViewById(R.id.no_episodes);
            progressBar = root.findViewById(R.id.progress_bar);
        }
    }
}
