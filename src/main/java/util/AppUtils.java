package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.appbar.AppBarLayout;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import app.session.SettingsManager;
import media.MediaItem;
import model.MediaModel;
import requests.MediaRequestFactory;

import java.util.Locale;

/**
 * Helpers shared by the screens: poster loading, sizes, times shown by the player, counts, this device's id,
 * toolbars and banners, and casting a title.
 */
public final class AppUtils {

    /** Interstitials shown since the last reset (an opened ad sets it back to 0). */
    public static int adCounter;

    private AppUtils() {
    }

    /** Loads a poster or profile image into the view, a plain placeholder until it comes. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_poster).centerCrop().into(view);
    }

    /**
     * Opens an upcoming title's details screen by its type ("movie", "serie" or "anime"), with the
     * title under "movie" as the details screens read it; another type opens nothing. The
     * language and the second id are the caller's (the upcoming screen passes the title's id twice).
     */
    public static void openUpcoming(Activity activity, int id, String title, String type, String language, int mediaId) {
        Class<?> screen = "movie".equals(type) ? MovieDetailsActivity.class
                : "serie".equals(type) ? SerieDetailsActivity.class
                : "anime".equals(type) ? AnimeDetailsActivity.class : null;
        if (screen == null) {
            return;
        }
        Media media = new Media();
        media.id = String.valueOf(mediaId);
        media.title = title;
        media.type = type;
        activity.startActivity(new Intent(activity, screen).putExtra("movie", media));
    }

    /** A size in dp as pixels of this screen. */
    public static int getSpacing(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A time in milliseconds as the player shows it: "m:ss", or "h:mm:ss" from one hour on. With
     * remaining set the text is a count-down ("-m:ss"). A negative time shows as 0.
     */
    public static String formatTime(long timeMs, boolean remaining) {
        long totalSeconds = Math.max(0L, timeMs) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        return remaining ? "-" + text : text;
    }

    /** A count as shown beside a title: 999, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }

    /**
     * Lets the activity take touches (enabled) or holds them off, for delayMs; then touches are taken
     * again.
     */
    public static void delayAction(Activity activity, boolean enabled, long delayMs) {
        if (enabled) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE), delayMs);
    }

    /** The page's toolbar becomes its action bar, with no title; the app bar opens. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        appBar.setExpanded(true);
    }

    /** Shows the settings' custom banner image in its view. */
    public static void loadCustomBanner(Context context, ImageView view, String url) {
        view.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(view);
    }

    /** The file path behind a file or media content uri; a web address (a subtitle's) stays whole. */
    public static String getUriPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getScheme() == null || "file".equals(uri.getScheme()) || "content".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The id the resume points of this device are saved under. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Sends the link of a title to the TV of the current Cast session: the title, its genre and its
     * poster go with it, and it plays at once. Without a connected session nothing is sent.
     */
    public static void castMedia(Activity activity, Media media, String genre, String link, String mediaId) {
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return;
        }
        MediaInfo mediaInfo = app.media.callbacks.MediaItemBuilder.buildMediaInfo(link,
                media.getTitle() != null ? media.getTitle() : media.getName(), genre, media.getPosterPath());
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.load(mediaInfo, true, 0L);
        }
    }

    // ---- Opening a chosen link and starting a download ----

    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_CASTER_PACKAGE = "com.instantbits.cast.webvideo";
    /** The in-app player, named by class so that this helper does not wait for it. */
    public static final String IN_APP_PLAYER = "com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer";

    /** The sheet's VLC row: the link opens in VLC. */
    public static void streamWithVlc(Context context, String url, Media media, SettingsManager settings) {
        openInPlayerApp(context, VLC_PACKAGE, url, mediaTitle(media), media.getPosterPath(), settings);
    }

    public static void streamWithVlc(Context context, String url, MediaItem episode, SettingsManager settings) {
        openInPlayerApp(context, VLC_PACKAGE, url, episode.getTitle(), episode.getPoster(), settings);
    }

    public static void streamWithVlc(Context context, String url, LatestEpisodes episode, SettingsManager settings) {
        openInPlayerApp(context, VLC_PACKAGE, url, episode.getName(), null, settings);
    }

    /** The sheet's MX Player row: the link opens in MX Player. */
    public static void streamWithMxPlayer(Context context, String url, Media media, SettingsManager settings) {
        openInPlayerApp(context, MX_PLAYER_PACKAGE, url, mediaTitle(media), media.getPosterPath(), settings);
    }

    public static void streamWithMxPlayer(Context context, String url, MediaItem episode, SettingsManager settings) {
        openInPlayerApp(context, MX_PLAYER_PACKAGE, url, episode.getTitle(), episode.getPoster(), settings);
    }

    public static void streamWithMxPlayer(Context context, String url, LatestEpisodes episode, SettingsManager settings) {
        openInPlayerApp(context, MX_PLAYER_PACKAGE, url, episode.getName(), null, settings);
    }

    /** The sheet's Web Cast row: the link opens in Web Video Caster, which sends it to a TV. */
    public static void openStreamForCasting(Context context, String url, Media media, SettingsManager settings) {
        openInPlayerApp(context, WEB_CASTER_PACKAGE, url, mediaTitle(media), media.getPosterPath(), settings);
    }

    public static void openStreamForCasting(Context context, String url, MediaItem episode, SettingsManager settings) {
        openInPlayerApp(context, WEB_CASTER_PACKAGE, url, episode.getTitle(), episode.getPoster(), settings);
    }

    public static void openStreamForCasting(Context context, String url, LatestEpisodes episode, SettingsManager settings) {
        openInPlayerApp(context, WEB_CASTER_PACKAGE, url, episode.getName(), null, settings);
    }

    /**
     * A link sheet's play row (ActionClickListener 2, 3, 5, 6): the chosen link plays in the app's
     * player under its video's server, with the video's header and user agent when it names them.
     */
    public static void handleMediaAction(Context context, String url, Media media, SettingsManager settings,
                                         app.model.ContentResult video) {
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            AppConstants.header = video.getHeader();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AppConstants.userAgent = video.getUserAgent();
        }
        streamInApp(context, url, media, video.getServer());
    }

    /**
     * Plays a movie's link in the app's player: the request (extra "easyplex_media_key") names the
     * title, the link and its server; the title itself goes under "movie".
     */
    public static void streamInApp(Context context, String url, Media media, String server) {
        String title = mediaTitle(media);
        MediaModel request = MediaRequestFactory.create(media.getId(), title, null, "0", url, null, url, null,
                null, server, null, null, null, null, null, null, null, 0, null, media.getExternalId(), null, 0, 0, title,
                media.getBackdropPath(), 0f);
        Intent intent = new Intent();
        intent.setClassName(context, IN_APP_PLAYER);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /**
     * Shows a screen's Unity interstitial when the settings turn it on (1) and the SDK is ready;
     * the screen stays as it is when the ad closes.
     */
    public static void showUnityInterstitial(Activity activity, int enabled, String placementId, boolean ready,
                                             SettingsManager settings) {
        if (enabled == 1 && ready) {
            UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                }

                @Override
                public void onUnityAdsShowStart(String id) {
                }

                @Override
                public void onUnityAdsShowClick(String id) {
                }

                @Override
                public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                }
            });
        }
    }

    /**
     * Opens a server's link for the title: a set listener takes the link, else with inApp it plays in
     * the app's player (server list, ClickDispatcher 17).
     */
    public static void openLink(Context context, String url, boolean inApp, Media media,
                                details.ServersAdapter.LinkListener listener) {
        if (listener != null) {
            listener.onLinkOpened(url);
        } else if (inApp) {
            streamInApp(context, url, media, null);
        }
    }

    /**
     * Downloads the link in the app's download manager under the title's name: a row of the download
     * list, fetched by DownloadEngine while DownloadService keeps its notification.
     */
    public static void launchDownload(Context context, String url, boolean notify, Media media, int position) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.dirPath = DownloadEngine.defaultDir(context).getPath();
        // Rows after a title's first (its episodes) get their number, so no download overwrites another.
        String name = mediaTitle(media).replaceAll("[\\\\/:*?\"<>|]", "_");
        info.fileName = (position > 0 ? name + " " + (position + 1) : name) + ".mp4";
        info.mediaId = media.getId();
        DownloadEngine.getInstance(context).addDownload(info);
    }

    /** Hands the link to a download app of the user's choice. */
    public static void launchExternalDownload(Context context, String url, boolean notify, Media media, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, mediaTitle(media));
        context.startActivity(Intent.createChooser(intent, mediaTitle(media)));
    }

    /**
     * Opens the link in the player app of the package with the title, the poster and the settings'
     * referer and user agent (sent under both header extras); without the app, its store page opens.
     */
    public static void openInPlayerApp(Context context, String pkg, String url, String title, String poster,
                                        SettingsManager settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(pkg);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        String referer = settings.getSettings().getReferer();
        if (referer != null && !referer.isEmpty()) {
            headers.putString("Referer", referer);
        }
        headers.putString("User-Agent", settings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        }
    }

    private static String mediaTitle(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }
}
