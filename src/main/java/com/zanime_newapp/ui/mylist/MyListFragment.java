package com.zanime_newapp.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;

import app.callbacks.FavoriteAdapter;
import app.databinding.MoviesListBinding;

/** The My List tab of the main shell: the titles saved in the local library, three to a row. */
public class MyListFragment extends Fragment {
    public MoviesListBinding binding;
    public final FavoriteAdapter adapter = new FavoriteAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_movies_list, container, false);
        binding = new MoviesListBinding(null, root);
        adapter.context = requireActivity();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        EasyPlexApp app = (EasyPlexApp) requireActivity().getApplication();
        app.mediaRepository.mediaDao.getFavorites().observe(getViewLifecycleOwner(), items -> {
            adapter.items = items;
            adapter.notifyDataSetChanged();
            binding.noMoviesFound.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
    }
}
