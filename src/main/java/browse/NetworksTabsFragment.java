/*
 * Builds the browse screen from the fragment_tabs layout: a four-page ViewPager2 whose tabs
 * TabLayoutMediator links to the TabLayout, and a recommendations container filled with a
 * RecommendationFragment. onCreateView must run before onViewCreated, because the second reads the
 * binding the first stores.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zanime_newapp.R;

import app.databinding.MainTabsBinding;
import filemanager.ListenerDispatcher;
import recommendations.RecommendationFragment;
import tf.GenresFragment;
import tf.MoviesFragment;
import tf.NetworksFragment;
import tf.ShowsFragment;

/** The browse screen: the recommended titles above tabs of movies, series, animes and networks. */
public class NetworksTabsFragment extends Fragment {
    /**
     * Null until onCreateView assigns it; onViewCreated reaches the pager, tab layout and
     * recommendations container through it.
     */
    public MainTabsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        binding = new MainTabsBinding(null, inflater.inflate(R.layout.fragment_tabs, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager,
        // tied to its lifecycle.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is movies, 1 series, 2 genres; default catches 3, and would catch any
                // higher position too.
                switch (position) {
                    case 0: return new MoviesFragment();
                    case 1: return new ShowsFragment();
                    case 2: return new GenresFragment();
                    default: return new NetworksFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must stay in step with the switch above: a count of 5 would make position 4 a
                // second NetworksFragment.
                return 4;
            }
        });
        // attach() creates the tabs and keeps them in sync with the pager; each tab is set up by a
        // ListenerDispatcher that holds this fragment.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ListenerDispatcher(this)).attach();
        view.findViewById(R.id.recommendations).setVisibility(View.VISIBLE);
        // Only on first creation; after recreation the child fragment manager restores the
        // existing RecommendationFragment, and replacing it again would discard that one.
        // commitNow adds it at once rather than on a later pass.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.recommendations, new RecommendationFragment()).commitNow();
        }
    }
}
