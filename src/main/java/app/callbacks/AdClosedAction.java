/*
 * Runs a deferred playback action once an Appnext ad is closed. Each of the three constructors
 * records a kind tag (0, 1 or 2) with its owner, an argument and the media. onAdClosed switches on
 * that tag, casts the stored target and argument back to the types that constructor took, and
 * passes the media to the matching play method. The tag is the only thing that ties the target and
 * argument types together, so a new constructor needs a new case in onAdClosed.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.details.DetailsMenuHelper;

public final class AdClosedAction implements OnAdClosed {
    /**
     * Picks the branch in onAdClosed and is fixed by the constructor that ran: 0 for a
     * PlaybackHandler, 1 for a MediaClickHandler, 2 for a SerieDetailsActivity.
     */
    public final int kind;
    public final Object target;
    /**
     * Held as Object because its type depends on kind: a String type for kinds 0 and 1, a History
     * for kind 2.
     */
    public final Object argument;
    public final Media media;

    public AdClosedAction(MediaPlaybackController.PlaybackHandler owner, String type, Media media) {
        this.kind = 0;
        this.target = owner;
        this.argument = type;
        this.media = media;
    }

    public AdClosedAction(DetailsMenuHelper.MediaClickHandler owner, String type, Media media) {
        this.kind = 1;
        this.target = owner;
        this.argument = type;
        this.media = media;
    }

    public AdClosedAction(SerieDetailsActivity owner, History history, Media media) {
        this.kind = 2;
        this.target = owner;
        this.argument = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                MediaPlaybackController.PlaybackHandler owner = (MediaPlaybackController.PlaybackHandler) this.target;
                String type = (String) this.argument;
                Media playbackMedia = this.media;
                // Makes a null owner or type fail here with NullPointerException; a switch on a
                // null String would also throw one.
                Objects.requireNonNull(owner);
                Objects.requireNonNull(type);
                // Kind 0 matches word types only. Any other word, for example "music", ends the
                // callback with IllegalStateException.
                switch (type) {
                    case "streaming":
                        owner.playStreaming(playbackMedia);
                        break;
                    case "anime":
                        owner.playAnime(playbackMedia);
                        break;
                    case "movie":
                        owner.playMovie(playbackMedia);
                        break;
                    case "serie":
                        owner.playSerie(playbackMedia);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
                break;
            }
            case 1: {
                DetailsMenuHelper.MediaClickHandler handler = (DetailsMenuHelper.MediaClickHandler) this.target;
                String type = (String) this.argument;
                Media playbackMedia = this.media;
                Objects.requireNonNull(handler);
                // Kind 1 uses digit codes ("0" plays a movie, "1" a serie, "2" an anime) plus
                // "streaming". Any other value, including null, does nothing and throws no
                // exception.
                if ("0".equals(type)) {
                    handler.playMovie(playbackMedia);
                } else if ("1".equals(type)) {
                    handler.playSerie(playbackMedia);
                } else if ("2".equals(type)) {
                    handler.playAnime(playbackMedia);
                } else if ("streaming".equals(type)) {
                    handler.playStreaming(playbackMedia);
                }
                break;
            }
            // Kind 2, and any other kind value, replays a History entry through the activity.
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                History history = (History) this.argument;
                Media playbackMedia = this.media;
                activity.playFromHistory(history, playbackMedia);
                break;
            }
        }
    }
}
