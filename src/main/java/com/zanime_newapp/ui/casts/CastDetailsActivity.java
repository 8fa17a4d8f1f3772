/*
 * Shows one cast member taken from the intent's serializable "cast" extra, which the activity
 * expects to be present. The name goes straight into the name view, while the view model loads the
 * filmography by the cast id from the application's anime repository. Each filmography update
 * reaches the three-column grid's adapter through UiUpdateCallback.
 */
package com.zanime_newapp.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.ui.viewmodels.CastViewModel;

import app.ui.listeners2.UiUpdateCallback;
import cast.CastAdapter;

/**
 * A cast member (extra "cast"): name and photo from the server (CastLoader) and, page by page,
 * the titles they play in (UiUpdateCallback hands them to the CastAdapter grid).
 */
public class CastDetailsActivity extends AppCompatActivity {
    public CastDetailsBinding binding;
    public CastViewModel viewModel;
    public CastAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then attaches the root to the activity's window.
        binding = new CastDetailsBinding(getLayoutInflater().inflate(R.layout.activity_cast_details, null));
        setContentView(binding.root);
        Cast cast = (Cast) getIntent().getSerializableExtra("cast");
        binding.castName.setText(cast.getName());
        adapter = new CastAdapter(this);
        binding.filmography.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmography.setAdapter(adapter);
        // The view model survives configuration changes, but load is called again each time
        // onCreate runs.
        viewModel = new ViewModelProvider(this).get(CastViewModel.class);
        viewModel.load(((EasyPlexApp) getApplication()).animeRepository, cast.getId());
        // Bound to the activity's lifecycle, so updates stop once it is destroyed.
        viewModel.filmography.observe(this, new UiUpdateCallback(this, adapter));
    }
}
