/*
 * Runs one of many deferred actions, chosen by kind and applied to a single target object, so one
 * Runnable class covers every action. Each constructor fixes kind from its parameter type. The
 * actions include SDK player and ad view callbacks, cast introductory overlays for several detail
 * activities, and loader completion notices. Others are a player progress refresh, an end-card
 * fade, a splash-to-login hand-off, a delayed activity action, list redraws, and deletion of
 * unapproved crash reports. run() casts target back to the type its kind implies, which works only
 * because each constructor sets the two together.
 */
package callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AlphaAnimation;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.internal.cast.zzy;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.LoginActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.splash.SplashActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.ui.listeners2.AnimeCastAdListener;

import base.BaseCastListener;

import collections.ArraySorter;

import comparators.FileOrderComparator;

import crash.CrashReporter;

import endcard.FadeOutListener;
import endcard.VideoEndCardPresenter;

import loaders.AnimeLoader;
import loaders.MovieLoader;
import loaders.SerieLoader;
import loaders.StreamingLoader;

import logging.DefaultReportLogger;
import logging.ReportLogger;

import movies.MovieDetailsCastListener;
import movies.MovieNotificationCastListener;

import player.control.PlayerController;

import reports.ReportCleaner;

import series.SerieDetailsCastListener;

import streaming.StreamingCastListener;

import util.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import library.EpisodesListAdapter;
import library.HistoryListAdapter;
import library.MoviesListAdapter;

public final class UiActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Holds the object the chosen constructor was given. For the three list holder constructors it
     * holds the holder's outer list instead.
     */
    public final Object target;



    @Override
    public final void run() {

        // Loop index used only by the crash-report deletion branch.
        int i = 0;
        switch (this.kind) {
            // Kinds 0 to 2 forward the target to static methods on the SDK's presenter, player
            // view and element view classes.
            case 0:
                VastVideoPlayerPresenter.c((VastVideoPlayerPresenter) this.target);
                return;
            case 1:
                VideoPlayerView.n((VideoPlayerView) this.target);
                return;
            case 2:
                VastElementView.b((VastElementView) this.target);
                return;
            case 3:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // The builder is anchored on the activity's mediaRouteMenuItem and given the
                // introducing_cast string, the primary colour, a true flag and an
                // AnimeCastAdListener of kind 1. The built overlay is stored on the activity, and
                // a() is then called on it through zzy.
                IntroductoryOverlay.Builder builder = new IntroductoryOverlay.Builder(animeDetailsActivity, animeDetailsActivity.mediaRouteMenuItem);
                builder.d = animeDetailsActivity.getString(R.string.introducing_cast);
                builder.b(R.color.primary);
                builder.f = true;
                builder.e = new AnimeCastAdListener(animeDetailsActivity,1);
                ((zzy) (animeDetailsActivity.introductoryOverlay = builder.a())).a();
                return;
            case 4:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Same overlay set-up as kind 3, but with main_color and a BaseCastListener of
                // kind 2.
                IntroductoryOverlay.Builder builder2 = new IntroductoryOverlay.Builder(baseActivity, baseActivity.mediaRouteMenuItem);
                builder2.d = baseActivity.getString(R.string.introducing_cast);
                builder2.b(R.color.main_color);
                builder2.f = true;
                builder2.e = new BaseCastListener(baseActivity,2);
                ((zzy) (baseActivity.introductoryOverlay = builder2.a())).a();
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                // Same set-up for the movie details screen, with a MovieDetailsCastListener of
                // kind 1.
                IntroductoryOverlay.Builder builder3 = new IntroductoryOverlay.Builder(movieDetailsActivity, movieDetailsActivity.mediaRouteMenuItem);
                builder3.d = movieDetailsActivity.getString(R.string.introducing_cast);
                builder3.b(R.color.primary);
                builder3.f = true;
                builder3.e = new MovieDetailsCastListener(movieDetailsActivity,1);
                ((zzy) (movieDetailsActivity.introductoryOverlay = builder3.a())).a();
                return;
            case 6:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
                // Same set-up for the movie notification screen, with a
                // MovieNotificationCastListener of kind 1.
                IntroductoryOverlay.Builder builder4 = new IntroductoryOverlay.Builder(movieNotificationLaunchActivity, movieNotificationLaunchActivity.mediaRouteMenuItem);
                builder4.d = movieNotificationLaunchActivity.getString(R.string.introducing_cast);
                builder4.b(R.color.primary);
                builder4.f = true;
                builder4.e = new MovieNotificationCastListener(movieNotificationLaunchActivity,1);
                ((zzy) (movieNotificationLaunchActivity.introductoryOverlay = builder4.a())).a();
                return;
            case 7:
                ((MovieLoader.ResultCallback) this.target).this$0.listener.onLoaded(true);
                return;
            case 8:
                ((SerieLoader.ResultCallback) this.target).this$0.listener.onLoaded(true);
                return;
            case 9:
                ((AnimeLoader.ResultCallback) this.target).this$0.listener.onLoaded(true);
                return;
            case 10:
                ((StreamingLoader.ResultCallback) this.target).this$0.listener.onLoaded(true);
                return;
            case 11:
                PlayerController playerController = (PlayerController) this.target;
                String tag = PlayerController.TAG;
                playerController.updateProgress();
                return;
            case 12:
                VideoEndCardPresenter videoEndCardPresenter = (VideoEndCardPresenter) this.target;
                int mode = VideoEndCardPresenter.DEFAULT_MODE;
                Objects.requireNonNull(videoEndCardPresenter);
                // Fades the end card from fully opaque, 1.0f, to fully transparent, 0.0f, over 500
                // ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(500L);
                videoEndCardPresenter.binding.endCardLayout.startAnimation(alphaAnimation);
                // FadeOutListener is attached to this same animation object, so it is the listener
                // that receives the fade's callbacks.
                alphaAnimation.setAnimationListener(new FadeOutListener(videoEndCardPresenter));
                return;
            case 13:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // Same overlay set-up for the series details screen, with a
                // SerieDetailsCastListener of kind 1.
                IntroductoryOverlay.Builder builder5 = new IntroductoryOverlay.Builder(serieDetailsActivity, serieDetailsActivity.mediaRouteMenuItem);
                builder5.d = serieDetailsActivity.getString(R.string.introducing_cast);
                builder5.b(R.color.primary);
                builder5.f = true;
                builder5.e = new SerieDetailsCastListener(serieDetailsActivity,1);
                ((zzy) (serieDetailsActivity.introductoryOverlay = builder5.a())).a();
                return;
            case 14:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int requestCode = SplashActivity.REQUEST_CODE;
                Objects.requireNonNull(splashActivity);
                // LoginActivity is started first, and then the splash activity is finished, so
                // back navigation from login does not return to the splash screen.
                splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                splashActivity.finish();
                return;
            case 15:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // Same overlay set-up for the streaming details screen, with a
                // StreamingCastListener of kind 1.
                IntroductoryOverlay.Builder builder6 = new IntroductoryOverlay.Builder(streamingetailsActivity, streamingetailsActivity.mediaRouteMenuItem);
                builder6.d = streamingetailsActivity.getString(R.string.introducing_cast);
                builder6.b(R.color.primary);
                builder6.f = true;
                builder6.e = new StreamingCastListener(streamingetailsActivity,1);
                ((zzy) (streamingetailsActivity.introductoryOverlay = builder6.a())).a();
                return;
            case 16:
                // Kind 16 passes the activity, false and 5000 to AppUtils.delayAction.
                AppUtils.delayAction((Activity) this.target, false, 5000);
                return;
            case 18:
                // A library list redraws itself once a removal has had time to land (its holder
                // may have been recycled by then, so the list is kept rather than the holder).
                ((RecyclerView.Adapter<?>) this.target).notifyDataSetChanged();
                return;
            // Kind 17, set by the ReportCleaner constructor, has no case of its own and runs here,
            // as would any kind not listed above.
            default:
                // Deletes every unapproved crash report file.
                ReportCleaner reportCleaner = (ReportCleaner) this.target;
                Context context = reportCleaner.context;
                // Mode 0 is Context.MODE_PRIVATE. getDir returns the app-private directory of that
                // name and creates it if it does not exist.
                File dir = context.getDir("ACRA-unapproved", 0);
                File[] listFiles = dir.listFiles();
                // listFiles() returns null when the directory cannot be listed, so an empty array
                // is sorted instead, giving an empty list.
                List reports = ArraySorter.sort(listFiles == null ? new File[0] : listFiles, new FileOrderComparator<>());
                int size = reports.size() - 0;
                // An empty list returns here. Without this check, the do-while below would read
                // index 0 of an empty list.
                if (size <= 0) {
                    return;
                }
                do {
                    int next = i + 1;
                    // A failed delete is only logged, and the loop goes on. Example: with three
                    // files where the second fails, the first and third are still deleted and one
                    // message is logged.
                    if (!((File) reports.get(i)).delete()) {
                        ReportLogger logger = CrashReporter.logger;
                        CrashReporter crashReporter = CrashReporter.instance;
                        String message = "Could not delete report : " + reports.get(i);
                        ((DefaultReportLogger) logger).log("a", message);
                    }
                    i = next;
                } while (i < size);
                return;
        }
    }

    public UiActionRunnable(VastVideoPlayerPresenter vastVideoPlayerPresenter) {

        this.kind = 0;
        this.target = vastVideoPlayerPresenter;
    }

    public UiActionRunnable(VideoPlayerView videoPlayerView) {

        this.kind = 1;
        this.target = videoPlayerView;
    }

    public UiActionRunnable(VastElementView vastElementView) {

        this.kind = 2;
        this.target = vastElementView;
    }


    public UiActionRunnable(AnimeDetailsActivity animeDetailsActivity) {
        this.kind = 3;
        this.target = animeDetailsActivity;
    }

    public UiActionRunnable(BaseActivity baseActivity) {
        this.kind = 4;
        this.target = baseActivity;

    }

    public UiActionRunnable(MovieDetailsActivity movieDetailsActivity) {
        this.kind = 5;
        this.target = movieDetailsActivity;

    }

    public UiActionRunnable(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        this.kind = 6;
        this.target = movieNotificationLaunchActivity;

    }


    public UiActionRunnable(PlayerController playerControlView) {
        this.kind = 11;
        this.target = playerControlView;
    }

    public UiActionRunnable(SerieDetailsActivity serieDetailsActivity) {
        this.kind = 13;
        this.target = serieDetailsActivity;
    }

    public UiActionRunnable(SplashActivity splashActivity) {
        this.kind = 14;
        this.target = splashActivity;
    }

    public UiActionRunnable(StreamingetailsActivity streamingetailsActivity) {
        this.kind = 15;
        this.target = streamingetailsActivity;
    }


    public UiActionRunnable(ReportCleaner reportCleaner) {
        // No case in run() matches 17, so this action always takes the default branch.
        this.kind = 17;
        this.target = reportCleaner;
    }

    public UiActionRunnable(VideoEndCardPresenter videoEndCardPresenter) {
        this.kind = 12;
        this.target = videoEndCardPresenter;
    }


    public UiActionRunnable(StreamingLoader.ResultCallback callback) {
        this.kind = 10;
        this.target = callback;
    }

    public UiActionRunnable(MovieLoader.ResultCallback callback) {
        this.kind = 7;
        this.target = callback;
    }

    public UiActionRunnable(SerieLoader.ResultCallback callback) {
        this.kind = 8;
        this.target = callback;
    }

    public UiActionRunnable(AnimeLoader.ResultCallback callback) {
        this.kind = 9;
        this.target = callback;
    }

    /**
     * Overloads are chosen by static type at compile time. An argument whose declared type matches
     * a more specific constructor, such as SplashActivity, gets that constructor's kind instead of
     * 16.
     */
    public UiActionRunnable(Activity activity) {
        this.kind = 16;
        this.target = activity;
    }

    /**
     * Stores the holder's outer list rather than the holder, so the later redraw does not depend
     * on the holder still being bound.
     */
    public UiActionRunnable(MoviesListAdapter.ViewHolder holder) {
        this.kind = 18;
        this.target = holder.outer;
    }

    /**
     * Same as the movie holder constructor: kind 18, with the holder's outer list as target.
     */
    public UiActionRunnable(HistoryListAdapter.ViewHolder holder) {
        this.kind = 18;
        this.target = holder.outer;
    }

    /**
     * Same again for episode holders: kind 18, with the outer list as target.
     */
    public UiActionRunnable(EpisodesListAdapter.ViewHolder holder) {
        this.kind = 18;
        this.target = holder.outer;
    }
}
