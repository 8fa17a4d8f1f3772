package episodes;

import android.content.Context;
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

    /** The rows' adapter exists once the fragment is attached, for its host to hand it the serie. */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        adapter = new QueueFragment(context, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_episode_list, container, false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.root;
    }

    /** Shows the episodes of the season the given data delivers, while the fragment is started. */
    public void showSeason(LiveData<AnimeInfo> season) {
        season.observe(this, new SwitchingObserver(this, adapter));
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
