package com.zanime_newapp.ui.seriedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;

import repository.AnimeRepository;

/**
 * The episode details screen: it keeps the history row of the episode it plays, which its
 * listeners save through the repository.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    /** Marker read by the screen's listeners; no value is kept in it. */
    public static int INIT_FLAG;

    public AnimeRepository repository;
    public History history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        repository = ((EasyPlexApp) getApplication()).animeRepository;
        super.onCreate(savedInstanceState);
    }
}
