package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import java.util.Locale;

/**
 * Helpers shared by the screens: poster loading, sizes, times shown by the player, this device's id, and
 * casting a title.
 */
public final class AppUtils {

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
