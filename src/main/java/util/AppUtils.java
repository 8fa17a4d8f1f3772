package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.appbar.AppBarLayout;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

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

    /** The page's toolbar becomes its action bar, with a back arrow and no title; the app bar opens. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        appBar.setExpanded(true);
    }

    /** Shows the settings' custom banner image in its view. */
    public static void loadCustomBanner(Context context, ImageView view, String url) {
        view.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(view);
    }

    /** The file path behind a file or media content uri; for other uris, the uri's own path. */
    public static String getUriPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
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
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle() != null ? media.getTitle() : media.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genre);
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/mp4")
                .setMetadata(metadata)
                .build();
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.load(mediaInfo, true, 0L);
        }
    }
}
