package com.zanime_newapp.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.trailer.TrailerPreviewActivity;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ServerLinkPresenter;
import app.databinding.MovieDetailBinding2;
import app.handlers.DetailActionRunnable;
import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.model.CreditsResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import relateds.RelatedAdapter;
import util.AppUtils;

/**
 * A movie's details (extra "movie"): poster, texts, resume bar, cast and related titles from the
 * server; favourite (online or in the local library), report, share and trailer.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /** Read by the ad listeners and the settings prompt as markers; nothing sets them. */
    public static int ID;
    public static int initMarker;
    public static int REQUEST_CODE;

    /** The owner that the server/quality dialog's buttons report to. */
    public class DetailsClickOwner {
        public final MovieDetailsActivity host = MovieDetailsActivity.this;
    }

    public MovieDetailBinding2 binding;
    public MovieDetailViewModel viewModel;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public CastSession castSession;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    /** The Cast button; movies.MovieDetailsCastListener hears the Cast state and asks for the overlay. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        mediaRouteMenuItem = app.cast.CastButton.add(this, menu);
        app.cast.CastButton.listen(this, new movies.MovieDetailsCastListener(this, 1));
        return true;
    }

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 5). */
    public void showIntroductoryOverlay() {
        app.cast.CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new callbacks2.UiActionRunnable(this));
    }

    public String selectedLink;
    public boolean favorite;
    public Media media;
    /** The cast of the last credits answer, for the cast list. */
    public List<Cast> casts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_movie_detail, null);
        binding = new MovieDetailBinding2(null, root);
        setContentView(root);
        media = (Media) getIntent().getSerializableExtra("movie");
        viewModel = new ViewModelProvider(this).get(MovieDetailViewModel.class);

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        viewModel.movieDetailMutableLiveData.observe(this, this::onLoadDetails);
        viewModel.movieCastMutableLiveData.observe(this, this::onLoadCast);
        viewModel.movieRelatedsMutableLiveData.observe(this, this::onLoadRelateds);
        viewModel.resumeMutableLiveData.observe(this, this::onLoadResume);
        viewModel.getMovieDetails(media.getId());

        binding.backbutton.setOnClickListener(v -> onBackPressed());
        binding.favoriteIcon.setOnClickListener(v -> onFavoriteClick());
        binding.report.setOnClickListener(v -> showReport());
        binding.shareIcon.setOnClickListener(v -> share());
        binding.RecycleViewTrailerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            startActivity(intent);
        });
    }

    private boolean signedIn() {
        return tokenManager.getToken().getAccessToken() != null;
    }

    private boolean favoriteOnline() {
        return settingsManager.getSettings().getFavoriteOnline() == 1 && signedIn();
    }

    private void onLoadDetails(Media movie) {
        media = movie;
        binding.progressBar.setVisibility(View.GONE);
        binding.itemDetailContainer.setVisibility(View.VISIBLE);
        binding.serieName.setText(movie.getTitle());
        binding.textMovieTitle.setText(movie.getTitle());
        binding.textOverviewLabel.setText(movie.getOverview());
        binding.viewMovieViews.setText(movie.getViews());
        binding.ratingBar.setRating(movie.getVoteAverage() / 2);
        binding.viewMovieRating.setText(String.valueOf(movie.getVoteAverage()));
        binding.textMovieRelease.setText(movie.getReleaseDate());
        binding.moviePremuim.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        List<String> genres = new ArrayList<>();
        if (movie.getGenres() != null) {
            for (Genre genre : movie.getGenres()) {
                genres.add(genre.getName());
            }
        }
        binding.mgenres.setText(String.join(", ", genres));
        Glide.with(this).load(movie.getPosterPath()).into(binding.imageMoviePoster);

        if (movie.getTmdbId() != null) {
            viewModel.getMovieCast(Integer.parseInt(movie.getTmdbId()), settingsManager.getSettings().getTmdbKey());
        }
        viewModel.getRelatedsMovies(Integer.parseInt(movie.getId()));
        if (signedIn()) {
            viewModel.getResumeById(movie.getTmdbId() != null ? movie.getTmdbId() : movie.getId());
        }
        if (favoriteOnline()) {
            RetrofitClient.createService(ApiService.class).isMovieFavorite(movie.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ServerLinkPresenter(this));
        } else {
            favorite = viewModel.repository.isFavorite(Integer.parseInt(movie.getId()));
            binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }

    private void onLoadCast(CreditsResponse credits) {
        casts = credits.getCast() != null ? credits.getCast() : new ArrayList<>();
    }

    private void onLoadRelateds(AnimeInfo info) {
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = info.getRelateds();
        binding.rvMylike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMylike.setAdapter(relatedAdapter);
        boolean none = relatedAdapter.getItemCount() == 0;
        binding.relatedNotFound.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.rvMylike.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    /** The resume bar shows how far this movie was watched, when the server keeps a point for it. */
    private void onLoadResume(Resume resume) {
        if (resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() <= 0) {
            binding.resumeLinear.setVisibility(View.GONE);
            return;
        }
        binding.resumeLinear.setVisibility(View.VISIBLE);
        binding.epResumeTitle.setText(media.getTitle());
        binding.resumeProgressBar.setProgress(resume.getPosition() * 100 / resume.getDuration());
        int minutesLeft = (resume.getDuration() - resume.getPosition()) / 60000;
        binding.timeRemaning.setText(getString(R.string.remaining_min, minutesLeft));
    }

    /** Online: the server's add/remove answer sets the flag and icon; else the local library row. */
    private void onFavoriteClick() {
        if (favoriteOnline()) {
            ApiService api = RetrofitClient.createService(ApiService.class);
            Observable<AccessCodeResponse> call = favorite
                    ? api.removeMovieFromFavorite(media.getId()) : api.addMovieToFavorite(media.getId());
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ServerLinkPresenter(this));
            return;
        }
        if (favorite) {
            Media saved = media;
            Completable.fromAction(() -> viewModel.repository.mediaDao.delete(saved))
                    .subscribeOn(Schedulers.io()).subscribe();
        } else {
            Completable.fromAction(new DetailActionRunnable(viewModel, media))
                    .subscribeOn(Schedulers.io()).subscribe();
        }
        favorite = !favorite;
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Sends the chosen stream of the movie to the TV of the connected Cast session. */
    public void startCasting(Media movie, int index, String url) {
        String genre = movie.getGenres() == null || movie.getGenres().isEmpty() ? null : movie.getGenres().get(0).getName();
        AppUtils.castMedia(this, movie, genre, url, movie.getId());
    }

    /** Plays the chosen link of the movie in the app's player, under the server it came from. */
    public void startStreaming(Media movie, int index, String server, String url, ContentResult video) {
        AppUtils.streamInApp(this, url, movie, server);
    }

    /**
     * The player choice (the settings' chooser is on): VLC, MX Player, Web Video Caster or the
     * app's player, for the chosen link of the video at index. Only a row or bt_close closes it.
     */
    public void showPlayerChooser(Media movie, int index, String url, ContentResult video) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            AppUtils.streamWithVlc(this, url, movie, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.streamWithMxPlayer(this, url, movie, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            AppUtils.openStreamForCasting(this, url, movie, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            startStreaming(movie, index, video.getServer(), url, video);
            dialog.hide();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v ->
                viewModel.sendReport(media.getTitle(), message.getText().toString()));
        dialog.show();
    }

    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_movie, media.getTitle(),
                settingsManager.getSettings().getAppName(), settingsManager.getSettings().getAppShareLink()));
        startActivity(Intent.createChooser(share, getString(R.string.share_with)));
    }
}
