/*
 * Turns a click from one of many screens, adapters and dialogs into one action, picked by an
 * integer code that is fixed when the listener is built. Each constructor pairs one owner type
 * with one argument type and stores its own kind value, and onClick casts target and argument back
 * to exactly those types. Most actions do one of four things: open a details or settings screen
 * through an Intent and close a dialog; run a premium and settings check before playing an episode
 * or movie; build a full-size, bottom-anchored dialog; or start an RxJava lookup on the io
 * scheduler whose result an observer receives on the main thread. The listener's own fields are
 * final, so any state an action changes lives on the owner or its outer object.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.networks.Network;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.casts.CastDetailsActivity;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.EmbedActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;
import com.zanime_newapp.ui.viewmodels.MoviesListViewModel;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import details.ServersAdapter;

import app.ui.listeners2.DismissClickListener;

import downloadlist.DownloadListAdapter;

import episodes.EpisodeDialogHost;
import episodes.EpisodeFavoriteObserver;
import episodes.EpisodeListHost;
import app.ui.listeners.EpisodePlayerHost;
import app.ui.listeners.EpisodeStreamHandler;

import com.zanime_newapp.ui.home.HomeFragment;

import genres.NetworkGenresAdapter;

import app.callbacks.AdCountdownTimer2;
import app.callbacks.AnimeDetailsObserver;
import app.callbacks.CastAdapter;
import app.callbacks.HistoryPresenter;
import app.callbacks.GenreMediaAdapter;
import app.callbacks.CastSourceActions;
import app.callbacks.MediaPlaybackController;
import app.callbacks.SerieDetailsMediaObserver;
import app.callbacks.SeriesMediaAdapter;
import app.ui.listeners.SettingsPromptAdapter;

import logging.Logger2;

import mappers.MoviesSwitchMapper;

import model.MediaModel;

import library.MoviesListAdapter;
import mylist.ListAddAdapter;
import mylist.ListAddObserver;
import mylist.ListRemoveAdapter;
import mylist.ListRemoveObserver;
import mylist.ListUpdateAdapter;
import mylist.ListUpdateObserver;
import library.RecommendationAdapter;
import library.SeriesListAdapter;
import mylist.StreamAddObserver;
import mylist.StreamListAdapter;

import networks.NetworksAdapter;

import player.control.PlayerController;

import cast.CastLauncher;

import io.reactivex.schedulers.Schedulers;

import app.model.ContentResult;

import app.handlers.ViewModelCleanupRunnable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.AppConstants;
import util.AppUtils;
import util.ErrorDialogs;

import app.ui.listeners2.EpisodeAdapter;
import widgets.GoProClickListener;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.UiUpdateCallback;

/**
 * Shared click listener; {@code kind} selects the action run for the captured target and argument.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * The object the action works through, such as an activity, fragment, adapter, view holder or
     * host callback. Its runtime type must match the constructor that set kind, because onClick
     * casts it without an instanceof check.
     */
    public final Object target;
    /**
     * The clicked item (media, episode, cast, network, stream, link, download) or the dialog that
     * the action closes. onClick casts it to the type its constructor took.
     */
    public final Object argument;
    /**
     * Chosen by the constructor and read only by the switch in onClick. Each constructor uses a
     * different value, so a listener built through the right constructor always reaches the case
     * whose casts match its fields.
     */
    public final int kind;

    /**
     * Every constructor does the same three things: it records the owner, records the argument and
     * fixes kind. None checks for null. A null owner only matters when onClick dereferences it,
     * except in kinds 3 and 4, which test the listener first.
     */
    public ClickDispatcher(StaticImageAdContentView owner, View.OnClickListener item) {
        this.kind = 0;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(MovieDetailsActivity owner, Dialog item) {
        this.kind = 14;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(MovieNotificationLaunchActivity owner, Media item) {
        this.kind = 15;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(EasyPlexMainPlayer owner, Dialog item) {
        this.kind = 26;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(EpisodeListHost.Callbacks owner, Media item) {
        this.kind = 27;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(EpisodePlayerHost.Callbacks owner, ContentResult item) {
        this.kind = 28;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(EpisodeDialogHost.Callbacks owner, Dialog item) {
        this.kind = 29;
        target = owner;
        argument = item;
    }

    /**
     * Kinds 3 and 4 both wrap a download row. The owner here is the listener interface, not the
     * adapter, so the click goes straight to whatever implements onDownloadAction or
     * onRemoveAction.
     */
    public ClickDispatcher(DownloadListAdapter.ItemListener owner, DownloadItem item) {
        this.kind = 3;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(DownloadListAdapter.RemoveListener owner, DownloadItem item) {
        this.kind = 4;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(EpisodeAdapter.EpisodeAdapterHolder owner, Dialog item) {
        this.kind = 2;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(MediaAdapter.MediaViewHolder owner, Media item) {
        this.kind = 1;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(HomeFragment owner, Dialog item) {
        this.kind = 5;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(MediaPlaybackController.PlaybackHandler owner, Dialog item) {
        this.kind = 9;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(CastSourceActions.CastSourceActionsHost owner, LatestEpisodes item) {
        this.kind = 6;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(CastAdapter.CastViewHolder owner, Cast item) {
        this.kind = 10;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(SeriesMediaAdapter.SeriesViewHolder owner, Media item) {
        this.kind = 11;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(GenreMediaAdapter owner, Media item) {
        this.kind = 7;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(HistoryPresenter.HistoryPresenterCallbacks owner, LatestEpisodes item) {
        this.kind = 8;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(SettingsPromptAdapter.SettingsLauncher owner, Dialog item) {
        this.kind = 12;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(NetworksAdapter.CastListBinder owner, Network item) {
        this.kind = 13;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(ServersAdapter.ServerHolder owner, ContentResult item) {
        this.kind = 17;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(MoviesListAdapter.ViewHolder owner, Media item) {
        this.kind = 24;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(RecommendationAdapter.ViewHolder owner, Animes item) {
        this.kind = 18;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(ListAddAdapter.ListAddHolder owner, Media item) {
        this.kind = 19;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(ListUpdateAdapter.ListUpdateHolder owner, Media item) {
        this.kind = 20;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(SeriesListAdapter.ViewHolder owner, Series item) {
        this.kind = 21;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(ListRemoveAdapter.ListRemoveHolder owner, Media item) {
        this.kind = 22;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(StreamListAdapter.StreamListHolder owner, Stream item) {
        this.kind = 23;
        target = owner;
        argument = item;
    }

    public ClickDispatcher(NetworkGenresAdapter.GridFragmentBinder owner, Network item) {
        this.kind = 25;
        target = owner;
        argument = item;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Each case rebuilds typed locals from target and argument and returns when it finishes. A
        // kind value that matches no case leaves the switch, and the click then does nothing.
        switch (this.kind) {
            case 0: {
                StaticImageAdContentView adView = (StaticImageAdContentView) target;
                android.view.View.OnClickListener listener = (android.view.View.OnClickListener) argument;
                // The ad view, the wrapped listener and the clicked view go unchanged to the
                // static helper on the ad view class. This case does nothing else.
                StaticImageAdContentView.a(adView, listener, view);
                return;
            }
            case 1: {
                var holder = (MediaAdapter.MediaViewHolder) target;
                var media = (Media) argument;

                // The media object goes into the Intent under the key "movie". Case 7 uses the
                // same key for the movie, serie and anime detail screens, so all three receivers
                // read one extra name.
                Intent i = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                i.putExtra("movie", media);
                holder.outer.context.startActivity(i);
                return;
            }
            case 2: {
                var h = (EpisodeAdapter.EpisodeAdapterHolder) target;
                var dag = (Dialog) argument;

                // The settings screen starts before the dialog is dismissed. The dialog comes from
                // the constructor, so this listener always closes the dialog it was created for,
                // not whichever one happens to be showing.
                h.outer.context.startActivity(new Intent(h.outer.context, SettingsActivity.class));
                dag.dismiss();
                return;
            }
            case 3: {
                var l = (DownloadListAdapter.ItemListener) target;
                var item = (DownloadItem) argument;
                var typeId = DownloadListAdapter.ItemHolder.typeId;
                // With a null listener the click does nothing instead of throwing. The item is
                // passed on as is, with no null check of its own.
                if (l != null) {
                    l.onDownloadAction(item);
                }
                return;
            }
            case 4: {
                DownloadListAdapter.RemoveListener l = (DownloadListAdapter.RemoveListener) target;
                DownloadItem item = (DownloadItem) argument;
                var typeId = DownloadListAdapter.RemoveHolder.typeId;
                // This is the same null guard as kind 3, applied to the remove callback.
                if (l != null) {
                    l.onRemoveAction(item);
                }
                return;
            }
            case 5: {
                var l = (HomeFragment) target;
                var dag = (Dialog) argument;

                // History is cleared in two steps. First clearHistory runs on the view model. Then
                // ViewModelCleanupRunnable, given the repository and the argument 2, is wrapped in
                // a Completable, subscribed on the io scheduler, and its Disposable is added to
                // the view model's disposables.
                l.viewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = l.viewModel;
                Logger2.log("Resume has been cleared...");
                moviesListViewModel.disposables.add(new CompletableFromAction(new ViewModelCleanupRunnable(moviesListViewModel.repository, 2)).subscribeOn(Schedulers.io()).subscribe());
                // The toast and the dismiss run at once, without waiting for the background work,
                // because subscribe() returns as soon as the work is scheduled.
                Toast.makeText(l.requireActivity(), "History has been cleared !", Toast.LENGTH_SHORT).show();
                dag.dismiss();
                return;
            }
            case 6: {
                var h = (CastSourceActions.CastSourceActionsHost) target;
                var ep = (LatestEpisodes) argument;
                var TYPE_EPISODE = CastSourceActions.CastSourceActionsHost.TYPE_EPISODE;

                // The checks run top to bottom and the first match wins. An empty link always
                // means "stream unavailable", whatever the premium flags say.
                if (ep.getLink().isEmpty()) {
                    ErrorDialogs.showStreamUnavailable(h.outer.context);
                } else if (ep.getPremium() == 1 && h.outer.authManager.getUser().getPremium() == 1) {
                    // A premium episode watched by a premium user is the only path that calls
                    // playbackSession.start() before playEpisode. The two free-play branches
                    // further down call playEpisode alone.
                    h.outer.playbackSession.start();
                    h.playEpisode(ep);
                } else if (h.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(h.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The layout params start as a copy of the window's current attributes. Then
                    // they are set to bottom gravity, full width and full height, and applied to
                    // the window after show().
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    params.copyFrom(window.getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // The timer is given the host, 10000, 1000, this dialog and the episode. The
                    // value returned by start() is stored in h.outer.countDownTimer, so the owner
                    // keeps a reference to the running timer.
                    h.outer.countDownTimer = new AdCountdownTimer2(h, 10000, 1000, dialog, ep).start();
                    dialog.show();
                    window.setAttributes(params);

                } else if (h.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ep.getPremium() != 1 && h.outer.authManager.getUser().getPremium() == 0) {

                    // This branch runs only when watch-ads-to-unlock is 1, the episode's premium
                    // flag is not 1 and the user's flag is 0. For example, episode 0, user 0,
                    // webview 0 and watch-ads 1 lands here.
                    final Dialog dialog_upgrade = new Dialog(h.outer.context);
                    dialog_upgrade.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_upgrade.setContentView(R.layout.dialog_subscribe);
                    dialog_upgrade.setCancelable(false);
                    dialog_upgrade.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams wlp_upgrade = new WindowManager.LayoutParams();
                    Window window_upgrade = dialog_upgrade.getWindow();
                    wlp_upgrade.copyFrom(window_upgrade.getAttributes());
                    wlp_upgrade.gravity = Gravity.BOTTOM;
                    wlp_upgrade.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp_upgrade.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The watch-ads view gets a handler that holds the host, the episode and this
                    // dialog, so that handler decides what happens next. Since
                    // setCancelable(false) stops the back key from closing the dialog, these three
                    // views are the only way out of it.
                    dialog_upgrade.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(h, ep, dialog_upgrade));

                    dialog_upgrade.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(h, dialog_upgrade));

                    dialog_upgrade.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_upgrade, 10));
                    dialog_upgrade.show();
                    window_upgrade.setAttributes(wlp_upgrade);

                } else if (h.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ep.getPremium() == 0) {
                    // With watch-ads off and a free episode, playback starts directly and no
                    // playback session is started.
                    h.playEpisode(ep);
                } else if (h.outer.authManager.getUser().getPremium() == 1 && ep.getPremium() == 0) {
                    // This branch catches, for example, watch-ads 1, episode 0 and user 1, which
                    // the watch-ads branch skipped because it needs a user flag of 0.
                    h.playEpisode(ep);
                } else {
                    // Everything left ends here. For example, episode 1, user 0, webview 0: the
                    // first branch needs a premium user and the free branches need a free episode.
                    ErrorDialogs.showPremiumRequired(h.outer.context);
                }
                return;
            }
            case 7: {
                var h = (GenreMediaAdapter) target;
                var media = (Media) argument;

                // The type string picks the detail screen, and all three receive the media under
                // "movie". Any other type string does nothing. A null type throws
                // NullPointerException, because a switch on a null String does.
                switch (media.getType()) {
                    case "movie":
                        Intent i = new Intent(h.context, MovieDetailsActivity.class);
                        i.putExtra("movie", media);
                        h.context.startActivity(i);
                        break;
                    case "serie":
                        Intent s = new Intent(h.context, SerieDetailsActivity.class);
                        s.putExtra("movie", media);
                        h.context.startActivity(s);
                        break;
                    case "anime":
                        Intent animeIntent = new Intent(h.context, AnimeDetailsActivity.class);
                        animeIntent.putExtra("movie", media);
                        h.context.startActivity(animeIntent);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 8: {
                var h = (HistoryPresenter.HistoryPresenterCallbacks) target;
                var media = (LatestEpisodes) argument;
                var TYPE_CONTINUE = HistoryPresenter.HistoryPresenterCallbacks.TYPE_CONTINUE;

                // Only anime and serie entries start a lookup; other types are ignored. The
                // numeric show id is passed as text, so 42 becomes "42". The work subscribes on
                // the io scheduler and is observed on the main thread, so the observer receives
                // the result on the UI thread.
                if (media.getType().equals("anime")) {
                    h.outer.animeService.getAnime(String.valueOf(media.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(h));
                } else if (media.getType().equals("serie")) {
                    h.outer.seriesService.getSerie(String.valueOf(media.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsMediaObserver(h));
                }
                return;
            }
            case 9: {
                var h = (MediaPlaybackController.PlaybackHandler) target;
                var dag = (Dialog) argument;

                // This is the same settings-then-dismiss order as kinds 2, 12, 14, 26 and 29, and
                // the activity is started from the owner's outer context.
                h.outer.context.startActivity(new Intent(h.outer.context, SettingsActivity.class));
                dag.dismiss();
                return;
            }
            case 10: {
                var h = (CastAdapter.CastViewHolder) target;
                var cast = (Cast) argument;

                // The cast entry travels under the extra key "cast", not "movie" like the media
                // screens.
                Intent intent = new Intent(h.outer.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                h.outer.context.startActivity(intent);
                return;
            }
            case 11: {
                var h = (SeriesMediaAdapter.SeriesViewHolder) target;
                var movie = (Media) argument;

                // This always opens the serie detail screen, whatever type the Media reports.
                Intent i = new Intent(h.outer.context, SerieDetailsActivity.class);
                i.putExtra("movie", movie);
                h.outer.context.startActivity(i);
                return;
            }
            case 12: {
                var l = (SettingsPromptAdapter.SettingsLauncher) target;
                var dag = (Dialog) argument;

                l.outer.context.startActivity(new Intent(l.outer.context, SettingsActivity.class));
                dag.dismiss();
                return;
            }
            case 13: {
                var h = (NetworksAdapter.CastListBinder) target;
                var genre = (Network) argument;

                // Every click replaces h.outer.adapter with a new GenreMediaAdapter before the
                // dialog and its list observer are set up.
                h.outer.adapter = new GenreMediaAdapter(h.outer.context, 1);
                // The dialog cannot be cancelled with the back key. Only bt_close closes it, and
                // closing it also runs the dismiss listener set further down.
                Dialog dialog = new Dialog(h.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The RecyclerView is looked up inside the dialog's own layout. UiUpdateCallback
                // receives it together with h, so results are rendered into this dialog.
                var details_ep = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);

                var film_title = (TextView) dialog.findViewById(R.id.movietitle);
                // The dialog title shows the network's name, the same object whose id drives the
                // list.
                film_title.setText(genre.getName());

                // genreId is updated before it is passed, with a MoviesSwitchMapper, to
                // Transformations.switchMap. The id is stored as text, e.g. 12 becomes "12".
                h.outer.genreId.setValue(String.valueOf(genre.getId()));

                // Each click builds a new switchMap result over the shared genreId. Because
                // setValue ran above, the mapper receives the new id once movies has an active
                // observer.
                var movies = Transformations.switchMap(h.outer.genreId, new MoviesSwitchMapper(h.outer));

                // The context must be a BaseActivity, because it serves as the lifecycle owner.
                // The observer is removed when the dialog is dismissed.
                movies.observe((BaseActivity) h.outer.context, new UiUpdateCallback(h, details_ep));
                // The list's observer goes with the dialog.
                dialog.setOnDismissListener(d -> movies.removeObservers((BaseActivity) h.outer.context));

                // Tapping bt_close dismisses the dialog, which fires the dismiss listener above.
                // That listener detaches this click's observers from movies.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 26));
                dialog.show();
                window.setAttributes(params);
                return;
            }
            case 14: {
                // The activity serves as both the Intent's context and the caller of
                // startActivity, so no outer object is involved.
                Activity getApp = (MovieDetailsActivity) target;
                var dag = (Dialog) argument;
                var requestCode = MovieDetailsActivity.REQUEST_CODE;

                getApp.startActivity(new Intent(getApp, SettingsActivity.class));
                dag.dismiss();
                return;
            }
            case 15: {
                var h = (MovieNotificationLaunchActivity) target;
                var movie = (Media) argument;
                var requestCode = MovieNotificationLaunchActivity.REQUEST_CODE;

                // A null or empty video list counts as "stream unavailable" before any premium
                // check runs. The || short-circuits, so getVideos().isEmpty() is never called on
                // null.
                if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                    ErrorDialogs.showStreamUnavailable(h);
                } else if (movie.getPremium() == 1 && h.authManager.getUser().getPremium() == 1) {
                    h.playbackSession.start();
                    h.startPlayback(movie);
                } else if (h.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && h.authManager.getUser().getPremium() == 0) {

                    final Dialog dialog_upgrade = new Dialog(h);
                    dialog_upgrade.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_upgrade.setContentView(R.layout.dialog_subscribe);
                    dialog_upgrade.setCancelable(false);
                    dialog_upgrade.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams wlp_upgrade = new WindowManager.LayoutParams();
                    var window_upgrade = dialog_upgrade.getWindow();
                    wlp_upgrade.copyFrom(window_upgrade.getAttributes());
                    wlp_upgrade.gravity = Gravity.BOTTOM;
                    wlp_upgrade.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp_upgrade.height = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog_upgrade.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(h, dialog_upgrade));

                    dialog_upgrade.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(h, movie, dialog_upgrade));

                    dialog_upgrade.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_upgrade, 2));
                    // The dialog is not shown once the activity is finishing. The window
                    // attributes are still applied either way.
                    if (!h.isFinishing()) {
                        dialog_upgrade.show();
                    }
                    window_upgrade.setAttributes(wlp_upgrade);

                } else if (h.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                    // Watch-ads off and a free movie plays at once, with no playback session
                    // started.
                    h.startPlayback(movie);
                } else if (h.authManager.getUser().getPremium() == 1 && movie.getPremium() == 0) {
                    // For example, watch-ads 1, movie 0 and user 1 reaches here, because the
                    // watch-ads branch above needs a user flag of 0.
                    h.startPlayback(movie);
                } else {
                    // This is reached, for example, by movie 1, user 0: every earlier branch needs
                    // either a premium user or a free movie.
                    ErrorDialogs.showPremiumRequired(h);
                }
                return;
            }
            case 16: {
                var h = (CastAdapter.CastViewHolder) target;
                var cast = (Cast) argument;

                Intent intent = new Intent(h.outer.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                h.outer.context.startActivity(intent);
                return;
            }
            case 17: {
                var h = (ServersAdapter.ServerHolder) target;
                var server = (ContentResult) argument;
                // The server's link goes to AppUtils.openLink with true, the outer media info and
                // the outer link listener. Everything after that happens inside that call.
                AppUtils.openLink(h.outer.context, server.getLink(), true, h.outer.mediaInfo, h.outer.linkListener);
                return;
            }
            case 18: {
                var h = (RecommendationAdapter.ViewHolder) target;
                var media = (Animes) argument;
                var TYPE_MOVIE = RecommendationAdapter.ViewHolder.TYPE_MOVIE;

                // This builds a full-size, bottom-anchored, non-cancellable dialog that asks
                // before removing an anime entry from watching history.
                Dialog dialog = new Dialog(h.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                var window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                var film_title = (TextView) dialog.findViewById(R.id.movietitle);
                var text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
                film_title.setText(media.getTitle());
                // The message is the first string, a space, the title, then the second string with
                // no space between them. For a title "X", that gives first + " X" + second.
                text_overview_label.setText(h.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + h.outer.context.getString(R.string.from_your_history));
                // The delete view's handler holds the holder, the anime and the dialog. The
                // removal itself happens in that handler, not here.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(h, media, dialog));

                // The cancel and close views each dismiss the dialog, each with its own code.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 6));
                dialog.show();
                window.setAttributes(params);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                dialog.show();
                window.setAttributes(params);
                return;
            }
            case 19: {
                var h = (ListAddAdapter.ListAddHolder) target;
                var m = (Media) argument;

                // The anime is fetched by the clicked media's id off the main thread, and
                // ListAddObserver receives it on the main thread.
                h.outer.repository.getAnime(m.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListAddObserver(h));
                return;
            }
            case 20: {
                var h = (ListUpdateAdapter.ListUpdateHolder) target;

                var p = (Media) argument;

                // The movie lookup also needs the current access token, read from the token
                // manager at the moment of the click.
                h.outer.repository.getMovie(p.getId(), h.outer.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListUpdateObserver(h));
                return;
            }
            case 21: {
                var h = (SeriesListAdapter.ViewHolder) target;
                var serie = (Series) argument;
                var TYPE_MOVIE = SeriesListAdapter.ViewHolder.TYPE_MOVIE;

                // This is the same confirmation dialog as case 18, for a Series. It uses getName
                // for the title and from_your_lists to end the message.
                Dialog dialog = new Dialog(h.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                var window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                var film_title = (TextView) dialog.findViewById(R.id.movietitle);
                var text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
                film_title.setText(serie.getName());
                text_overview_label.setText(h.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + serie.getName() + h.outer.context.getString(R.string.from_your_lists));

                // The delete handler gets the Series object itself, not a Media.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(h, serie, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 14));
                dialog.show();
                window.setAttributes(params);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
                dialog.show();
                window.setAttributes(params);
                return;
            }
            case 22: {
                var h = (ListRemoveAdapter.ListRemoveHolder) target;
                var m = (Media) argument;

                // The clicked media's id goes to getSerie, and ListRemoveObserver receives the
                // result on the main thread.
                h.outer.repository.getSerie(m.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListRemoveObserver(h));
                return;
            }
            case 23: {
                var h = (StreamListAdapter.StreamListHolder) target;

                var p = (Stream) argument;

                // As in case 20, the lookup passes the stream id together with the access token
                // read at click time.
                h.outer.repository.getStream(p.getId(), h.outer.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamAddObserver(h));
                return;
            }
            case 24: {
                var h = (MoviesListAdapter.ViewHolder) target;
                var serie = (Media) argument;
                var TYPE_MOVIE = MoviesListAdapter.ViewHolder.TYPE_MOVIE;

                // This is the confirmation dialog again, this time for a Media. Its title and
                // message use getDisplayName.
                Dialog dialog = new Dialog(h.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView film_title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
                film_title.setText(serie.getDisplayName());
                text_overview_label.setText(h.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + serie.getDisplayName() + h.outer.context.getString(R.string.from_your_lists));

                // The delete handler receives the Media and the dialog so it can close the dialog
                // itself.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(h, serie, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 20));
                dialog.show();
                window.setAttributes(params);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 21));
                dialog.show();
                window.setAttributes(params);
                return;
            }
            case 25: {
                var h = (NetworkGenresAdapter.GridFragmentBinder) target;
                var genre = (Network) argument;

                // This mirrors case 13 for the grid binder: a new adapter, a genre dialog and a
                // list that follows genreId.
                h.outer.adapter = new GenreMediaAdapter(h.outer.context, 1);
                Dialog dialog = new Dialog(h.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                var window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                var details_ep = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);

                var film_title = (TextView) dialog.findViewById(R.id.movietitle);
                film_title.setText(genre.getName());

                // The id is stored as text before the switchMap is built, so 7 becomes "7".
                h.outer.genreId.setValue(String.valueOf(genre.getId()));

                var movies = Transformations.switchMap(h.outer.genreId, new MoviesSwitchMapper(h.outer));

                // The context is cast to BaseActivity to act as lifecycle owner. A context of any
                // other type throws ClassCastException at this line.
                movies.observe((BaseActivity) h.outer.context, new UiUpdateCallback(h, details_ep));
                // Dismissing the dialog removes every observer on this click's movies LiveData, so
                // an earlier dialog's observer doesn't keep updating its list.
                dialog.setOnDismissListener(d -> movies.removeObservers((BaseActivity) h.outer.context));

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 22));
                dialog.show();
                window.setAttributes(params);
                return;
            }
            case 26: {
                Activity getApp = (EasyPlexMainPlayer) target;
                var dag = (Dialog) argument;
                var requestCode = EasyPlexMainPlayer.REQUEST_CODE;

                // The player activity opens settings itself and then closes the dialog it was
                // given.
                getApp.startActivity(new Intent(getApp, SettingsActivity.class));
                dag.dismiss();
                return;
            }
            case 27: {
                var h = (EpisodeListHost.Callbacks) target;
                var media = (Media) argument;
                // The anime is fetched by the media's id. EpisodeFavoriteObserver gets both the
                // host and the clicked media, so it keeps the item even after the lookup returns.
                h.outer.repository.getAnime(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeFavoriteObserver(h, media));
                return;
            }
            case 28: {
                EpisodePlayerHost.Callbacks host = (EpisodePlayerHost.Callbacks) target;

                var link = (ContentResult) argument;
                var TYPE_FREE = EpisodePlayerHost.Callbacks.TYPE_FREE;

                // The embed flag is checked first, so a link with both embed and resolvable set to
                // 1 opens in the embed screen.
                if (link.getEmbed() == 1) {

                    var p = link.getLink();
                    // The raw link travels under the extra key "link", and EmbedActivity loads it.
                    Intent webViewActivity = new Intent(host.outer.context, EmbedActivity.class);
                    webViewActivity.putExtra("link", p);
                    host.outer.context.startActivity(webViewActivity);

                } else if (link.getResolvable() == 1) {
                    // This path resolves the link through CastLauncher before playback.
                    CastLauncher castLauncher = new CastLauncher(host.outer.context);
                    // key is static and is written only when the resolver key is non-null and
                    // non-empty. Otherwise the value from an earlier click stays in place for
                    // every CastLauncher.
                    if (host.outer.settingsManager.getSettings().getResolverKey() != null && !host.outer.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        CastLauncher.key = host.outer.settingsManager.getSettings().getResolverKey();
                    }
                    // endpoint is static too and is reset from AppConstants on each resolvable
                    // click.
                    CastLauncher.endpoint = AppConstants.endpoint;
                    // The callback is set before launch so the result reaches an
                    // EpisodeStreamHandler that holds both the host and this link.
                    castLauncher.callback = new EpisodeStreamHandler(host, link);
                    castLauncher.launch(link.getLink());
                } else {
                    // host.outer.context must be an EasyPlexMainPlayer. The ids, names, numbers
                    // and cover come from its PlayerController; only the link and server come from
                    // the clicked ContentResult. The model is stored on host.outer before
                    // playMedia, and the player is set to loading afterwards.
                    var pc = (PlayerController) ((EasyPlexMainPlayer) host.outer.context).getPlayerController();
                    // The clicked link fills two of the request's slots and its server name a
                    // third. The other slots not read from the controller get fixed null, 0 or 0f
                    // values.
                    host.outer.mediaModel = requests.MediaRequestFactory.create(pc.getMediaId(), pc.getMediaTitle(),
                            pc.getSelectSubsLabel(), pc.getMediaType(), link.getLink(), null, link.getLink(), null, null,
                            link.getServer(), pc.getSourceId(), pc.getEpisodeNumber(), pc.getQuality(), pc.episodeLabel.get(),
                            null, null, null, 0, null, pc.getMediaKey(), pc.getNextTitle(), 0, 0, pc.getVideoTitle(),
                            pc.getImageUrl(), 0f);
                    ((EasyPlexMainPlayer) host.outer.context).playMedia(host.outer.mediaModel);
                    ((EasyPlexMainPlayer) host.outer.player).setLoading(true);
                }
                return;
            }
            case 29: {
                var h = (EpisodeDialogHost.Callbacks) target;
                var dag = (Dialog) argument;
                // The settings screen opens from the host's outer context before the dialog given
                // at construction is dismissed.
                h.outer.context.startActivity(new Intent(h.outer.context, SettingsActivity.class));
                dag.dismiss();
                return;
            }
        }
    }
}
