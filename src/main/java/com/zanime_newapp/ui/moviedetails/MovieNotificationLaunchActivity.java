package com.zanime_newapp.ui.moviedetails;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.zanime_newapp.data.local.entity.Media;

import app.model.ContentResult;
import model.MediaModel;
import requests.MediaRequestFactory;

/**
 * The movie screen started from a notification (extra "movie"): the movie's details as on the
 * details screen. Its play tap goes through the premium and watch-ads gate, which ends in
 * startPlayback.
 */
public class MovieNotificationLaunchActivity extends MovieDetailsActivity {
    /** Read by the ad listeners as markers; nothing sets them. */
    public static int INIT_FLAG;
    public static int v;

    /** The owner that the quality dialog's rows report to. */
    public static class MovieNotificationLaunchActivityHolder {
        public final MovieNotificationLaunchActivity this$0;

        public MovieNotificationLaunchActivityHolder(MovieNotificationLaunchActivity activity) {
            this$0 = activity;
        }
    }

    public MaxRewardedAd maxRewardedAd;
    /** The server of the video being played, and the request built for it. */
    public String selectedServer;
    public MediaModel details;

    /**
     * Plays the movie once the gate lets it through: its first video, which goes to the TV while
     * a Cast session is connected.
     */
    public void startPlayback(Media movie) {
        ContentResult video = movie.getVideos().get(0);
        selectedServer = video.getServer();
        details = MediaRequestFactory.create(movie.getId(), movie.getTitle(), null, "0", video.getLink(), null,
                video.getLink(), null, null, selectedServer, null, null, null, null, null, null, null, 0, null,
                null, null, 0, 0, movie.getTitle(), movie.getPosterPath(), 0f);
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            startCasting(movie, 0, video.getLink());
        }
    }
}
