/*
 * Runs a deferred action once an ad closes. Each constructor stores a kind code, the object to
 * call and the item to hand it. onAdClosed switches on that code, casts both back and resumes the
 * pending step. Kind 0 resumes playback in the player, 1 opens media through a series list
 * holder's adapter, 2 reports a movie click to its adapter, and 3 opens episodes in the details
 * activity.
 */
package app.player.controls;

import com.appnext.core.callbacks.OnAdClosed;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;

import app.ui.listeners.MovieAdapter;
import app.ui.listeners.SeriesListAdapter;

public final class AdClosedListener implements OnAdClosed {
    /**
     * Set by whichever constructor was used. It is the only thing that tells onAdClosed which
     * casts are valid for target and payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdClosedListener(EasyPlexMainPlayer target, Media payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public AdClosedListener(EpisodeDetailsActivity target, LatestEpisodes payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public AdClosedListener(MovieAdapter target, Media payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public AdClosedListener(SeriesListAdapter.Holder target, Media payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            // Kind 3 lands here, as does any code not listed below. The casts assume the
            // episode-details constructor built this object.
            default: {
                AdClosedListener adClosedListener = this;
                ((EpisodeDetailsActivity) adClosedListener.target).open((LatestEpisodes) adClosedListener.payload);
                return;
            }
            case 2: {
                AdClosedListener adClosedListener = this;
                ((MovieAdapter) adClosedListener.target).onMediaClicked((Media) adClosedListener.payload);
                return;
            }
            case 1: {
                AdClosedListener adClosedListener = this;
                // The holder itself is not called. openMedia is static and receives the holder's
                // adapter field.
                SeriesListAdapter.openMedia(((SeriesListAdapter.Holder) adClosedListener.target).adapter, (Media) adClosedListener.payload);
                return;
            }
            case 0: {
                AdClosedListener adClosedListener = this;
                ((EasyPlexMainPlayer) adClosedListener.target).playAfterAd((Media) adClosedListener.payload);
                return;
            }
        }
    }
}
