/*
 * Routes a pick from a server or quality list dialog to playback, casting, download or a bottom
 * player-chooser dialog. Each constructor stores a caller object, its media data, one extra value
 * and a list position, and stamps a kind number from 0 to 13. onClick switches on that kind, casts
 * the three Object fields back to the types that constructor took, and uses the clicked index
 * which to pick a source or link. Kinds 0 and 11 first copy the chosen source's header and user
 * agent into static AppConstants fields, then try, in order: an embedded page, a link resolved
 * through CastLauncher, an active cast session, the player-chooser setting, and direct streaming.
 * Download kinds pass the chosen URL to startDownload, and kinds 5 and 10 build a request through
 * MediaRequestFactory and start playback on a player.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity.MovieNotificationLaunchActivityHolder;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.EmbedActivity;

import downloads.DownloadsAdapter.DownloadHolder;
import downloads.DownloadsAdapter.DownloadHolder.DownloadHolderOwner;
import downloads.EpisodeDownloadsAdapter.EpisodeDownloadHolder.DownloadItemOwner;
import downloads.DownloadDetailListener;
import app.ui.listeners.DownloadListener;

import controls.ControlsHolder;
import player.control.PlayerController;

import app.callbacks.CastPlaybackActions.CastPlaybackActionsHost;

import app.model.AnimeInfo;
import media.MediaItem;
import requests.MediaRequestFactory;
import links.DownloadLink;
import util.AppConstants;
import util.AppUtils;
import cast.CastLauncher;
import queue.QueueFragment;
import queue.QueueFragment.QueueMenuHandler.ServerLinkClickOwner;
import queue.EpisodeLinkClickListener;
import queue.QueueLinkClickListener;
import queue.QueueDialogClickListener;
import queue.QueueOptionClickListener;
import app.ui.listeners2.EpisodeAdapter.EpisodeAdapterHolder.QualityListCallback;

import java.util.ArrayList;

// Shared click handler for the server and quality dialogs; kind tells which caller it serves.
public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * These are typed as Object so that one class can serve all fourteen constructors. Only the
     * constructors tie a runtime type to each kind. The casts in onClick succeed only while every
     * kind keeps the exact types its constructor stored; a mismatch throws ClassCastException at
     * click time, not when the listener is built.
     */
    public final Object target, source, extra;
    /**
     * position is the row or episode index captured when the dialog was built. It is separate from
     * which, the index the user clicks. kind selects the branch in onClick and is fixed for the
     * life of the listener.
     */
    public final int position, kind;

    /**
     * Kind 0: extra is the cast session the episode adapter holder already had, and it may be
     * null. onClick treats null the same as no usable session and falls through to the chooser or
     * streaming paths.
     */
    public StreamChoiceListener(EpisodeAdapter.EpisodeAdapterHolder adapterHolder, MediaItem mediaItem, CastSession castSession, int pos) {
        kind = 0; target = adapterHolder; source = mediaItem; extra = castSession; position = pos;
    }

    /**
     * Kind 1: extra is a link list that onClick indexes by which. Its order must therefore match
     * the order of the items shown in the dialog.
     */
    public StreamChoiceListener(QualityListCallback adapterHolder, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int pos) {
        kind = 1; target = adapterHolder; source = mediaItem; extra = episodeLinks; position = pos;
    }

    /**
     * Kind 2: takes the QualityPickerCallback that kind 0 installs as a CastLauncher callback,
     * plus the link list that onClick indexes by which.
     */
    public StreamChoiceListener(QualityPickerCallback adapterHolderInner, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 2; target = adapterHolderInner; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * Kind 3: source is an AnimeInfo and extra is a LatestEpisodes rather than a link list.
     * onClick reads sources from the first episode inside info, and reads genres from the episode.
     */
    public StreamChoiceListener(CastPlaybackActionsHost.CastPlaybackActionsHostItem adapterHolderItem, AnimeInfo info, LatestEpisodes episode, int topPosition) {
        kind = 3; target = adapterHolderItem; source = info; extra = episode; position = topPosition;
    }

    /**
     * Kind 4: the position argument comes before the link list here, unlike most constructors. The
     * stored fields end up the same either way.
     */
    public StreamChoiceListener(MovieNotificationLaunchActivityHolder activityHolder, Media media, int pos, ArrayList<DownloadLink> episodeLinks) {
        kind = 4; target = activityHolder; source = media; extra = episodeLinks; position = pos;
    }

    /**
     * Kind 5: the controls holder gives access to the player, which receives a freshly built
     * request on click.
     */
    public StreamChoiceListener(ControlsHolder controlsHolder, Media media, int pos, ArrayList<DownloadLink> episodeLinks) {
        kind = 5; target = controlsHolder; source = media; extra = episodeLinks; position = pos;
    }

    /**
     * Kind 6: a download path. The click only passes the chosen URL and topPosition to the owner's
     * startDownload.
     */
    public StreamChoiceListener(DownloadItemOwner itemOwner, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 6; target = itemOwner; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * Kind 7: extra is a Context, not a link list. onClick uses it to build a CastLauncher and a
     * DownloadListener when the chosen source needs resolving.
     */
    public StreamChoiceListener(DownloadHolder holderInner, MediaItem mediaItem, Context context, int topPosition) {
        kind = 7; target = holderInner; source = mediaItem; extra = context; position = topPosition;
    }

    /**
     * Kind 8: takes a DownloadListener, the same type kind 7 installs as the launcher callback.
     * onClick downloads through the listener's holder field.
     */
    public StreamChoiceListener(DownloadListener holderInner2, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 8; target = holderInner2; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * Kind 9: the same download hand-off as kind 6, but through a DownloadHolderOwner.
     */
    public StreamChoiceListener(DownloadHolderOwner itemOwner2, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 9; target = itemOwner2; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * Kind 10: builds a player request from Media fields and the clicked link, then starts
     * playback on the helper's activity.
     */
    public StreamChoiceListener(DownloadDetailListener listener, Media media, int pos, ArrayList<DownloadLink> episodeLinks) {
        kind = 10; target = listener; source = media; extra = episodeLinks; position = pos;
    }

    /**
     * Kind 11: the queue-menu counterpart of kind 0. It receives an existing cast session, which
     * may be null, and runs the same five-way branch.
     */
    public StreamChoiceListener(QueueFragment.QueueMenuHandler handler, MediaItem mediaItem, CastSession castSession, int pos) {
        kind = 11; target = handler; source = mediaItem; extra = castSession; position = pos;
    }

    /**
     * Kind 12: the queue counterpart of kind 1. It looks up the cast session itself at click time
     * and indexes the link list by which.
     */
    public StreamChoiceListener(ServerLinkClickOwner handler2, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 12; target = handler2; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * Kind 13: takes the EpisodeLinkClickListener that kind 11 installs as a launcher callback,
     * plus the link list that onClick indexes by which.
     */
    public StreamChoiceListener(EpisodeLinkClickListener linkClickListener, MediaItem mediaItem, ArrayList<DownloadLink> episodeLinks, int topPosition) {
        kind = 13; target = linkClickListener; source = mediaItem; extra = episodeLinks; position = topPosition;
    }

    /**
     * which is the index of the clicked dialog item. Every kind uses it to index either the media
     * item's source list or the episode link list. A which beyond the end of that list throws
     * IndexOutOfBoundsException before any navigation starts.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // There is no default branch, so a kind outside 0 to 13 returns without doing anything.
        switch (kind) {
            case 0: {
                EpisodeAdapter.EpisodeAdapterHolder adapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) target;
                MediaItem mediaItem = (MediaItem) source;
                CastSession castSession = (CastSession) extra;
                int pos = position;
                // The static header and user agent are overwritten only when the chosen source
                // supplies a non-empty value. A null or empty value leaves whatever an earlier
                // choice stored, so these globals can carry over from a previous source. Both are
                // set before the branch below is chosen.
                if (mediaItem.getSources().get(which).getHeader() != null && !mediaItem.getSources().get(which).getHeader().isEmpty())
                    AppConstants.header = mediaItem.getSources().get(which).getHeader();
                if (mediaItem.getSources().get(which).getUserAgent() != null && !mediaItem.getSources().get(which).getUserAgent().isEmpty())
                    AppConstants.userAgent = mediaItem.getSources().get(which).getUserAgent();
                // Branch order decides precedence. An embed flag of 1 wins over a resolve flag of
                // 1, and both win over an active cast session, so an embedded source is never cast
                // directly. The embed link reaches EmbedActivity under the extra key "link".
                if (mediaItem.getSources().get(which).getEmbed() == 1) {
                    Intent embedIntent = new Intent(adapterHolder.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", mediaItem.getSources().get(which).getLink());
                    adapterHolder.outer.context.startActivity(embedIntent);
                } else if (mediaItem.getSources().get(which).getNeedsResolve() == 1) {
                    // A new CastLauncher replaces the one held on the outer object on every
                    // resolve click. Only the latest launcher, and the callback set on it, stays
                    // referenced there.
                    adapterHolder.outer.launcher = new CastLauncher(adapterHolder.outer.context);
                    // The settings cast URL overrides the static baseUrl only when it is
                    // non-empty. Otherwise baseUrl keeps its previous value. Because baseUrl and
                    // endpoint are static, they apply to every CastLauncher, not just this one.
                    if (adapterHolder.outer.settingsManager.get().getCastUrl() != null && !adapterHolder.outer.settingsManager.get().getCastUrl().isEmpty())
                        CastLauncher.baseUrl = adapterHolder.outer.settingsManager.get().getCastUrl();
                    // endpoint is recopied from AppConstants on each resolve click, so a changed
                    // AppConstants value reaches the next launch.
                    CastLauncher.endpoint = AppConstants.endpoint;
                    // The return listener is set before launch so the resolved result reaches
                    // QualityPickerCallback together with the same which.
                    adapterHolder.outer.launcher.callback = new QualityPickerCallback(adapterHolder, mediaItem, which);
                    adapterHolder.outer.launcher.launch(mediaItem.getSources().get(which).getLink());
                } else if (castSession != null && castSession.c()) {
                    adapterHolder.startCasting(mediaItem, castSession, mediaItem.getSources().get(which).getLink());
                } else if (adapterHolder.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(adapterHolder.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // The dialog is not cancelable, so back presses and outside touches leave it
                    // open. The bt_close button wired below is the explicit way to close it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // The params start as a copy of the window's current attributes and are then
                    // set to bottom gravity and full width and height. They take effect only when
                    // setAttributes runs after show.
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each of the three external rows gets a RewardVideoCallbacks carrying which,
                    // the dialog, and a mode number of 2, 3 or 4 that tells the rows apart. The
                    // in-app player row instead gets ChoiceClickListener2, which also carries pos.
                    vlc.setOnClickListener(new RewardVideoCallbacks(adapterHolder, mediaItem, which, dialog, 2));
                    mxplayer.setOnClickListener(new RewardVideoCallbacks(adapterHolder, mediaItem, which, dialog, 3));
                    webcast.setOnClickListener(new RewardVideoCallbacks(adapterHolder, mediaItem, which, dialog, 4));
                    easyplexplayer.setOnClickListener(new ChoiceClickListener2(adapterHolder, mediaItem, pos, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                    // DismissClickListener receives a different code at each call site: 10 here,
                    // and 11, 12, 15, 16 and 17 in the other kinds.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    // This is the default path when no cast session is active and the chooser is
                    // off. It passes the dialog-time position, the chosen link and the chosen
                    // source object itself.
                    adapterHolder.startStreaming(mediaItem, pos, mediaItem.getSources().get(which).getLink(), mediaItem.getSources().get(which));
                }
                break;
            }
            case 1: {
                QualityListCallback adapterHolderInner = (QualityListCallback) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int pos = position;
                // Unlike kinds 0 and 11, this kind is not handed a session. It fetches one through
                // CastContext at click time, so a session started after the dialog opened is still
                // picked up.
                CastContext castContext = CastContext.e(adapterHolderInner.this$1.outer.context);
                CastSession castSession = castContext.d().c();
                if (castSession != null && castSession.c()) {
                    // Casting here uses the url of the clicked entry in episodeLinks, not a link
                    // from the media item's source list.
                    adapterHolderInner.this$1.startCasting(mediaItem, castSession, episodeLinks.get(which).url);
                } else if (adapterHolderInner.this$1.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(adapterHolderInner.this$1.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The three external rows share one QualityOptionClickListener class and are
                    // told apart by modes 0, 1 and 2. Each receives the whole link list plus
                    // which, so it can look up the clicked link itself.
                    vlc.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 0));
                    mxplayer.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 1));
                    webcast.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 2));
                    // The in-app player row receives both the dialog-time position and which,
                    // together with the link list.
                    easyplexplayer.setOnClickListener(new DialogHideClickListener(adapterHolderInner, mediaItem, pos, episodeLinks, which, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    // The url comes from episodeLinks at which, and the source object passed
                    // beside it comes from the media item's sources at the same index. For
                    // example, which = 1 uses the second entry of each list.
                    adapterHolderInner.this$1.startStreaming(mediaItem, pos, episodeLinks.get(which).url, mediaItem.getSources().get(which));
                }
                break;
            }
            case 2: {
                // This mirrors kind 1 but reaches the adapter holder through
                // QualityPickerCallback's owner field. That is the same object kind 0 set as the
                // launcher callback.
                QualityPickerCallback adapterHolderInner = (QualityPickerCallback) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int topPosition = position;
                CastContext castContext = CastContext.e(adapterHolderInner.owner.outer.context);
                CastSession castSession = castContext.d().c();
                if (castSession != null && castSession.c()) {
                    adapterHolderInner.owner.startCasting(mediaItem, castSession, episodeLinks.get(which).url);
                } else if (adapterHolderInner.owner.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(adapterHolderInner.owner.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 0));
                    mxplayer.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 1));
                    webcast.setOnClickListener(new QualityOptionClickListener(adapterHolderInner, episodeLinks, which, mediaItem, dialog, 2));

                    easyplexplayer.setOnClickListener(new DialogHideClickListener(adapterHolderInner, mediaItem, topPosition, episodeLinks, which, dialog));
                    // Code 12 identifies this dismiss listener among the per-kind codes.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 12));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    adapterHolderInner.owner.startStreaming(mediaItem, topPosition, episodeLinks.get(which).url, mediaItem.getSources().get(topPosition));
                }
                break;
            }
            case 3: {
                // Every source lookup goes through the first episode of info, so info must hold at
                // least one episode or get(0) throws. The stored position is used only by
                // playLocal.
                CastPlaybackActionsHost.CastPlaybackActionsHostItem hostItem = (CastPlaybackActionsHost.CastPlaybackActionsHostItem) target;
                AnimeInfo info = (AnimeInfo) source;
                LatestEpisodes episode = (LatestEpisodes) extra;
                int pos = position;
                if (info.getEpisodes().get(0).getSources().get(which).getHeader() != null && !info.getEpisodes().get(0).getSources().get(which).getHeader().isEmpty())
                    AppConstants.header = info.getEpisodes().get(0).getSources().get(which).getHeader();
                if (info.getEpisodes().get(0).getSources().get(which).getUserAgent() != null && !info.getEpisodes().get(0).getSources().get(which).getUserAgent().isEmpty())
                    AppConstants.userAgent = info.getEpisodes().get(0).getSources().get(which).getUserAgent();
                // Each genre overwrites genreName, so after the loop it holds the last genre's
                // name. For example, genres [Action, Drama] leave "Drama". An empty genre list
                // leaves the previous value in place.
                for (Genre genre : episode.getGenres()) {
                    hostItem.this$1.this$0.genreName = genre.getName();
                }
                // The embed and resolve checks run before any cast lookup, so CastContext is
                // consulted only for plain links. For a resolve source, startExternal receives the
                // episode as well as the link.
                if (info.getEpisodes().get(0).getSources().get(which).getEmbed() == 1) {
                    CastPlaybackActionsHost.startEmbed(hostItem.this$1, info.getEpisodes().get(0).getSources().get(which).getLink());
                } else if (info.getEpisodes().get(0).getSources().get(which).getNeedsResolve() == 1) {
                    CastPlaybackActionsHost.startExternal(hostItem.this$1, episode, info.getEpisodes().get(0).getSources().get(which).getLink());
                } else {
                    CastContext castContext = CastContext.e(hostItem.this$1.this$0.context);
                    CastSession castSession = castContext.d().c();
                    // For a plain link, an active session sends it to castItem. Otherwise
                    // playLocal plays it on the device at the stored position.
                    if (castSession != null && castSession.c()) {
                        CastPlaybackActionsHost.castItem(hostItem.this$1, episode, castSession, info.getEpisodes().get(0).getSources().get(which).getLink());
                    } else {
                        CastPlaybackActionsHost.playLocal(hostItem.this$1, episode, pos, info.getEpisodes().get(0).getSources().get(which).getLink());
                    }
                }
                break;
            }
            case 4: {
                MovieNotificationLaunchActivityHolder activityHolder = (MovieNotificationLaunchActivityHolder) target;
                Media media = (Media) source;
                int pos = position;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                // The session comes from the activity's own castSession field, typed as the base
                // Session, rather than from a fresh CastContext lookup.
                Session castSession = activityHolder.this$0.castSession;
                if (castSession != null && castSession.c()) {
                    // In the cast path the link is taken from media's video at pos, so which does
                    // not affect what is cast. The activity's details.mediaId is passed along with
                    // it.
                    AppUtils.castMedia(activityHolder.this$0, media, media.getGenres().get(pos).getName(), media.getVideos().get(pos).getLink(), activityHolder.this$0.details.mediaId);
                } else {
                    // A chooser value of 1 delegates to the activity's showPlayerChooser.
                    // Otherwise startStreaming also receives the activity's selectedServer. Both
                    // calls use the clicked url.
                    if (activityHolder.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
                        activityHolder.this$0.showPlayerChooser(media, pos, episodeLinks.get(which).url, media.getVideos().get(pos));
                    } else {
                        activityHolder.this$0.startStreaming(media, pos, activityHolder.this$0.selectedServer, episodeLinks.get(which).url, media.getVideos().get(pos));
                    }
                }
                break;
            }
            case 5: {
                ControlsHolder controlsHolder = (ControlsHolder) target;
                Media media = (Media) source;
                int pos = position;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                // The factory arguments are positional. The media id fills the first two slots as
                // strings, "0" fills the fourth, the clicked url comes from episodeLinks at which,
                // and buffer progress and skip seconds are read live from the player's
                // PlayerController.
                controlsHolder.player.downloadRequest = MediaRequestFactory.create(
                        String.valueOf(media.getId()),
                        String.valueOf(media.getId()),
                        media.getVideos().get(pos).getName(),
                        "0",
                        media.getTitle(),
                        episodeLinks.get(which).url,
                        media.getPosterPath(),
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
                        media.getVideos().get(pos).getLanguage(),
                        null,
                        media.getBackdropPath(),
                        media.getExternalId(),
                        ((PlayerController) controlsHolder.player.getPlayerController()).bufferProgress.get(),
                        ((PlayerController) controlsHolder.player.getPlayerController()).skipSeconds.get(),
                        controlsHolder.player.subtitle,
                        null,
                        media.getStatus());
                // The request is first stored in the player's downloadRequest field, so the player
                // holds it after startPlayback is called with it.
                controlsHolder.player.startPlayback(controlsHolder.player.downloadRequest);
                break;
            }
            case 6: {
                DownloadItemOwner itemOwner = (DownloadItemOwner) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int topPosition = position;
                // The chosen link goes to the outer holder's startDownload. topPosition identifies
                // the row that opened the dialog.
                itemOwner.this$1.startDownload(mediaItem, episodeLinks.get(which).url, topPosition);
                break;
            }
            case 7: {
                DownloadHolder holderInner = (DownloadHolder) target;
                MediaItem mediaItem = (MediaItem) source;
                Context context = (Context) extra;
                int topPosition = position;
                // This uses the same embed-then-resolve precedence as kind 0, but without setting
                // a header or user agent and without any cast session check. Plain links go
                // straight to startDownload.
                if (mediaItem.getSources().get(which).getEmbed() == 1) {
                    holderInner.openEmbed(mediaItem.getSources().get(which).getLink());
                } else if (mediaItem.getSources().get(which).getNeedsResolve() == 1) {
                    // This launcher lives only in a local variable and is not stored on the
                    // holder. The static baseUrl and endpoint are not touched here, so it uses
                    // whatever values earlier code left in them.
                    CastLauncher castLauncher = new CastLauncher(context);
                    castLauncher.callback = new DownloadListener(holderInner, context, mediaItem, topPosition);
                    castLauncher.launch(mediaItem.getSources().get(which).getLink());
                } else {
                    holderInner.startDownload(mediaItem, mediaItem.getSources().get(which).getLink(), topPosition);
                }
                break;
            }
            case 8: {
                DownloadListener holderInner2 = (DownloadListener) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int topPosition = position;
                // Downloads the clicked entry of episodeLinks through the listener's holder field,
                // keeping topPosition as the row index.
                holderInner2.holder.startDownload(mediaItem, episodeLinks.get(which).url, topPosition);
                break;
            }
            case 9: {
                DownloadHolderOwner itemOwner2 = (DownloadHolderOwner) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int topPosition = position;
                // This matches kind 6 but reaches startDownload through DownloadHolderOwner's
                // this$1 field.
                itemOwner2.this$1.startDownload(mediaItem, episodeLinks.get(which).url, topPosition);
                break;
            }
            case 10: {
                DownloadDetailListener listener = (DownloadDetailListener) target;
                Media media = (Media) source;
                int pos = position;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                // Compared with kind 5, the media id is passed unconverted and null fills the
                // second slot. The release date fills a slot kind 5 leaves null. Buffer progress
                // and skip seconds come from the media rather than a controller. The activity cast
                // below throws ClassCastException unless helper.activity is an EasyPlexMainPlayer.
                listener.helper.mediaRequest = MediaRequestFactory.create(
                        media.getId(),
                        null,
                        media.getVideos().get(pos).getName(),
                        "0",
                        media.getTitle(),
                        episodeLinks.get(which).url,
                        media.getPosterPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        media.getReleaseDate(),
                        media.getVideos().get(pos).getLanguage(),
                        null,
                        media.getBackdropPath(),
                        media.getExternalId(),
                        media.getBufferProgress(),
                        media.getSkipSeconds(),
                        listener.helper.subtitle,
                        null,
                        media.getStatus());
                ((EasyPlexMainPlayer) listener.helper.activity).startPlayback(listener.helper.mediaRequest);
                break;
            }
            case 11: {
                // The queue menu runs the same sequence as kind 0: header and user agent first,
                // then embed, resolve, cast session, chooser and direct stream, all indexed by
                // which.
                QueueFragment.QueueMenuHandler handler = (QueueFragment.QueueMenuHandler) target;
                MediaItem mediaItem = (MediaItem) source;
                CastSession castSession = (CastSession) extra;
                int pos = position;
                if (mediaItem.getSources().get(which).getHeader() != null && !mediaItem.getSources().get(which).getHeader().isEmpty())
                    AppConstants.header = mediaItem.getSources().get(which).getHeader();
                if (mediaItem.getSources().get(which).getUserAgent() != null && !mediaItem.getSources().get(which).getUserAgent().isEmpty())
                    AppConstants.userAgent = mediaItem.getSources().get(which).getUserAgent();
                if (mediaItem.getSources().get(which).getEmbed() == 1) {
                    Intent embedIntent = new Intent(handler.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", mediaItem.getSources().get(which).getLink());
                    handler.outer.context.startActivity(embedIntent);
                } else if (mediaItem.getSources().get(which).getNeedsResolve() == 1) {
                    // As in kind 0, a new launcher replaces the one stored on the outer object,
                    // and the settings cast URL overrides the static baseUrl only when it is
                    // non-empty.
                    handler.outer.castLauncher = new CastLauncher(handler.outer.context);
                    if (handler.outer.settingsManager.get().getCastUrl() != null && !handler.outer.settingsManager.get().getCastUrl().isEmpty())
                        CastLauncher.baseUrl = handler.outer.settingsManager.get().getCastUrl();
                    CastLauncher.endpoint = AppConstants.endpoint;
                    // The callback is an EpisodeLinkClickListener that remembers which. It is set
                    // before launch and is also the type kind 13 takes.
                    handler.outer.castLauncher.callback = new EpisodeLinkClickListener(handler, mediaItem, which);
                    handler.outer.castLauncher.launch(mediaItem.getSources().get(which).getLink());

                } else if (castSession != null && castSession.c()) {
                    handler.startCasting(mediaItem, castSession, mediaItem.getSources().get(which).getLink());
                } else if (handler.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(handler.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // In this kind the three external rows use QueueLinkClickListener with modes
                    // 1, 2 and 3, and the in-app row again uses ChoiceClickListener2 with pos.
                    vlc.setOnClickListener(new QueueLinkClickListener(handler, mediaItem, which, dialog, 1));
                    mxplayer.setOnClickListener(new QueueLinkClickListener(handler, mediaItem, which, dialog, 2));
                    webcast.setOnClickListener(new QueueLinkClickListener(handler, mediaItem, which, dialog, 3));
                    easyplexplayer.setOnClickListener(new ChoiceClickListener2(handler, mediaItem, pos, which, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    // With no cast session and the chooser off, this streams the chosen link and
                    // source object at the dialog-time position.
                    handler.startStreaming(mediaItem, pos, mediaItem.getSources().get(which).getLink(), mediaItem.getSources().get(which));
                }
                break;
            }
            case 12: {
                // This is the queue counterpart of kind 1, reaching the fragment's handler through
                // this$1 and fetching the cast session at click time.
                ServerLinkClickOwner handlerInner = (ServerLinkClickOwner) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int pos = position;
                CastContext castContext = CastContext.e(handlerInner.this$1.outer.context);
                CastSession castSession = castContext.d().c();
                if (castSession != null && castSession.c()) {
                    handlerInner.this$1.startCasting(mediaItem, castSession, episodeLinks.get(which).url);
                } else if (handlerInner.this$1.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(handlerInner.this$1.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The external rows use QueueDialogClickListener with modes 0 to 2, each
                    // carrying the link list and which. The close button uses code 16.
                    vlc.setOnClickListener(new QueueDialogClickListener(handlerInner, episodeLinks, which, mediaItem, dialog, 0));
                    mxplayer.setOnClickListener(new QueueDialogClickListener(handlerInner, episodeLinks, which, mediaItem, dialog, 1));
                    webcast.setOnClickListener(new QueueDialogClickListener(handlerInner, episodeLinks, which, mediaItem, dialog, 2));
                    easyplexplayer.setOnClickListener(new DialogHideClickListener(handlerInner, mediaItem, pos, episodeLinks, which, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    // The url comes from episodeLinks at which, and the source object comes from
                    // the media item's sources at the same index.
                    handlerInner.this$1.startStreaming(mediaItem, pos, episodeLinks.get(which).url, mediaItem.getSources().get(which));
                }
                break;
            }
            case 13: {
                // This reaches the queue handler through the listener's presenter field. The rest
                // follows kind 12, with QueueOptionClickListener modes 0 to 2 and close code 17.
                EpisodeLinkClickListener linkListener = (EpisodeLinkClickListener) target;
                MediaItem mediaItem = (MediaItem) source;
                ArrayList<DownloadLink> episodeLinks = (ArrayList<DownloadLink>) extra;
                int pos = position;
                CastContext castContext = CastContext.e(linkListener.presenter.outer.context);
                CastSession castSession = castContext.d().c();
                if (castSession != null && castSession.c()) {
                    // An active session casts the url of the clicked link-list entry.
                    linkListener.presenter.startCasting(mediaItem, castSession, episodeLinks.get(which).url);
                } else if (linkListener.presenter.outer.settingsManager.get().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(linkListener.presenter.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new QueueOptionClickListener(linkListener, episodeLinks, which, mediaItem, dialog, 0));
                    mxplayer.setOnClickListener(new QueueOptionClickListener(linkListener, episodeLinks, which, mediaItem, dialog, 1));
                    webcast.setOnClickListener(new QueueOptionClickListener(linkListener, episodeLinks, which, mediaItem, dialog, 2));

                    easyplexplayer.setOnClickListener(new DialogHideClickListener(linkListener, mediaItem, pos, episodeLinks, which, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 17));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    linkListener.presenter.startStreaming(mediaItem, pos, episodeLinks.get(which).url, mediaItem.getSources().get(pos));
                }
                break;
            }
        }
    }
}
