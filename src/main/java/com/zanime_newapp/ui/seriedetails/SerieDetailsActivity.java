package com.zanime_newapp.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

import app.databinding.SerieDetailBinding;
import app.handlers.DetailActionRunnable;
import app.handlers.SeriesStreamRunnable;
import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.ui.listeners2.SwitchingObserver;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import episodes.EpisodeListFragment;
import util.AppUtils;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import queue.QueueFragment;
import relateds.RelatedAdapter;
import repository.AnimeRepository;
import seasons.SeasonGroup;

/**
 * The serie details screen, opened with the serie under the extra "movie": poster, title,
 * rating, views, year, genres, seasons, overview, a season's episodes (EpisodeListFragment),
 * related titles and the favourite toggle, all filled from the server; back, share, report, play
 * (the first episode) and the resume panel of the serie's history.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    /** Markers read by the screen's listeners; no value is kept in them. */
    public static int INIT_FLAG;
    public static int REQUEST_CODE;

    public SerieDetailBinding binding;
    public SettingsManager settingsManager;
    public final app.player.PlaybackHelper playbackHelper = new app.player.PlaybackHelper();
    public AuthManager authManager;
    public TokenManager tokenManager;
    public AnimeRepository animeRepository;
    public SerieDetailViewModel viewModel;
    public Media media;
    /** The episode list of the season picked, and its rows' adapter. */
    public EpisodeListFragment episodeList;
    public QueueFragment episodeAdapter;
    public boolean isFavorite;
    public CastSession castSession;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    /** The Cast button; series.SerieDetailsCastListener hears the Cast state and asks for the overlay. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        mediaRouteMenuItem = app.cast.CastButton.add(this, menu);
        app.cast.CastButton.listen(this, new series.SerieDetailsCastListener(this, 1));
        return true;
    }

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 13). */
    public void showIntroductoryOverlay() {
        app.cast.CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new callbacks2.UiActionRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        animeRepository = app.animeRepository;
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_serie_detail, null);
        binding = new SerieDetailBinding(null, root);
        setContentView(root);
        // The layout's Facebook native ad is the anime screen's; this screen loads none.
        binding.nativeAdLayout.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(SerieDetailViewModel.class);
        media = (Media) getIntent().getSerializableExtra("movie");

        episodeList = new EpisodeListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.episodes_container, episodeList).commitNow();
        episodeAdapter = episodeList.adapter;
        episodeAdapter.media = media;
        episodeList.showSeason(viewModel.seasonLiveData);
        binding.backButton.setOnClickListener(new ViewClickDispatcher(this));
        binding.shareButton.setOnClickListener(v -> share());
        binding.reportButton.setOnClickListener(v -> showReport());
        binding.playButton.setOnClickListener(v -> playFirstEpisode());
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        viewModel.serieLiveData.observe(this, this::onSerieLoaded);
        viewModel.relatedsLiveData.observe(this, this::onRelatedsLoaded);
        viewModel.favoriteLiveData.observe(this, this::onFavoriteState);
        viewModel.getSerie(media.getId(), code());
    }

    private String code() {
        return settingsManager.getSettings().apiKey;
    }

    private boolean favoriteOnline() {
        return settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    private void onSerieLoaded(Media serie) {
        media = serie;
        episodeAdapter.media = serie;
        binding.progressBar.setVisibility(View.GONE);
        Glide.with(this).load(serie.getPosterPath()).centerCrop().into(binding.imagePoster);
        binding.serieName.setText(serie.getName());
        binding.textTitle.setText(serie.getName());
        binding.textOverview.setText(serie.getOverview());
        binding.textRating.setText(String.valueOf(serie.getVoteAverage()));
        binding.ratingBar.setRating(serie.getVoteAverage() / 2.0f);
        binding.textViewsCount.setText(getString(R.string.views) + serie.getViews());
        String firstAirDate = serie.getFirstAirDate();
        binding.textReleaseYear.setText(firstAirDate != null && firstAirDate.length() >= 4 ? firstAirDate.substring(0, 4) : "");
        List<String> genres = new ArrayList<>();
        if (serie.getGenres() != null) {
            for (Genre genre : serie.getGenres()) {
                genres.add(genre.getName());
            }
        }
        binding.textGenre.setText(String.join(", ", genres));

        List<SeasonGroup> seasons = serie.getSeasons();
        if (seasons != null && !seasons.isEmpty()) {
            binding.textSeasons.setText("Seasons: " + seasons.size());
            binding.seasonSpinner.setItem(seasons);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SeasonGroup season = (SeasonGroup) parent.getItemAtPosition(position);
                    viewModel.getSeason(String.valueOf(season.getId()), code());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.seasonSpinner.setSelection(0);
        }

        viewModel.getRelateds(Integer.parseInt(serie.getId()), code());

        if (favoriteOnline()) {
            viewModel.isFavorite(serie.getId());
        } else {
            isFavorite = viewModel.repository.isSerieInWatchlist(Integer.parseInt(serie.getId()));
            showFavorite();
        }
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite());
        animeRepository.historyDao.getHistory(Integer.parseInt(serie.getId()), "1").observe(this, new SwitchingObserver(this, serie));
    }

    /** The play button plays the first episode of the season shown, as its row's play does. */
    private void playFirstEpisode() {
        RecyclerView.ViewHolder row = episodeList.binding.recyclerView.findViewHolderForAdapterPosition(0);
        if (row != null) {
            ((QueueFragment.QueueMenuHandler) row).binding.mPlay.performClick();
        }
    }

    /** Shares the serie's name and the app's share link through the chooser. */
    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_movie, media.getName(),
                settingsManager.getSettings().getAppName(), settingsManager.getSettings().getAppShareLink()));
        startActivity(Intent.createChooser(share, media.getName()));
    }

    /** The report dialog: the message goes to the server; its answer closes the dialog with a toast. */
    private void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        EditText message = dialog.findViewById(R.id.et_post);
        viewModel.reportLiveData.removeObservers(this);
        viewModel.reportLiveData.setValue(null);
        viewModel.reportLiveData.observe(this, new SwitchingObserver(this, dialog));
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v ->
                viewModel.sendReport(code(), media.getName(), message.getText().toString()));
        dialog.show();
    }

    private void onRelatedsLoaded(AnimeInfo info) {
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = info.getRelateds();
        binding.relatedRecyclerView.setAdapter(relatedAdapter);
        binding.noRelatedText.setVisibility(relatedAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onFavoriteState(AccessCodeResponse response) {
        isFavorite = response.getStatus() == 1;
        showFavorite();
    }

    private void showFavorite() {
        binding.favoriteButton.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * Online favourites go to the server; otherwise the serie is saved to or removed from the
     * local watchlist off the main thread.
     */
    private void toggleFavorite() {
        if (favoriteOnline()) {
            if (isFavorite) {
                viewModel.removeFavorite(media.getId());
                Toast.makeText(this, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                viewModel.addFavorite(media.getId());
                Toast.makeText(this, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Series series = new Series(media.getId(), media.getTmdbId(), media.getName(), media.getPosterPath());
        series.genres = media.getGenres();
        if (isFavorite) {
            Completable.fromAction(new SeriesStreamRunnable(viewModel, series)).subscribeOn(Schedulers.io()).subscribe();
            Toast.makeText(this, "Removed: " + media.getName(), Toast.LENGTH_SHORT).show();
        } else {
            Completable.fromAction(new DetailActionRunnable(viewModel, series)).subscribeOn(Schedulers.io()).subscribe();
            Toast.makeText(this, "Added: " + media.getName(), Toast.LENGTH_SHORT).show();
        }
        isFavorite = !isFavorite;
        showFavorite();
    }

    /** The resume panel's play: the history's episode plays with its first server. */
    public void startPlayback(History history, Media media) {
        updateHistory(this, history, null, media);
    }

    /** The rewarded ad before a resume is over: the history's episode plays. */
    public void playFromHistory(History history, Media media) {
        startPlayback(history, media);
    }

    /**
     * The history's episode, found in the season given or else in the serie's seasons, plays with
     * its first server; an episode no longer listed plays nothing.
     */
    public static void updateHistory(SerieDetailsActivity activity, History history, AnimeInfo season, Media media) {
        MediaItem episode = EpisodePlayer.find(season == null ? null : season.getEpisodes(), media, history.episodeId);
        if (episode != null && episode.getSources() != null && !episode.getSources().isEmpty()) {
            EpisodePlayer.play(activity, activity.animeRepository, media, episode, "1", episode.getSources().get(0).getLink(), episode.getSources().get(0));
        }
    }

    /** A link chosen for the history's episode plays in the app's player. */
    public static void startStream(SerieDetailsActivity activity, String url, History history, AnimeInfo season, Media media) {
        MediaItem episode = EpisodePlayer.find(season == null ? null : season.getEpisodes(), media, history.episodeId);
        if (episode != null) {
            EpisodePlayer.play(activity, activity.animeRepository, media, episode, "1", url, null);
        }
    }

    /** The owner of the resume dialog's buttons: the screen they act on. */
    public static class HistoryCallback {
        public final SerieDetailsActivity activity;

        public HistoryCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        /** A link chosen for the serie goes to the TV of the connected Cast session. */
        public void castStream(AnimeInfo season, String url) {
            AppUtils.castMedia(activity, activity.media, activity.media.getName(), url, activity.media.getId());
        }
    }

    /** A resume point of the serie's last episode was found: the resume panel shows. */
    public void refreshResumeState() {
        binding.resumeLayout.setVisibility(View.VISIBLE);
    }

    /** Owner of the serie's Cast queue popup menu: the screen gives the queue its Context. */
    public static class CastMenuHandler {
        public final SerieDetailsActivity outer;

        public CastMenuHandler(SerieDetailsActivity outer) {
            this.outer = outer;
        }
    }
}
