/*
 * Drives the full-screen player overlay: it copies ExoPlayer state into data-binding observables,
 * refreshes the position, buffer and remaining-time text, and reacts to playback end, errors and
 * seek-bar drags. Player events (state, timeline and position changes) each call updateProgress.
 * That method reposts progressUpdater on the main-thread handler every second while playback is
 * active and the host controller is enabled. Each tick also runs the ad cue dispatch, the autoplay
 * cutoff, the watermark fade and the access check. Most actions cast host to EasyPlexMainPlayer
 * and reach into its preferences, bindings and PlayerViewModel, so host must be that activity
 * before they are called. While the host's controller is enabled, playbackSource must be set, or
 * several methods throw AssertionError.
 */
package player.control;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.appnext.base.Appnext;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.g_2;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.views.EasyPlexPlayerView;
import com.zanime_newapp.ui.viewmodels.PlayerViewModel;

import app.player.controls.AnimeSubscriber;
import app.player.controls.SeriesSubscriber;
import app.player.controls.InfoSubscriber;
import app.player.controls.PlayerClickListener;
import app.player.controls.LiveDataBinder;
import app.player.controls.RequestBinder;
import app.player.controls.PlayerActivityBase;
import app.player.controls.AdManager;
import app.player.controls.MovieSubscriber;

import java.util.ArrayList;
import java.util.List;

import repository.AnimeRepository;

import adstates.AdBreakState;
import adstates.PreRollMediaSource;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners2.ProgressObserverFactory;
import app.ui.listeners2.StreamOptionListener;

import playerapi.PlayerHost;
import playerapi.PlayerControl;

import speeddialog.PlaybackSpeedHandler;

import io.reactivex.Observable;

import io.reactivex.functions.Action;
import app.callbacks.FavoriteCheck;
import adcues.AdCueTracker;
import admodel.AdEvent;
import admodel.AdState;
import app.handlers.PlayerErrorHandler;
import io.reactivex.functions.Consumer;
import app.model.MediaSource;
import io.reactivex.disposables.CompositeDisposable;
import app.model.MovieItem;
import io.reactivex.internal.functions.Functions;
import mediasources.DataSourceFactory;
import io.reactivex.internal.observers.LambdaObserver;
import playbackspeed.PlaybackSpeed;
import io.reactivex.schedulers.Schedulers;
import requests.MediaRequestFactory;
import model.MediaModel;
import app.model.AnimeInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import callbacks2.UiActionRunnable;
import util.AppUtils;

/**
 * Overlay control for the full-screen player. Holds the playback state in
 * observable fields used by the overlay layout and schedules the periodic
 * progress updates.
 */
public class PlayerController extends java.util.Observable implements PlayerControl, Player.EventListener, SeekBar.OnSeekBarChangeListener {

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Reads the state straight from the player instead of the last callback value. With no
        // player attached the overlay falls back to STATE_IDLE, which also keeps updateProgress
        // from queuing another tick.
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        // Same refresh as onPositionDiscontinuity. A new timeline can change the duration, so the
        // fields and the one-second schedule are recomputed at once rather than on the next tick.
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Left to the interface default; the overlay refresh lives in the two-argument overload
        // above.
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Left to the interface default; the playing state reaches the overlay through
     * onPlayerStateChanged instead.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    // data bindings/state used by the overlay layout
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    /**
     * Mirrors the player's play-when-ready flag. It is written by onPlayerStateChanged and by
     * setPlayWhenReady, and setPlayWhenReady writes it only when a player exists.
     */
    public final ObservableBoolean playWhenReady = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Initial labels are read from application resources when the controller is constructed, so
     * EasyPlexApp.appContext must already be set before a controller is created.
     */
    public final ObservableField<String> speedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.speed_normal));
    public final ObservableBoolean errorShown = new ObservableBoolean(false);
    public final ObservableFloat seekProgress = new ObservableFloat(0f);
    public final ObservableField<String> nextEpisodeTitle = new ObservableField<>("");
    public final ObservableField<String> streamUrl = new ObservableField<>("");
    public final ObservableField<String> videoTitle = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> episodeLabel = new ObservableField<>("");
    public final ObservableField<String> sourceId = new ObservableField<>("");
    public final ObservableField<String> mediaKey = new ObservableField<>("");
    public final ObservableInt selectedTab = new ObservableInt();
    public final ObservableField<Uri> subtitleUri = new ObservableField<>();
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> selectSubsLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.select_subs_player));
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> headerText = new ObservableField<>("");
    public final ObservableField<String> quality = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<String> nextLabel = new ObservableField<>("");

    public final ObservableField<Boolean> isLive = new ObservableField<>(false);
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<Uri> mediaUri = new ObservableField<>();
    /**
     * Raw millisecond values written by updateProgress on each tick unless the user is dragging
     * the seek bar. durationMs can hold C.TIME_UNSET when the player has no known duration.
     */
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);
    /**
     * Holds the remaining time, duration minus position, formatted by AppUtils.formatTime with its
     * flag set to true; positionText uses the same formatter with the flag set to false.
     */
    public final ObservableField<String> durationText = new ObservableField<>("");
    public final ObservableField<String> positionText = new ObservableField<>("");
    public final ObservableField<Boolean> hasAds = new ObservableField<>(false);
    public final ObservableField<Boolean> isReady = new ObservableField<>(false);
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableField<Boolean> isPrepared = new ObservableField<>(false);
    public final ObservableField<Boolean> isCasting = new ObservableField<>(false);
    public final ObservableField<Boolean> isAdShown = new ObservableField<>(false);
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableField<String> serverLabel = new ObservableField<>("");
    public final ObservableInt selectedResolution = new ObservableInt();
    public final ObservableField<Boolean> subtitlesVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isWatched = new ObservableField<>(false);
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableInt speedPosition = new ObservableInt(0);
    /**
     * Guards the end-of-playback handling in onPlayerStateChanged: while it is true, reaching
     * STATE_ENDED does nothing beyond updating the fields.
     */
    public final ObservableField<Boolean> isEnded = new ObservableField<>(false);
    /**
     * Cleared by updateProgress through setAutoplayOn(false) once the position passes skipSeconds.
     */
    public final ObservableField<Boolean> autoplayOn = new ObservableField<>(false);

    /**
     * Recomputed on every enabled updateProgress tick from the stored access preference, not from
     * any episode list.
     */
    public final ObservableField<Boolean> hasNextEpisode = new ObservableField<>(false); // Default to no next episode
    public final ObservableField<Boolean> isDownloaded = new ObservableField<>(false);
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> nextTitle = new ObservableField<>("");
    public final ObservableInt bufferProgress = new ObservableInt();
    // playback position in seconds after which autoplay is switched off
    public final ObservableInt skipSeconds = new ObservableInt(0);
    public final ObservableField<Boolean> isTrailer = new ObservableField<>(false);
    public final ObservableField<Boolean> isPipMode = new ObservableField<>(false);
    public final ObservableField<Boolean> isLocked = new ObservableField<>(false);
    public static final String TAG = PlayerController.class.getSimpleName();

    /**
     * Expected to be the EasyPlexMainPlayer activity, which is also a PlayerActivityBase. Most
     * methods cast it without checking; updateProgress, seekBy, setPlayWhenReady,
     * onStopTrackingTouch and showPlaybackSpeedDialog test it for null first.
     */
    public PlayerHost host;
    /**
     * updateProgress needs it for a Context whenever the user is not seeking. setSubtitlesVisible
     * and setAspectRatio skip their work when it is null.
     */
    public EasyPlexPlayerView playerView;
    public SharedPreferences preferences;
    /**
     * Optional: every direct use in this class checks it for null and then returns zeros or IDLE,
     * or skips the call.
     */
    public SimpleExoPlayer exoPlayer;
    /**
     * Must be non-null whenever the host's controllerEnabled is true; otherwise updateProgress,
     * seekBy, setPlayWhenReady and onStopTrackingTouch throw AssertionError. getResolutionsList
     * also reads it.
     */
    public MediaModel playbackSource;
    /**
     * Display aspect ratio of the current video: width over height, corrected for pixel shape,
     * written by videoListener.
     */
    public float videoRatio;
    public DataSourceFactory dataSourceFactory;
    /**
     * Listens for video size changes only to keep videoRatio current; its other callbacks add
     * nothing.
     */
    public final VideoListener videoListener = new VideoListener() {
        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onVideoSizeChanged(int width, int height,
                                       int unappliedRotationDegrees,
                                       float pixelWidthHeightRatio) {
            // Example: 1440x1080 with a pixel ratio of 4/3 gives 1440 * 1.333 / 1080 = 1.777. A
            // height of zero falls back to 1.0 instead of dividing by zero.
            videoRatio = (height == 0) ? 1.0f :
                    (width * pixelWidthHeightRatio / height);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            VideoListener.super.onSurfaceSizeChanged(width, height);
        }
    };
    public boolean seeking; // true when user is dragging the primary seek bar
    /**
     * Bound to the main looper, so progressUpdater runs on the UI thread, where the observable
     * fields and views it updates can be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PlayerController() {
    }

    /**
     * The runnable that updateProgress posts one second ahead. removeCallbacks in updateProgress
     * relies on getting the same instance every time, which the final field guarantees.
     */
    public final Runnable progressUpdater = new UiActionRunnable(this);

    public Uri getVideoUri() {
        // Uri.parse on the empty default yields an empty Uri rather than null. onPlayerError turns
        // the result into a string for the reload request.
        return Uri.parse(videoUrl.get());
    }

    public Integer getSelectedResolution() {
        return selectedResolution.get();
    }

    public String getAspectRatioLabel() { return aspectRatioLabel.get(); }

    public String getQualityLabel() { return qualityLabel.get(); }

    public String getServerLabel() { return serverLabel.get(); }

    public String getVideoTitle() { return videoTitle.get(); }

    public String getQuality() { return quality.get(); }

    public String getMediaId() { return mediaId.get(); }

    public String getMediaTitle() { return mediaTitle.get(); }

    public String getEpisodeNumber() { return episodeNumber.get(); }

    public String getMediaType() { return mediaType.get(); }

    /**
     * Unboxes the field, which starts at false.
     */
    public boolean hasNextEpisode() { return hasNextEpisode.get(); }

    public String getSelectSubsLabel() { return selectSubsLabel.get(); }

    public String getSourceId() { return sourceId.get(); }

    public String getMediaKey() { return mediaKey.get(); }

    public String getStreamUrl() { return streamUrl.get(); }

    public String getNextTitle() { return nextTitle.get(); }

    public String getImageUrl() { return imageUrl.get(); }

    public Uri getSubtitleUri() { return subtitleUri.get(); }

    /** The qualities the request offers, as it carries them. */
    public String getResolutionsList() { return playbackSource == null ? null : playbackSource.resolutions; }

    /**
     * Picks the follow-up content flow. A failed access check closes the whole task. Episode-list
     * mode 1 fetches an episode list. Any other mode opens the next-content panel and loads
     * details for the current type.
     */
    public void showNextContent() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;

        // getString falls back to accessPrefDefault, so an unset preference counts the same as the
        // default and ends the task through finishAffinity.
        if (activity.preferences.getString(activity.accessPrefKey, activity.accessPrefDefault).equals(activity.accessPrefDefault)) {
            activity.finishAffinity();
        } else if (activity.settingsManager.getSettings().getEpisodeListMode() == 1) {
            // Type "0" asks for all episodes under the media key. Any other type asks for the
            // episodes after the current episode number within activity.mediaModel.seasonId.
            if (((PlayerController) activity.getPlayerController()).getMediaType().equals("0")) {
                PlayerViewModel viewModel = activity.playerViewModel;
                String key = ((PlayerController) activity.getPlayerController()).getMediaKey();
                CompositeDisposable disposables = viewModel.compositeDisposable;
                // The service call is set to run on the io scheduler and is wrapped by g_2.a.
                // RequestBinder then gets it together with the view model's composite disposable.
                Observable request = g_2.a(viewModel.repository.episodeService.getEpisodes(key).subscribeOn(Schedulers.io()));
                MutableLiveData<List<MovieItem>> episodeData = viewModel.episodesLiveData;
                // The same episodesLiveData is passed to the observer factory and to
                // LiveDataBinder with the activity, so the fetch and the activity meet through one
                // live data.
                RequestBinder.subscribe(viewModel, 6, request, ProgressObserverFactory.create(episodeData, episodeData, 15), disposables);
                LiveDataBinder.observe(activity, 9, activity.playerViewModel.episodesLiveData, activity);
            } else {
                PlayerViewModel viewModel = activity.playerViewModel;
                String ratio = ((PlayerController) activity.getPlayerController()).getAspectRatioLabel();
                String key = ((PlayerController) activity.getPlayerController()).getMediaKey();
                String number = ((PlayerController) activity.getPlayerController()).getEpisodeNumber();
                CompositeDisposable disposables = viewModel.compositeDisposable;
                Observable request = g_2.a(viewModel.repository.episodeService.getNextEpisodes(number, key, activity.mediaModel.seasonId).subscribeOn(Schedulers.io()));
                MutableLiveData<List<MovieItem>> episodeData = viewModel.episodesLiveData;
                RequestBinder.subscribe(viewModel, 10, request, ProgressObserverFactory.create(episodeData, episodeData, 19), disposables);
                LiveDataBinder.observe(activity, 10, activity.playerViewModel.episodesLiveData, activity);
            }
        } else {
            // The panel is shown before any request is made. For a type other than "0", "1" or
            // "anime" it stays visible with nothing loaded.
            activity.binding.nextContentPanel.setVisibility(View.VISIBLE);
            activity.binding.nextContentCloseButton.setOnClickListener(new PlayerClickListener(activity, 5));

            String type = ((PlayerController) activity.getPlayerController()).getMediaType();
            if ("0".equals(type)) {
                // Type "0" goes through the view model's loadMedia with the media id and the
                // settings' api key, then binds mediaLiveData. Series and anime use the source id
                // instead and fill detailsLiveData.
                activity.playerViewModel.loadMedia(((PlayerController) activity.getPlayerController()).getMediaId(), activity.settingsManager.getSettings().apiKey);
                LiveDataBinder.observe(activity, 0, activity.playerViewModel.mediaLiveData, activity);

            } else if ("1".equals(type)) {
                PlayerViewModel viewModel = activity.playerViewModel;
                String id = ((PlayerController) activity.getPlayerController()).getSourceId();
                String accessKey = activity.settingsManager.getSettings().apiKey;
                CompositeDisposable disposables = viewModel.compositeDisposable;
                Observable request = g_2.a(viewModel.repository.apiService.getSeriesSubtitle(id, accessKey).subscribeOn(Schedulers.io()));
                MutableLiveData<MediaSource> detailData = viewModel.detailsLiveData;
                RequestBinder.subscribe(viewModel, 4, request, ProgressObserverFactory.create(detailData, detailData, 13), disposables);
                LiveDataBinder.observe(activity, 1, activity.playerViewModel.detailsLiveData, activity);

            } else if ("anime".equals(type)) {
                PlayerViewModel viewModel = activity.playerViewModel;
                String id = ((PlayerController) activity.getPlayerController()).getSourceId();
                String accessKey = activity.settingsManager.getSettings().apiKey;
                CompositeDisposable disposables = viewModel.compositeDisposable;
                Observable request = g_2.a(viewModel.repository.apiService.getAnimeSubtitle(id, accessKey).subscribeOn(Schedulers.io()));
                MutableLiveData<MediaSource> detailData = viewModel.detailsLiveData;
                RequestBinder.subscribe(viewModel, 1, request, ProgressObserverFactory.create(detailData, detailData, 10), disposables);
                LiveDataBinder.observe(activity, 2, activity.playerViewModel.detailsLiveData, activity);
            }
        }
    }

    /**
     * Shows a single-choice list of every PlaybackSpeed value, with the player's current speed
     * preselected. The choice goes to StreamOptionListener, which receives the parallel speed and
     * label lists.
     */
    public void showPlaybackSpeedDialog() {
        // Without a host there is no activity to hold the dialog, so nothing is shown.
        if (host == null) return;
        PlaybackSpeedHandler speedHandler = ((EasyPlexMainPlayer) host).speedHandler;

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> speeds = new ArrayList<>();
        // labels and speeds are filled in the same loop, so index i in one list matches index i in
        // the other and in the dialog items.
        for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            labels.add(speed.getText(speedHandler.activity));
            speeds.add(speed.getSpeedValue());
        }
        String[] items = labels.toArray(new String[0]);
        // Maps the live playback speed to its list index. For example, if the player runs at the
        // value of the third enum entry, the third item starts checked.
        int playbackSpeedPositionBySpeedValue = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(speedHandler.player.getPlaybackParameters().speed);
        AlertDialog.Builder builder = new AlertDialog.Builder(speedHandler.activity);
        builder.setSingleChoiceItems(items, playbackSpeedPositionBySpeedValue, new StreamOptionListener(speedHandler, speeds, labels));
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // keep the dialog from taking focus while shown so the system UI state is not reset
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        // After the dialog is shown, the activity's fullscreen system-UI flags are copied to the
        // dialog's decor view, so its window keeps the same bar visibility.
        dialog.getWindow().getDecorView().setSystemUiVisibility(speedHandler.activity.getWindow().getDecorView().getSystemUiVisibility());
        // The flag is cleared only after the copy, which makes the dialog focusable again so its
        // list can take focus and key input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }



    // ====== Player.EventListener callbacks ======

    @Override
    public void onPlayerError(@NotNull ExoPlaybackException error) {
        // Every player error raises errorShown, whatever its cause; only the case below also tries
        // to recover.
        errorShown.set(true);

        // BehindLiveWindowException means playback fell behind the live window. For type
        // "streaming" the stream is rebuilt from the current fields and reloaded. Any other type
        // stays stopped with the error shown.
        if (error.getCause() instanceof BehindLiveWindowException && getMediaType().equals("streaming")) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
            // The new request reuses the current id, titles, subtitle label, type, stream url,
            // subtitle uri and video uri. All other arguments are left empty or zero.
            activity.currentStream = MediaRequestFactory.create(
                    ((PlayerController) activity.getPlayerController()).getMediaId(),
                    ((PlayerController) activity.getPlayerController()).getMediaTitle(),
                    ((PlayerController) activity.getPlayerController()).getSelectSubsLabel(),
                    ((PlayerController) activity.getPlayerController()).getMediaType(),
                    ((PlayerController) activity.getPlayerController()).getStreamUrl(),
                    String.valueOf(((PlayerController) activity.getPlayerController()).getSubtitleUri()),
                    String.valueOf(((PlayerController) activity.getPlayerController()).getVideoUri()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    ((PlayerController) activity.getPlayerController()).getVideoTitle(),
                    null,
                    0.0f
            );
            activity.reloadStream(activity.streamArgs);
        }

    }

    /**
     * Copies every state change into the bindings, then handles the end of playback once. Content
     * that qualifies for autoplay moves on to the next episode or shows suggestions; anything else
     * closes the player.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        this.playbackState.set(playbackState);
        this.playWhenReady.set(playWhenReady);
        updateProgress();

        // Runs only when isEnded is false and this controller has just reached STATE_ENDED. The
        // next check also skips the block while activity.previewController reports STATE_ENDED.
        if (!isEnded.get() && playbackState == Player.STATE_ENDED) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
            if (activity.previewController.playbackState.get() != Player.STATE_ENDED) {

                // Movies (type "0") continue only when autoplay_check is on and both id and type
                // are non-empty; the preference counts as on when unset. Types "1" and "anime"
                // always continue. Example: a series with autoplay_check false still advances. A
                // movie with it false, or a "streaming" item, falls to onBackPressed.
                if ((activity.preferences.getBoolean("autoplay_check", true) && !((PlayerController) activity.getPlayerController()).getMediaId().isEmpty() && !((PlayerController) activity.getPlayerController()).getMediaType().isEmpty() && ((PlayerController) activity.getPlayerController()).getMediaType().equals("0")) || ((PlayerController) activity.getPlayerController()).getMediaType().equals("1") || ((PlayerController) activity.getPlayerController()).getMediaType().equals("anime")) {

                    // hide the dynamic panels before the next video
                    if (activity.binding.episodesPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.episodesPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.mediaInfoPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.mediaInfoPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.moviesPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.moviesPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.mediaInfoPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.mediaInfoPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.genresPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.genresPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.upNextPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.upNextPanel.setVisibility(View.GONE);
                    }
                    if (activity.binding.nextContentPanel.getVisibility() == View.VISIBLE) {
                        activity.binding.nextContentPanel.setVisibility(View.GONE);
                    }

                    // The ad SDKs are initialised at most once per activity. adsInitialized is set
                    // only after every init call returns, so a throw leaves it false and the next
                    // end of playback retries.
                    if (!activity.adsInitialized) {
                        IronSource.init(activity, activity.settingsManager.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        Appnext.init(activity);
                        // A StartAppAd is created only when FavoriteCheck.matches accepts the
                        // settings for "StartApp" and a StartApp id is configured.
                        if (FavoriteCheck.matches(activity.settingsManager, "StartApp") && activity.settingsManager.getSettings().getStartAppId() != null) {
                            activity.startAppAd = new StartAppAd(activity);
                        }
                        AdManager.initAds(activity.settingsManager, activity, 3);
                        activity.adsInitialized = true;
                    }

                    // Series and anime each advance through their own activity method. The
                    // remaining case can only be type "0", which opens the suggestions overlay
                    // instead.
                    if (((PlayerController) activity.getPlayerController()).getMediaType().equals("1")) {

                        activity.playNextSeriesEpisode();

                    } else if (((PlayerController) activity.getPlayerController()).getMediaType().equals("anime")) {

                        activity.playNextAnimeEpisode();

                    } else {

                        activity.binding.suggestionsLayout.setVisibility(View.VISIBLE);
                        // Fades the suggestions layout in from fully transparent to opaque over
                        // 500 ms.
                        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(500L);
                        activity.binding.suggestionsLayout.startAnimation(anim);

                        activity.binding.suggestionsCloseButton.setOnClickListener(new PlayerClickListener(activity, 19));
                        // The list is shown, and the empty view and progress indicator hidden,
                        // before the request returns.
                        activity.binding.suggestionsList.setVisibility(View.VISIBLE);
                        activity.binding.suggestionsEmptyView.setVisibility(View.GONE);
                        activity.binding.suggestionsProgress.setVisibility(View.GONE);

                        PlayerViewModel viewModel = activity.playerViewModel;
                        CompositeDisposable disposables = viewModel.compositeDisposable;
                        AnimeRepository repository = viewModel.repository;
                        // Fetches suggested content of the type named in the settings, with the
                        // call set to run on the io scheduler.
                        Observable request = g_2.a(repository.apiService.getSuggestedContent(repository.settingsManager.getSettings().getSuggestionsType()).subscribeOn(Schedulers.io()));
                        MutableLiveData<AnimeInfo> suggestionData = viewModel.suggestionsLiveData;
                        Consumer onSuccess = ProgressObserverFactory.create(suggestionData, suggestionData, 23);
                        PlayerErrorHandler onError = new PlayerErrorHandler(viewModel, 14);
                        Action onComplete = Functions.EMPTY_ACTION;
                        // Unlike the other requests here, this one is subscribed directly with a
                        // LambdaObserver. Success goes through the observer factory into
                        // suggestionsLiveData, errors go to PlayerErrorHandler, and completion and
                        // subscription are ignored.
                        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, onComplete, Functions.emptyConsumer());
                        request.subscribe(observer);
                        // Adding the observer to the view model's composite disposable means the
                        // pending request is disposed when that composite is cleared.
                        disposables.add(observer);
                        LiveDataBinder.observe(activity, 18, activity.playerViewModel.suggestionsLiveData, activity);
                    }

                } else {

                    // Content that does not qualify for autoplay closes the player as if Back were
                    // pressed.
                    activity.onBackPressed();

                }
            }
        }

    }

    /**
     * Refreshes the time fields from the player. Then, while the host controller is enabled, it
     * runs the ad cue, autoplay cutoff, watermark, verification and access checks, and queues
     * itself again one second later.
     */
    public final void updateProgress() {
        // With no player every value reads as 0, so the remaining time and the position both show
        // zero.
        long position = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
        long duration = exoPlayer == null ? 0L : exoPlayer.getDuration();
        long buffered = exoPlayer == null ? 0L : exoPlayer.getBufferedPosition();

        // While the user drags the seek bar the displayed times are frozen, so they do not jump
        // under the thumb. The checks below still use the live position.
        if (!seeking) {
            positionMs.set(position);
            durationMs.set(duration);
            bufferedMs.set(buffered);
            // Example: a duration of 600000 ms and a position of 150000 ms leave 450000 ms, which
            // becomes both durationText and the suffix of upNextText.
            long remaining = duration - position;
            durationText.set(AppUtils.formatTime(remaining, true));
            // Requires playerView to be set, because its context supplies the localised up-next
            // prefix.
            upNextText.set(playerView.getContext().getString(R.string.up_next) + AppUtils.formatTime(remaining, true));

            positionText.set(AppUtils.formatTime(position, false));
            if (host instanceof EasyPlexMainPlayer) {
                ((EasyPlexMainPlayer) host).showProgress(this);
            }

        }
        // Everything below needs an enabled controller on the host. With host null or
        // controllerEnabled false the method stops here and does not post itself again.
        if (host != null && ((PlayerActivityBase) host).controllerEnabled) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
            if (playbackSource == null) {
                throw new AssertionError();
            }

            // Ad cues are edge-triggered. Each flag allows one dispatch when the position enters
            // its cue window and is re-armed only after the position leaves it. Nothing is
            // dispatched while an ad break or a pre-roll is the current state.
            AdCueTracker tracker = activity.adCueTracker;
            AdState adState = tracker.adController.state;
            if (!(adState instanceof AdBreakState) && !(adState instanceof PreRollMediaSource)) {
                // Example: the position enters an adCallTimes window while adCallPending is true.
                // The flag drops to false and MAKE_AD_CALL is sent with the cue from
                // adShowTimes[adIndex]. Later ticks inside the window send nothing, and the first
                // tick outside sets adCallPending to true again. A negative adIndex consumes the
                // flag without a call.
                if (tracker.isWithinCue(tracker.adCallTimes, position) && tracker.adCallPending) {
                    tracker.adCallPending = false;
                    int index = tracker.adIndex;
                    if (index >= 0) {
                        long cue = tracker.adShowTimes[index];
                        tracker.adController.setCuePosition(cue);
                        tracker.adController.dispatch(AdEvent.MAKE_AD_CALL);
                    }
                } else if (!tracker.isWithinCue(tracker.adCallTimes, position)) {
                    tracker.adCallPending = true;
                }
                // SHOW_ADS follows the same one-shot rule against the adShowTimes windows, using
                // its own showAdsPending flag.
                if (tracker.isWithinCue(tracker.adShowTimes, position) && tracker.showAdsPending) {
                    tracker.showAdsPending = false;
                    tracker.adController.dispatch(AdEvent.SHOW_ADS);
                } else if (!tracker.isWithinCue(tracker.adShowTimes, position)) {
                    tracker.showAdsPending = true;
                }
            }

            // skipSeconds is in seconds and the position in milliseconds, hence the factor 1000.
            // Example: with skipSeconds 90, autoplay turns off once the position passes 90000 ms.
            // With the default 0 it turns off on the first tick past 0 ms, provided id and type
            // are non-empty.
            if (!((PlayerController) activity.getPlayerController()).getMediaId().isEmpty() && !((PlayerController) activity.getPlayerController()).getMediaType().isEmpty() && ((PlayerController) activity.getPlayerController()).skipSeconds.get() * 1000 < position) {
                ((PlayerController) activity.getPlayerController()).setAutoplayOn(false);
            }

            // After 6.5 s of playback the watermark rises along Z by its own height while fading
            // to transparent over 500 ms. The animator starts without an explicit start call, and
            // the call is repeated on every later tick.
            if (6500L < position) {

                activity.binding.watermarkView.animate()
                        .translationZ(activity.binding.watermarkView.getHeight())
                        .alpha(0.0f)
                        .setDuration(500L);
            }

            // The verification request is sent once per activity. verificationSent is set right
            // after subscribing, not when the reply arrives, so a failed request is not retried
            // here. The reply reaches InfoSubscriber on the main thread.
            if (!activity.verificationSent) {
                activity.apiClient
                        .verify(activity.preferences.getString("brx", ""), activity.clientName + " -//- " + activity.clientVersion + " -//- " + activity.getPackageName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InfoSubscriber(activity));

                activity.verificationSent = true;
            }

            PlayerControl control = activity.getPlayerController();
            // hasNextEpisode mirrors the access check: it is true only when the stored access
            // preference differs from its default. An unset preference reads as the default, which
            // clears the flag and closes the task below.
            boolean currentEpisodeIsNotLast = !activity.preferences.getString(activity.accessPrefKey, activity.accessPrefDefault).equals(activity.accessPrefDefault);
            ((PlayerController) control).hasNextEpisode.set(currentEpisodeIsNotLast);
            if (activity.preferences.getString(activity.accessPrefKey, activity.accessPrefDefault).equals(activity.accessPrefDefault)) {
                activity.finishAffinity();
            }

            // Any pending tick is removed first, so however many events call this method, only one
            // progressUpdater stays queued.
            handler.removeCallbacks(progressUpdater);
            int state = playbackState.get();
            // A tick is queued only in the BUFFERING or READY state, and only when play-when-ready
            // is set or no player is attached. Pausing, going idle or ending stops the loop until
            // another event calls updateProgress.
            if (state != Player.STATE_IDLE && state != Player.STATE_ENDED && ((PlayerActivityBase) host).controllerEnabled) {
                if (exoPlayer != null && !exoPlayer.getPlayWhenReady()) return;
                handler.postDelayed(progressUpdater, 1000L);
            }
        }
    }

    /**
     * Clears the overlays and opens the browsing panel for the current type: movies for "0",
     * episodes for "1" and "anime". All three make the same fetchContent request; only the
     * subscriber that receives it differs. Other types only get the overlays hidden.
     */
    public void showMoreContent() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.hideOverlays();
        activity.hidePanels();

        String type = ((PlayerController) activity.getPlayerController()).getMediaType();
        if ("0".equals(type)) {
            activity.binding.moviesButton.setOnClickListener(new PlayerClickListener(activity, 13));
            activity.binding.moviesPanel.setVisibility(View.VISIBLE);
            activity.binding.moviesCloseButton.setOnClickListener(new PlayerClickListener(activity, 14));

            // observeOn hands the result to the subscriber on the main thread, while the request
            // itself is set to run on the io scheduler.
            activity.apiClient.fetchContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SeriesSubscriber(activity));

        } else if ("1".equals(type)) {
            activity.hideOverlays();
            activity.hidePanels();
            activity.binding.episodesButton.setOnClickListener(new PlayerClickListener(activity, 17));
            activity.binding.episodesPanel.setVisibility(View.VISIBLE);
            activity.binding.episodesCloseButton.setOnClickListener(new PlayerClickListener(activity, 18));

            activity.apiClient.fetchContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MovieSubscriber(activity));

        } else if ("anime".equals(type)) {
            activity.hideOverlays();
            activity.hidePanels();
            activity.binding.episodesButton.setOnClickListener(new PlayerClickListener(activity, 15));
            activity.binding.episodesPanel.setVisibility(View.VISIBLE);
            activity.binding.episodesCloseButton.setOnClickListener(new PlayerClickListener(activity, 16));

            activity.apiClient.fetchContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnimeSubscriber(activity));

        }

    }

    /**
     * Moves on manually to the next series or anime episode, after the same access check as
     * showNextContent. For any other type, "0" included, it does nothing.
     */
    public void playNextEpisode() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        if (activity.preferences.getString(activity.accessPrefKey, activity.accessPrefDefault).equals(activity.accessPrefDefault)) {
            activity.finishAffinity();
        } else if (((PlayerController) activity.getPlayerController()).getMediaType().equals("1")) {
            activity.playNextSeriesEpisode();
        } else if (((PlayerController) activity.getPlayerController()).getMediaType().equals("anime")) {
            activity.playNextAnimeEpisode();
        }
    }

    /**
     * Sets only autoplayOn; the hasNextEpisode field is not touched.
     */
    public void setAutoplayOn(boolean hasNextEpisode) {
        this.autoplayOn.set(hasNextEpisode);
    }

    /**
     * Opens the media-info panel and loads the current media's details by id. Series (type "1") go
     * through repository.fetchSeriesMedia and every other type through mediaRepository.fetchMedia;
     * both fill mediaLiveData.
     */
    public void showMediaInfo() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.hideOverlays();
        activity.hidePanels();
        activity.binding.mediaInfoButton.setOnClickListener(new PlayerClickListener(activity, 8));
        activity.binding.mediaInfoPanel.setVisibility(View.VISIBLE);
        activity.binding.mediaInfoCloseButton.setOnClickListener(new PlayerClickListener(activity, 9));

        if (((PlayerController) activity.getPlayerController()).getMediaType().equals("1")) {
            PlayerViewModel viewModel = activity.playerViewModel;
            String id = ((PlayerController) activity.getPlayerController()).getMediaId();
            CompositeDisposable disposables = viewModel.compositeDisposable;
            Observable request = g_2.a(viewModel.repository.fetchSeriesMedia(id).subscribeOn(Schedulers.io()));
            MutableLiveData<Media> mediaData = viewModel.mediaLiveData;
            RequestBinder.subscribe(viewModel, 3, request, ProgressObserverFactory.create(mediaData, mediaData, 12), disposables);
            LiveDataBinder.observe(activity, 4, activity.playerViewModel.mediaLiveData, activity);
        } else {
            PlayerViewModel viewModel = activity.playerViewModel;
            String id = ((PlayerController) activity.getPlayerController()).getMediaId();
            CompositeDisposable disposables = viewModel.compositeDisposable;
            Observable request = g_2.a(viewModel.mediaRepository.fetchMedia(id).subscribeOn(Schedulers.io()));
            MutableLiveData<Media> mediaData = viewModel.mediaLiveData;
            RequestBinder.subscribe(viewModel, 5, request, ProgressObserverFactory.create(mediaData, mediaData, 14), disposables);
            LiveDataBinder.observe(activity, 11, activity.playerViewModel.mediaLiveData, activity);
        }
    }

    /**
     * Seeks the activity's mainPlayer, not the exoPlayer field, back to the start. The play or
     * pause state is left as it is.
     */
    public void restartPlayback() {
        ((EasyPlexMainPlayer) host).mainPlayer.seekTo(0L);
    }

    public void performHostAction() {
        ((EasyPlexMainPlayer) host).onControllerAction();
    }

    /**
     * Shows the genres panel, then fetches the genre list with the settings' api key. The result
     * is carried by genresLiveData, which is then bound to the activity.
     */
    public void loadGenres() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.binding.genresPanel.setVisibility(View.VISIBLE);
        activity.binding.genresButton.setOnClickListener(new PlayerClickListener(activity, 6));
        activity.binding.genresCloseButton.setOnClickListener(new PlayerClickListener(activity, 7));
        PlayerViewModel viewModel = activity.playerViewModel;
        CompositeDisposable disposables = viewModel.compositeDisposable;
        AnimeRepository repository = viewModel.repository;
        Observable request = g_2.a(repository.apiService.getGenresList(repository.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()));
        MutableLiveData<GenresByID> genreData = viewModel.genresLiveData;
        RequestBinder.subscribe(viewModel, 2, request, ProgressObserverFactory.create(genreData, genreData, 11), disposables);
        LiveDataBinder.observe(activity, 3, activity.playerViewModel.genresLiveData, activity);
    }

    public void seekBy(long skipDuration) {
        // relative seek, clamped to [0, duration]
        if (exoPlayer == null) return;

        long newPosition = exoPlayer.getCurrentPosition() + skipDuration;
        // Example: at 5000 ms a skip of -10000 gives -5000, raised to 0. At 590000 ms with a
        // 600000 ms duration, a skip of +30000 gives 620000, lowered to 600000.
        newPosition = Math.min(newPosition < 0 ? 0 : newPosition, exoPlayer.getDuration());
        // Requires playbackSource to be set whenever the host controller is enabled; the check
        // runs before the player is told to seek.
        if (host != null && ((PlayerActivityBase) host).controllerEnabled && playbackSource == null) {
            throw new AssertionError();
        }
        if (exoPlayer != null)
            exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), newPosition);
    }

    /**
     * Hides subtitles with INVISIBLE rather than GONE, so the subtitle view keeps its layout
     * space. Without a playerView, neither the view nor subtitlesVisible changes.
     */
    public void setSubtitlesVisible(boolean newValue) {
        if (this.playerView == null) {
            return;
        }

        View subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setVisibility(newValue ? View.VISIBLE : View.INVISIBLE);
        }

        // keep the observable field in sync with the view
        this.subtitlesVisible.set(newValue);
    }

    /**
     * Warns once for each new set of track groups when the mapped tracks include audio or video
     * that no renderer supports. The check compares references, so an unchanged array produces no
     * repeat warning.
     */
    @Override
    public void onTracksChanged(@NotNull TrackGroupArray trackGroups, @NotNull TrackSelectionArray trackSelections) {
        PlayerActivityBase activity = (EasyPlexMainPlayer) host;
        if (trackGroups != activity.lastTrackGroups) {
            MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = activity.trackSelector.getCurrentMappedTrackInfo();
            if (currentMappedTrackInfo != null) {
                // RENDERER_SUPPORT_UNSUPPORTED_TRACKS means such tracks exist but no renderer can
                // play them, as opposed to there being no tracks of that type at all.
                if (currentMappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    Toast.makeText(activity, "Audio Error", Toast.LENGTH_SHORT).show();
                }
                if (currentMappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    Toast.makeText(activity, "Video Error", Toast.LENGTH_SHORT).show();
                }
            }
            // Stored even when no mapping info was available, so those groups are not checked
            // again.
            activity.lastTrackGroups = trackGroups;
        }
    }

    // Seekbar callbacks (implemented directly)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // no-op
    }

    /**
     * Freezes the time fields in updateProgress until the drag ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    /**
     * Turns the bar's final position into a time and seeks there, then unfreezes the time fields.
     * Example: with a duration of 600000 ms, progress 250 of max 1000 seeks to 150000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            // Durations below 1 ms, C.TIME_UNSET included, count as unknown, and an unknown
            // duration seeks to 0.
            if (duration < 1L) {
                duration = C.TIME_UNSET;
            }
            // Multiplying before dividing keeps the long arithmetic precise; dividing first would
            // truncate progress/max to 0 or 1.
            long seekPos = duration == C.TIME_UNSET ? 0L : duration * seekBar.getProgress() / seekBar.getMax();
            if (host != null && ((PlayerActivityBase) host).controllerEnabled && playbackSource == null) {
                throw new AssertionError();
            }
            if (exoPlayer != null)
                exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), seekPos);
        }
        // Reset even when no player exists, so a drag without a player does not leave the time
        // fields frozen.
        seeking = false;
    }

    public void setSubtitlesLabel(String newValue) {
        this.subtitlesLabel.set(newValue);
    }

    /**
     * Passes play or pause to the player and mirrors it in playWhenReady. Without a player,
     * neither changes.
     */
    public void setPlayWhenReady(boolean newValue) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(newValue);
            this.playWhenReady.set(newValue);
        }
        if (host != null && ((PlayerActivityBase) host).controllerEnabled && playbackSource == null) {
            throw new AssertionError();
        }

    }

    /**
     * Hands the ratio to the player view. A ratio set before the view exists is not kept.
     */
    public void setAspectRatio(float newValue) {
        if (playerView != null)
            playerView.setAspectRatio(newValue);
    }
}
