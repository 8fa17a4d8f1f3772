/*
 * Dispatches a single click to one of ten actions, chosen by $id, which each constructor fixes
 * from 0 to 9 according to the owner type it receives. The five generic fields carry a different
 * payload per case, so each branch casts them back to the types its constructor stored. A wrong
 * type would fail with ClassCastException at click time, not at construction. Nine of the ten
 * branches forward the payload to a method on the owner or on AppUtils and then dismiss the Dialog
 * held in dialog. Case 4 instead drives the hosting player activity to load a subtitle and
 * dismisses nothing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import com.zanime_newapp.util.SubtitleDownloader;

import app.callbacks.MediaPlaybackController.PlaybackHandler;
import app.callbacks.MediaPlaybackController.PlaybackHandler.StreamMenuOwner;
import app.dispatch2.DispatchCallback;
import app.tasks.SubtitleReadyTask;
import app.ui.listeners.SourceListAdapter.SourceViewHolder;
import player.control.PlayerController;
import requests.MediaRequestFactory;
import util.AppUtils;
import subtitles.SubtitleItem;
import media.MediaItem;
import media.MediaSource;
import links.DownloadLink;
import app.model.ContentResult;
import app.model.AnimeInfo;
import app.details.DetailsMenuHelper.MediaClickHandler;
import app.details.DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner;
import queue.QueueFragment;

import java.util.ArrayList;

/**
 * Instances never change: every field is final and set once by whichever constructor matches the
 * caller's owner type.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the constructors only ever set values 0 to 9, and each of
     * these has its own case.
     */
    public final int $id;
    /**
     * The object whose method or state the branch uses: an activity, fragment, adapter, adapter
     * holder or menu handler, depending on $id.
     */
    public final Object owner;
    /**
     * Primary input: a DownloadLink list (ids 3, 6), a URL string (2, 5), an episode id (9), a
     * MediaItem (1, 7), a SubtitleItem (4) or the previous History (0, 8).
     */
    public final Object arg;
    /**
     * Holds a Media in ids 2, 3, 5, 6 and 9, a String in ids 1, 4 and 7, and an AnimeInfo in ids 0
     * and 8.
     */
    public final Object media;
    /**
     * Holds a ContentResult in ids 2, 3, 5, 6 and 9, a MediaSource in 1 and 7, a Media in 0 and 8,
     * and in id 4 a String that is written into the controller's subtitlesLabel.
     */
    public final Object ret;
    /**
     * A Dialog dismissed after the action in every id except 4, where it carries a URI string that
     * onClick parses with Uri.parse.
     */
    public final Object dialog;

    @Override
    public final void onClick(View v) {

        // The outer switch groups ids by the shape of their action; each group then switches on
        // $id again to pick the owner-specific call.
        switch (this.$id) {

            // ── 4 patterns: handleMediaAction(context, url, media, callback, ret) ──
            case 2:
            case 3:
            case 5:
            case 6: {

                // After the action the dialog is dismissed, as in the enqueue cases.
                switch (this.$id) {
                    // The link list must be non-empty: only the url of its first DownloadLink is
                    // used, and an empty list makes get(0) throw IndexOutOfBoundsException before
                    // the dialog is dismissed.
                    case 3: // StreamMenuOwner
                        StreamMenuOwner streamOwner = (StreamMenuOwner) this.owner;
                        ArrayList links = (ArrayList) this.arg;
                        // Context and settingsManager are reached through the parent handler's
                        // controller, two levels up from the owner.
                        AppUtils.handleMediaAction(
                                streamOwner.parent.controller.context,
                                ((DownloadLink) links.get(0)).url,
                                (Media) this.media,
                                streamOwner.parent.controller.settingsManager,
                                (ContentResult) this.ret);
                        break;
                    // Here arg is already the URL string, so no list lookup is needed; context and
                    // settings come straight from the handler's controller.
                    case 2: // PlaybackHandler
                        PlaybackHandler ph = (PlaybackHandler) this.owner;
                        AppUtils.handleMediaAction(
                                ph.controller.context,
                                (String) this.arg,
                                (Media) this.media,
                                ph.controller.settingsManager,
                                (ContentResult) this.ret);
                        break;
                    // Like id 3, only the first link's url is used, but context and
                    // settingsManager sit two outer hops above the menu owner.
                    case 6: // DetailsMenuOwner
                        DetailsMenuOwner menuOwner = (DetailsMenuOwner) this.owner;
                        ArrayList downloadLinks = (ArrayList) this.arg;
                        AppUtils.handleMediaAction(
                                menuOwner.outer.outer.context,
                                ((DownloadLink) downloadLinks.get(0)).url,
                                (Media) this.media,
                                menuOwner.outer.outer.settingsManager,
                                (ContentResult) this.ret);
                        break;
                    // Same call as id 2, with context and settings taken from the click handler's
                    // outer object.
                    case 5: // MediaClickHandler
                        MediaClickHandler clickHandler = (MediaClickHandler) this.owner;
                        AppUtils.handleMediaAction(
                                clickHandler.outer.context,
                                (String) this.arg,
                                (Media) this.media,
                                clickHandler.outer.settingsManager,
                                (ContentResult) this.ret);
                        break;
                }
                ((Dialog) this.dialog).dismiss();
                break;
            }

            // ── 3 patterns: enqueue download (.dismiss) and subtitle selection ──
            case 1:
            case 4:
            case 7: {

                switch (this.$id) {
                    // enqueueDownload gets the item, the subtitle string and the chosen
                    // MediaSource; the dialog is dismissed only after it returns, so an exception
                    // leaves it open.
                    case 7: // QueueFragment
                        QueueFragment queueFragment = (QueueFragment) this.owner;
                        queueFragment.enqueueDownload(
                                (MediaItem) this.arg,
                                (String) this.media,
                                (MediaSource) this.ret);
                        ((Dialog) this.dialog).dismiss();
                        break;
                    // Same enqueue-then-dismiss sequence as id 7, run on the episode adapter that
                    // built this listener.
                    case 1: // DownloadTask
                        EpisodeAdapter downloadTask = (EpisodeAdapter) this.owner;
                        downloadTask.enqueueDownload(
                                (MediaItem) this.arg,
                                (String) this.media,
                                (MediaSource) this.ret);
                        ((Dialog) this.dialog).dismiss();
                        break;
                    // Every path here casts the adapter's context and player to
                    // EasyPlexMainPlayer, so the adapter must live inside that activity; no dialog
                    // is dismissed in this id.
                    case 4: // SourceViewHolder
                        SourceViewHolder holder = (SourceViewHolder) this.owner;
                        SubtitleItem sub = (SubtitleItem) this.arg;

                        // Subtitles of type 1 are downloaded as an archive and handed to
                        // SubtitleReadyTask after a delay; every other type is applied at once by
                        // rebuilding the media request.
                        if (sub.getType() == 1) {
                            // The archive path is the app's external files directory, looked up
                            // with the absolute data directory path as its type argument, plus
                            // "/subs.zip"; DispatchCallback receives the holder and the string in
                            // media.
                            new SubtitleDownloader(
                                    holder.adapter.context
                                            .getExternalFilesDir(
                                                    Environment.getDataDirectory()
                                                            .getAbsolutePath())
                                            + "/subs.zip",
                                    new DispatchCallback(holder, (String) this.media))
                                    .execute(sub.getUrl());
                            // The toast text is the language name joined directly to the
                            // ready_5sec string, with no space added between them.
                            Toast.makeText(
                                    holder.adapter.context,
                                    "The " + sub.getLanguage() + holder.adapter.context.getString(R.string.ready_5sec),
                                    Toast.LENGTH_LONG).show();
                            ((EasyPlexMainPlayer) holder.adapter.player).setSubtitlesVisible(true);
                            // SubtitleReadyTask runs on the main thread 4000 ms after posting,
                            // with the holder, the media string and ret; it is scheduled by
                            // elapsed time only, not by the download finishing.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    new SubtitleReadyTask(holder, (String) this.media, (String) this.ret),
                                    4000L);

                        } else if (((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController()).getMediaType().equals("0")
                                && this.media != null) {

                            // Reached when the player's media type equals the string "0" and media
                            // is non-null. This request puts ret in the second slot where the
                            // other branch puts the media title, and passes null wherever the
                            // other branch passes the aspect ratio, source id, episode, quality
                            // and tab values, and for the image URL. The subtitle path comes from
                            // resolving the URI string in dialog; String.valueOf turns a null path
                            // into the text "null".
                            holder.adapter.mediaRequest = MediaRequestFactory.create(
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId(),
                                    (String) this.ret,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSelectSubsLabel(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUrl(),
                                    String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleUri()),
                                    String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoUri()),
                                    String.valueOf(AppUtils.getUriPath(
                                            holder.adapter.context,
                                            Uri.parse((String) this.dialog))),
                                    null,
                                    null, null, null, null, null, null, null,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getResolutionsList(),
                                    0,
                                    (String) this.media,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaKey(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getNextTitle(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferProgress.b,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipSeconds.b,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoTitle(),
                                    null,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).seekProgress.b);

                            ((EasyPlexMainPlayer) holder.adapter.context).playMedia(holder.adapter.mediaRequest);

                            ((EasyPlexMainPlayer) holder.adapter.player).setSubtitlesVisible(true);

                            // Runs after playMedia has taken the new request and subtitles were
                            // made visible; the != test compares references, so ret is written and
                            // d() called whenever it is a different String object, even one with
                            // equal text.
                            androidx.databinding.j_2 subtitleLabel = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).subtitlesLabel;
                            if (this.ret != subtitleLabel.b) {
                                subtitleLabel.b = this.ret;
                                subtitleLabel.d();
                            }

                        } else {
                            // Fallback when the subtitle is not type 1 and either the media type
                            // is not "0" or media is null; it keeps the current media title, and
                            // Integer.parseInt on the aspect-ratio label throws
                            // NumberFormatException before playMedia if that label is not a plain
                            // integer.
                            holder.adapter.mediaRequest = MediaRequestFactory.create(
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaTitle(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSelectSubsLabel(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUrl(),
                                    String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleUri()),
                                    String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoUri()),
                                    String.valueOf(AppUtils.getUriPath(
                                            holder.adapter.context,
                                            Uri.parse((String) this.dialog))),
                                    Integer.parseInt(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getAspectRatioLabel()),
                                    null,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSourceId(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeNumber(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQuality(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeNumber(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).selectedTab.b,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSourceId(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getResolutionsList(),
                                    0,
                                    (String) this.media,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaKey(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getNextTitle(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferProgress.b,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipSeconds.b,
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoTitle(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImageUrl(),
                                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).seekProgress.b);

                            ((EasyPlexMainPlayer) holder.adapter.context).playMedia(holder.adapter.mediaRequest);

                            ((EasyPlexMainPlayer) holder.adapter.player).setSubtitlesVisible(true);

                            // Same reference check as the other branch: the label changes only for
                            // a different ret object.
                            androidx.databinding.j_2 subtitleLabel = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).subtitlesLabel;
                            if (this.ret != subtitleLabel.b) {
                                subtitleLabel.b = this.ret;
                                subtitleLabel.d();
                            }
                        }
                        break;
                }
                break;
            }

            // ── 2 patterns: history update (.dismiss) ──
            case 0:
            // Cases 0 and 8 share one layout: arg is the old History, media the AnimeInfo, and ret
            // the Media. The history update runs before the dialog is dismissed.
            case 8: {

                switch (this.$id) {
                    // Hands the callback's activity and the three payload objects to the static
                    // updateHistory on the serie screen.
                    case 8: // SerieDetailsActivity.HistoryCallback
                        SerieDetailsActivity.HistoryCallback serieCallback = (SerieDetailsActivity.HistoryCallback) this.owner;
                        SerieDetailsActivity.updateHistory(
                                serieCallback.activity,
                                (History) this.arg,
                                (AnimeInfo) this.media,
                                (Media) this.ret);
                        break;
                    // Mirror of id 8 for the anime screen.
                    case 0: // AnimeDetailsActivity.HistoryCallback
                        AnimeDetailsActivity.HistoryCallback animeCallback = (AnimeDetailsActivity.HistoryCallback) this.owner;
                        AnimeDetailsActivity.updateHistory(
                                animeCallback.activity,
                                (History) this.arg,
                                (AnimeInfo) this.media,
                                (Media) this.ret);
                        break;
                }
                ((Dialog) this.dialog).dismiss();
                break;
            }

            // ── Start playback (.dismiss) ──
            case 9: {

                // The episode id in arg goes with the Media to startPlayback, and the dialog
                // closes only after startPlayback returns.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                activity.startPlayback(
                        (Media) this.media,
                        (String) this.arg,
                        (ContentResult) this.ret,
                        (ContentResult) this.ret);
                ((Dialog) this.dialog).dismiss();
                break;
            }

            // No constructor sets an id that lands here.
            default:
                break;
        }
    }

    // ── Constructors ──

    public ActionClickListener(SourceViewHolder holder, SubtitleItem sub, String downloadKey,
                               String ret, String url) {
        // Id 4 layout: downloadKey goes to media and the URI string to dialog, making this the
        // only instance whose dialog field is not a Dialog.
        $id = 4;
        owner = holder;
        arg = sub;
        media = downloadKey;
        this.ret = ret;
        dialog = url;
    }

    public ActionClickListener(StreamMenuOwner streamOwner, ArrayList arg, Media m,
                               ContentResult ret, Dialog dialog) {
        // Id 3: arg must be a list whose first entry is a DownloadLink supplying the URL.
        $id = 3;
        owner = streamOwner;
        this.arg = arg;
        media = m;
        this.ret = ret;
        this.dialog = dialog;
    }

    public ActionClickListener(PlaybackHandler ph, String arg, Media m,
                               ContentResult ret, Dialog dialog) {
        // Id 2 keeps the URL directly in arg.
        $id = 2;
        owner = ph;
        this.arg = arg;
        media = m;
        this.ret = ret;
        this.dialog = dialog;
    }

    public ActionClickListener(MediaClickHandler clickHandler, String arg, Media m,
                               ContentResult ret, Dialog dialog) {
        // Id 5 mirrors id 2 with a details click handler as owner.
        $id = 5;
        owner = clickHandler;
        this.arg = arg;
        media = m;
        this.ret = ret;
        this.dialog = dialog;
    }

    public ActionClickListener(DetailsMenuOwner menuOwner, ArrayList arg, Media m,
                               ContentResult ret, Dialog dialog) {
        // Id 6 mirrors id 3 with a details menu owner.
        $id = 6;
        owner = menuOwner;
        this.arg = arg;
        media = m;
        this.ret = ret;
        this.dialog = dialog;
    }

    public ActionClickListener(EpisodeAdapter downloadTask, MediaItem item, String subtitle,
                               MediaSource source, Dialog dialog) {
        // Id 1: the subtitle string goes to media and the MediaSource to ret, matching the
        // argument order of enqueueDownload.
        $id = 1;
        owner = downloadTask;
        this.arg = item;
        media = subtitle;
        ret = source;
        this.dialog = dialog;
    }

    public ActionClickListener(AnimeDetailsActivity.HistoryCallback callback, History old, AnimeInfo anime,
                               Media m, Dialog dialog) {
        // Id 0 routes to the anime screen's updateHistory.
        $id = 0;
        owner = callback;
        this.arg = old;
        media = anime;
        ret = m;
        this.dialog = dialog;
    }

    public ActionClickListener(SerieDetailsActivity.HistoryCallback callback, History old, AnimeInfo anime,
                               Media m, Dialog dialog) {
        // Id 8 routes to the serie screen's updateHistory.
        $id = 8;
        owner = callback;
        this.arg = old;
        media = anime;
        ret = m;
        this.dialog = dialog;
    }

    public ActionClickListener(QueueFragment queueFragment, MediaItem item, String subtitle,
                               MediaSource source, Dialog dialog) {
        // Id 7 uses the same field layout as id 1, with the queue fragment as owner.
        $id = 7;
        owner = queueFragment;
        this.arg = item;
        media = subtitle;
        ret = source;
        this.dialog = dialog;
    }

    public ActionClickListener(StreamingetailsActivity activity, Media m, String episodeId,
                               ContentResult ret, Dialog dialog) {
        // Id 9: the episode id lands in arg and the ContentResult in ret.
        $id = 9;
        owner = activity;
        media = m;
        this.arg = episodeId;
        this.ret = ret;
        this.dialog = dialog;
    }
}
