package com.zanime_newapp.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.upcoming.Upcoming;
import com.zanime_newapp.ui.viewmodels.UpcomingViewModel;

import java.util.Locale;

/**
 * An upcoming title (extra "movie", an Upcoming): asks the server for it and shows its title,
 * poster, overview and release date (ChangeObserver), which then opens the title.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
    public static int requestCode;
    public UpcomingTitlesBinding binding;
    /** The device's language, handed on with the title. */
    public String language;
    public UpcomingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new UpcomingTitlesBinding(getLayoutInflater().inflate(R.layout.activity_upcoming, null));
        setContentView(binding.root);
        language = Locale.getDefault().getLanguage();
        Upcoming movie = (Upcoming) getIntent().getSerializableExtra("movie");
        viewModel = new ViewModelProvider(this).get(UpcomingViewModel.class);
        viewModel.upcoming.observe(this, new ChangeObserver(this));
        viewModel.load(((EasyPlexApp) getApplication()).animeRepository, movie.getId());
    }
}
