/*
 * Routes a tap on a dialog list item to the action that dialog was built for: downloading a
 * source, streaming or casting an episode or media entry, switching the server of the running
 * player, or changing playback speed. Each of the 21 constructors fixes a kind from 0 to 20
 * together with an owner and two data objects, and onClick casts those three back to the
 * constructor's parameter types before acting on the item at the tapped position. Most streaming
 * kinds choose their route by testing, in a fixed order, some of these: an embed flag, a
 * needs-resolve flag, a live cast session, and the settings' player-chooser value. A chooser value
 * of 1 opens a bottom sheet of four player rows, and each row's listener gets the same position.
 * Several branches assign static fields (the resolver key and endpoint, the request header and
 * user agent), and those values stay set after the call returns.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.EmbedActivity;

import app.ui.listeners.DismissClickListener;
import com.paypal.pyplcheckout.home.view.activities.DialogHelper;

import app.callbacks.CastDetailsClickListener;
import app.callbacks.CastDetailsHandler;
import app.callbacks.CastEpisodeHandler;
import app.callbacks.CastPlaybackActions.CastPlaybackActionsHost;
import app.callbacks.CastSourceActions.CastSourceActionsHost;
import app.callbacks.CastStreamClickListener;
import app.callbacks.EpisodeListClickListener;
import app.callbacks.EpisodeListHandler;
import app.callbacks.EpisodeQualityClickListener;
import app.callbacks.LatestEpisodeQualityCallback;
import app.callbacks.SeasonHandler;
import app.callbacks.SeasonSourceClickListener;
import app.callbacks.SeasonSourceHandler;
import app.callbacks.SourceDialogs.SourceDialogsHost;
import app.callbacks.WebCastClickListener;

import app.model.ContentResult;
import player.control.PlayerController;

import app.details.DetailsMenuHelper.MediaClickHandler;
import app.details.DetailsMenuHelper.MediaClickHandler.MediaDialogsCastHost;
import app.details.DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost;
import app.details.MediaActionHost;
import app.details.MediaOptionListenerFour;
import app.details.MediaOptionListenerOne;
import app.details.MediaOptionListenerThree;
import app.details.MediaOptionListenerTwo;
import app.details.MediaPlayHost;

import app.downloads.EpisodeDownloadDefaultResolveListener;
import app.downloads.EpisodeDownloadResolveListener;
import app.downloads.EpisodeDownloadTask;
import app.downloads.LatestEpisodeOptionListener;
import app.downloads.LatestEpisodeStreamHandler;

import links.DownloadLink;

import history.CastQueueFragment;
import history.CastQueueFragment.DetailsSourceActions;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import app.history.DetailsServerClickListener;
import app.history.HistoryResolveListener;

import downloads.DownloadActions.DownloadActionsHost;
import app.mediadownloads.DownloadListHandler;
import app.mediadownloads.DownloadSelectHandler;

import app.ui.listeners.EpisodeStreamHandler;
import app.ui.listeners.MovieStreamHandler;
import app.player.SeriesStreamHandler;

import requests.MediaRequestFactory;
import cast.CastLauncher;
import app.model.AnimeInfo;
import speeddialog.PlaybackSpeedHandler;
import media.MediaItem;
import media.MediaSource;
import util.AppConstants;
import util.AppUtils;
import util.ErrorDialogs;

import java.util.ArrayList;
import java.util.List;

public final class StreamOptionListener implements DialogInterface.OnClickListener {

    // Selects which owner/payload combination onClick handles
    public final int kind;
    /**
     * Object whose fields and methods onClick works through for this kind; its real type is the
     * first constructor parameter. onClick casts it by kind alone, so kind and owner must stay
     * paired, and only the constructors set both. A mismatched pair would throw ClassCastException
     * on the first cast.
     */
    public final Object owner;
    /**
     * Second constructor argument. Depending on kind it is a source, link or speed list, or the
     * episode, anime or media record. When it is a list, the tapped position indexes it directly,
     * so its order has to match the items the dialog shows.
     */
    public final Object payload;
    /**
     * Third constructor argument, the data that goes with payload. It is the MediaItem handed to
     * the download calls for kinds 0 and 18, the labels lined up with the speeds for kind 12, and
     * a CastSession that may be null for kind 13. For kind 20 it is the History entry passed on to
     * the resolve and play paths.
     */
    public final Object extra;

    /**
     * Kind 0, a download choice owned by an EpisodeAdapter. The MediaSource list is indexed by the
     * tapped position, and the MediaItem is passed unchanged to every download or resolve call for
     * that source.
     */
    public StreamOptionListener(EpisodeAdapter downloadTask, List<MediaSource> list, MediaItem mediaItem) {
        this.kind = 0;
        this.owner = downloadTask;
        this.payload = list;
        this.extra = mediaItem;
    }

    /**
     * Kind 1, a stream choice owned by a CastEpisodeHandler. extra holds the links, and each
     * element is cast to DownloadLink when read, so the list must hold only that type.
     */
    public StreamOptionListener(CastEpisodeHandler castEpisodeHandler, LatestEpisodes latestEpisodes, ArrayList arrayList) {
        this.kind = 1;
        this.owner = castEpisodeHandler;
        this.payload = latestEpisodes;
        this.extra = arrayList;
    }

    /**
     * Kind 2. Sources are read only from the first episode of animeInfo, so animeInfo needs at
     * least one episode, and that episode needs a source at every position the dialog offers.
     * Otherwise get(0) or get(i) throws IndexOutOfBoundsException.
     */
    public StreamOptionListener(CastDetailsHandler castDetailsHandler, AnimeInfo animeInfo, LatestEpisodes latestEpisodes) {
        this.kind = 2;
        this.owner = castDetailsHandler;
        this.payload = animeInfo;
        this.extra = latestEpisodes;
    }

    /**
     * Kind 3 takes the same two records as kind 2 but in the opposite order, owned by a
     * SeasonHandler. The same first-episode rule applies to animeInfo.
     */
    public StreamOptionListener(SeasonHandler seasonHandler, LatestEpisodes latestEpisodes, AnimeInfo animeInfo) {
        this.kind = 3;
        this.owner = seasonHandler;
        this.payload = latestEpisodes;
        this.extra = animeInfo;
    }

    /**
     * Kinds 4, 5 and 19 share the shape of a DownloadLink list followed by the episode. Only the
     * owner type differs, and with it the settings object and the play call used when the chooser
     * is off.
     */
    public StreamOptionListener(SeasonSourceHandler seasonSourceHandler, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.kind = 4;
        this.owner = seasonSourceHandler;
        this.payload = arrayList;
        this.extra = latestEpisodes;
    }

    public StreamOptionListener(EpisodeListHandler episodeListHandler, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.kind = 5;
        this.owner = episodeListHandler;
        this.payload = arrayList;
        this.extra = latestEpisodes;
    }

    /**
     * Kind 6 takes the episode first and the links second, which is the reverse of kinds 4 and 5.
     * It is the one episode kind that passes the live CastSession itself to its cast call.
     */
    public StreamOptionListener(LatestEpisodeQualityCallback latestEpisodeQualityCallback, LatestEpisodes latestEpisodes, ArrayList arrayList) {
        this.kind = 6;
        this.owner = latestEpisodeQualityCallback;
        this.payload = latestEpisodes;
        this.extra = arrayList;
    }

    /**
     * Kinds 7 and 8 only start a download of the tapped link's url for the content result. There
     * is no dialog, flag or cast check on these paths.
     */
    public StreamOptionListener(DownloadListHandler downloadListHandler, ContentResult contentResult, ArrayList arrayList) {
        this.kind = 7;
        this.owner = downloadListHandler;
        this.payload = contentResult;
        this.extra = arrayList;
    }

    public StreamOptionListener(DownloadSelectHandler downloadSelectHandler, ContentResult contentResult, ArrayList arrayList) {
        this.kind = 8;
        this.owner = downloadSelectHandler;
        this.payload = contentResult;
        this.extra = arrayList;
    }

    /**
     * Kinds 9 to 11 switch the source of a player that is already running. Their links list holds
     * DownloadLink elements, and contentResult provides the server that goes with the new url.
     */
    public StreamOptionListener(EpisodeStreamHandler episodeStreamHandler, ArrayList arrayList, ContentResult contentResult) {
        this.kind = 9;
        this.owner = episodeStreamHandler;
        this.payload = arrayList;
        this.extra = contentResult;
    }

    public StreamOptionListener(SeriesStreamHandler seriesStreamHandler, ArrayList arrayList, ContentResult contentResult) {
        this.kind = 10;
        this.owner = seriesStreamHandler;
        this.payload = arrayList;
        this.extra = contentResult;
    }

    public StreamOptionListener(MovieStreamHandler movieStreamHandler, ArrayList arrayList, ContentResult contentResult) {
        this.kind = 11;
        this.owner = movieStreamHandler;
        this.payload = arrayList;
        this.extra = contentResult;
    }

    /**
     * Kind 12. payload must hold Float speeds and extra must hold String labels at the same
     * positions. onClick casts the elements directly, so any other element type throws
     * ClassCastException, and a shorter labels list throws IndexOutOfBoundsException.
     */
    public StreamOptionListener(PlaybackSpeedHandler playbackSpeedHandler, ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 12;
        this.owner = playbackSpeedHandler;
        this.payload = arrayList;
        this.extra = arrayList2;
    }

    /**
     * Kind 13. The CastSession is captured when the listener is built, not looked up at tap time,
     * and it may be null. onClick treats null the same as a session that fails its check, and
     * falls through to the chooser or to in-app streaming.
     */
    public StreamOptionListener(MediaClickHandler mediaClickHandler, Media media, CastSession castSession) {
        this.kind = 13;
        this.owner = mediaClickHandler;
        this.payload = media;
        this.extra = castSession;
    }

    /**
     * Kinds 14 to 17 all take a Media record and its DownloadLink list. They differ in the owner
     * type, in which parent object provides the context and settings, and in the order of the cast
     * and chooser checks.
     */
    public StreamOptionListener(MediaActionHost mediaActionHost, Media media, ArrayList arrayList) {
        this.kind = 14;
        this.owner = mediaActionHost;
        this.payload = media;
        this.extra = arrayList;
    }

    public StreamOptionListener(MediaDialogsStreamHost mediaDialogsStreamHost, Media media, ArrayList arrayList) {
        this.kind = 15;
        this.owner = mediaDialogsStreamHost;
        this.payload = media;
        this.extra = arrayList;
    }

    public StreamOptionListener(MediaPlayHost mediaPlayHost, Media media, ArrayList arrayList) {
        this.kind = 16;
        this.owner = mediaPlayHost;
        this.payload = media;
        this.extra = arrayList;
    }

    public StreamOptionListener(MediaDialogsCastHost mediaDialogsCastHost, Media media, ArrayList arrayList) {
        this.kind = 17;
        this.owner = mediaDialogsCastHost;
        this.payload = media;
        this.extra = arrayList;
    }

    /**
     * Kind 18 mirrors kind 0 for an EpisodeDownloadTask, with the same source list and MediaItem
     * roles. Only the resolve listener classes and the settings field name differ.
     */
    public StreamOptionListener(EpisodeDownloadTask episodeDownloadTask, List<MediaSource> list, MediaItem mediaItem) {
        this.kind = 18;
        this.owner = episodeDownloadTask;
        this.payload = list;
        this.extra = mediaItem;
    }

    /**
     * Kind 19. The owner's activity field provides both the settings and the Context for the
     * sheet, and the episode stream starts on that activity.
     */
    public StreamOptionListener(LatestEpisodeStreamHandler latestEpisodeStreamHandler, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.kind = 19;
        this.owner = latestEpisodeStreamHandler;
        this.payload = arrayList;
        this.extra = latestEpisodes;
    }

    /**
     * Kind 20 is handled by the default branch of onClick. The History entry is carried through to
     * the resolve listener, the in-app row listener and playStream.
     */
    public StreamOptionListener(DetailsSourceHolder detailsSourceHolder, AnimeInfo animeInfo, History history) {
        this.kind = 20;
        this.owner = detailsSourceHolder;
        this.payload = animeInfo;
        this.extra = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind is final, and the constructors only ever set values from 0 to 20. The default
        // branch is therefore reached only for kind 20.
        switch (this.kind) {
            case 0: {
                EpisodeAdapter downloadTask = (EpisodeAdapter) this.owner;
                List<MediaSource> list = (List) this.payload;
                MediaItem mediaItem = (MediaItem) this.extra;
                // The checks run in a fixed order. An embed source is always refused with a
                // message, even when it is also external or needs resolving. Next comes download
                // mode 1 versus any other value, and inside each mode the order is external, then
                // needs-resolve, then a direct download. Example: embed 0, external 0,
                // needsResolve 1 in mode 2 ends in the second resolve path with
                // DownloadTaskDefaultResolveListener.
                if (list.get(i).getEmbed() == 1) {
                    Context context = downloadTask.context;
                    ErrorDialogs.showMessage(context, context.getString(R.string.about_no_stream_download));
                } else if (downloadTask.settingsManager.getSettings().getDownloadMode() == 1) {
                    if (list.get(i).getExternal() == 1) {
                        // External sources leave the app: an ACTION_VIEW intent with the link
                        // parsed as a Uri lets the system pick an app to open it. Nothing is
                        // downloaded, and the download mode makes no difference to this step.
                        downloadTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                    } else if (list.get(i).getNeedsResolve() == 1) {
                        // A new launcher replaces the one stored on downloadTask on every resolve
                        // tap, so the field always points at the launcher for the latest tap.
                        downloadTask.launcher = new CastLauncher(downloadTask.context);
                        // key is static on CastLauncher, so every launcher shares it. It is
                        // overwritten only when the settings hold a non-null, non-empty key. A
                        // null or empty setting leaves the key assigned by an earlier call in
                        // place.
                        if (downloadTask.settingsManager.getSettings().getResolverKey() != null && !downloadTask.settingsManager.getSettings().getResolverKey().isEmpty()) {
                            String resolverKey = downloadTask.settingsManager.getSettings().getResolverKey();
                            CastLauncher.key = resolverKey;
                        }
                        // endpoint is static as well. Both static values and the callback are set
                        // before launch, so they are already in place when launch runs.
                        CastLauncher.endpoint = AppConstants.endpoint;
                        // The callback carries the item, the full source list and the tapped
                        // position. These are the same inputs the direct download below receives
                        // as item, link and source.
                        downloadTask.launcher.callback = new DownloadTaskResolveListener(downloadTask, mediaItem, list, i);
                        downloadTask.launcher.launch(list.get(i).getLink());
                    } else {
                        // Download mode 1 uses startDownload and the resolve listener without
                        // Default in its name. Any other mode uses startDefaultDownload and
                        // DownloadTaskDefaultResolveListener, and that is the only difference
                        // between the two halves of this branch.
                        downloadTask.startDownload(mediaItem, list.get(i).getLink(), list.get(i));
                    }
                } else if (list.get(i).getExternal() == 1) {
                    downloadTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                } else if (list.get(i).getNeedsResolve() == 1) {
                    downloadTask.launcher = new CastLauncher(downloadTask.context);
                    if (downloadTask.settingsManager.getSettings().getResolverKey() != null && !downloadTask.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        String resolverKey = downloadTask.settingsManager.getSettings().getResolverKey();
                        CastLauncher.key = resolverKey;
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    downloadTask.launcher.callback = new DownloadTaskDefaultResolveListener(downloadTask, mediaItem, list, i);
                    downloadTask.launcher.launch(list.get(i).getLink());
                } else {
                    downloadTask.startDefaultDownload(mediaItem, list.get(i).getLink(), list.get(i));
                }
                return;
            }
            case 1: {
                CastEpisodeHandler castEpisodeHandler = (CastEpisodeHandler) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                ArrayList links = (ArrayList) this.extra;
                // The shared cast context is queried at tap time rather than when the listener is
                // built. A session started or ended while the dialog was open is therefore taken
                // into account.
                Session session = CastContext.getSharedInstance(castEpisodeHandler.host.outer.context).d().c();
                // With no session, or one whose c() returns false, playback stays on the device.
                // Otherwise the tapped link's url goes straight to castStream, and neither the
                // chooser nor startStream is used.
                if (session == null || !session.c()) {
                    // A playerChooser value of 1 shows the player sheet. Any other value streams
                    // at once through startStream with the tapped link's url.
                    if (castEpisodeHandler.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // The sheet has no title and cannot be cancelled with back or an outside
                        // touch. It closes only through the close-button listener or through the
                        // row listeners, each of which is given the dialog.
                        Dialog dialog = new Dialog(castEpisodeHandler.host.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The params start as a copy of the window's current attributes, and only
                        // gravity, width and height change. -1 is MATCH_PARENT, so the sheet spans
                        // the window with its content at the bottom.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // The three rows built with a trailing int take the handler, links,
                        // position, episode and dialog, and the int tells them apart: 0 for the
                        // vlc row, 1 for mxPlayer, 2 for webCast. The easyplexPlayer row uses the
                        // other constructor, with the episode before the links and no int.
                        vlcLayout.setOnClickListener(new CastStreamClickListener(castEpisodeHandler, links, i, latestEpisodes, dialog, 0));
                        mxPlayerLayout.setOnClickListener(new CastStreamClickListener(castEpisodeHandler, links, i, latestEpisodes, dialog, 1));
                        webCastLayout.setOnClickListener(new CastStreamClickListener(castEpisodeHandler, links, i, latestEpisodes, dialog, 2));
                        easyplexLayout.setOnClickListener(new CastStreamClickListener(castEpisodeHandler, latestEpisodes, links, i, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
                        dialog.show();
                        // setAttributes runs after show(), so the edited copy is applied to the
                        // window that is now visible. The return that follows keeps the direct
                        // startStream call below from also running.
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    // Only the url field of the tapped DownloadLink is passed on, together with
                    // the episode. The handler's host, not the handler, is the argument to the
                    // static call.
                    CastSourceActionsHost.startStream(castEpisodeHandler.host, latestEpisodes, ((DownloadLink) links.get(i)).url);
                    return;
                }
                CastSourceActionsHost.castStream(castEpisodeHandler.host, latestEpisodes, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 2: {
                CastDetailsHandler castDetailsHandler = (CastDetailsHandler) this.owner;
                AnimeInfo animeInfo = (AnimeInfo) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                // header and userAgent are static on AppConstants and are replaced only when this
                // source supplies a non-empty value. A source without them therefore uses the
                // values left by the last source that had them. Both are set before any route is
                // taken, including the embed route.
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getHeader() != null && !animeInfo.getEpisodes().get(0).getSources().get(i).getHeader().isEmpty()) {
                    AppConstants.header = animeInfo.getEpisodes().get(0).getSources().get(i).getHeader();
                }
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent() != null && !animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent();
                }
                // Each genre overwrites genreName, so after the loop it holds the last genre's
                // name. An empty genre list leaves the earlier value unchanged.
                for (Genre genre : latestEpisodes.getGenres()) {
                    castDetailsHandler.host.outer.genreName = genre.getName();
                }
                // Embed sources open EmbedActivity with the source link under the extra key
                // "link". They skip the resolve, cast and chooser checks entirely.
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(castDetailsHandler.host.outer.context, EmbedActivity.class);
                    intent.putExtra("link", animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    castDetailsHandler.host.outer.context.startActivity(intent);
                    return;
                } else if (animeInfo.getEpisodes().get(0).getSources().get(i).getNeedsResolve() == 1) {
                    // A needs-resolve source gets a new local launcher whose callback is a
                    // CastEpisodeHandler built from the host and the episode. CastEpisodeHandler
                    // is the owner type of kind 1. The link is taken from the tapped source of the
                    // first episode.
                    CastSourceActionsHost castSourceActionsHost = castDetailsHandler.host;
                    String link = animeInfo.getEpisodes().get(0).getSources().get(i).getLink();
                    CastLauncher castLauncher = new CastLauncher(castSourceActionsHost.outer.context);
                    castLauncher.callback = new CastEpisodeHandler(castSourceActionsHost, latestEpisodes);
                    castLauncher.launch(link);
                    return;
                } else {
                    // Only plain sources reach the session test. From here the flow matches kind
                    // 1, except that the link comes from the source's getLink rather than from a
                    // DownloadLink url.
                    Session session = CastContext.getSharedInstance(castDetailsHandler.host.outer.context).d().c();
                    if (session == null || !session.c()) {
                        if (castDetailsHandler.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                            Dialog dialog = new Dialog(castDetailsHandler.host.outer.context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.gravity = Gravity.BOTTOM;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // These row listeners get animeInfo and the position rather than a
                            // link. They read the tapped source from the first episode again when
                            // a row is chosen.
                            vlcLayout.setOnClickListener(new CastDetailsClickListener(castDetailsHandler, animeInfo, i, latestEpisodes, dialog, 0));
                            mxPlayerLayout.setOnClickListener(new CastDetailsClickListener(castDetailsHandler, animeInfo, i, latestEpisodes, dialog, 1));
                            webCastLayout.setOnClickListener(new CastDetailsClickListener(castDetailsHandler, animeInfo, i, latestEpisodes, dialog, 2));
                            easyplexLayout.setOnClickListener(new CastDetailsClickListener(castDetailsHandler, latestEpisodes, animeInfo, i, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 13));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            return;
                        }
                        CastSourceActionsHost.startStream(castDetailsHandler.host, latestEpisodes, animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                        return;
                    }
                    CastSourceActionsHost.castStream(castDetailsHandler.host, latestEpisodes, animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                }
            }
            case 3: {
                SeasonHandler seasonHandler = (SeasonHandler) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                AnimeInfo animeInfo = (AnimeInfo) this.extra;
                // Each genre overwrites selectedGenre, leaving the last genre's name, or the
                // earlier value when there are no genres. This kind sets no header or user agent.
                for (Genre genre : latestEpisodes.getGenres()) {
                    seasonHandler.host.outer.selectedGenre = genre.getName();
                }
                // Three-way split with no cast check and no chooser: embed opens EmbedActivity,
                // needs-resolve goes to resolveStream, and everything else goes to startStream.
                // All three use the tapped source of the first episode.
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(seasonHandler.host.outer.context, EmbedActivity.class);
                    intent.putExtra("link", animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    seasonHandler.host.outer.context.startActivity(intent);
                    return;
                } else if (animeInfo.getEpisodes().get(0).getSources().get(i).getNeedsResolve() == 1) {
                    SourceDialogsHost.resolveStream(seasonHandler.host, latestEpisodes, animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                } else {
                    SourceDialogsHost.startStream(seasonHandler.host, latestEpisodes, animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                }
            }
            case 4: {
                SeasonSourceHandler seasonSourceHandler = (SeasonSourceHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                // This kind has no cast check, so the chooser setting alone decides between the
                // sheet and an immediate startStream with the tapped link's url.
                if (seasonSourceHandler.host.outer.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(seasonSourceHandler.host.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcLayout.setOnClickListener(new SeasonSourceClickListener(seasonSourceHandler, links, i, latestEpisodes, dialog, 0));
                    mxPlayerLayout.setOnClickListener(new SeasonSourceClickListener(seasonSourceHandler, links, i, latestEpisodes, dialog, 1));
                    webCastLayout.setOnClickListener(new SeasonSourceClickListener(seasonSourceHandler, links, i, latestEpisodes, dialog, 2));
                    easyplexLayout.setOnClickListener(new SeasonSourceClickListener(seasonSourceHandler, latestEpisodes, links, i, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                SourceDialogsHost.startStream(seasonSourceHandler.host, latestEpisodes, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 5: {
                EpisodeListHandler episodeListHandler = (EpisodeListHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                // Same choice as kind 4, read from settingsManager. When the chooser is off, the
                // host's playEpisode gets the episode and the tapped link's url.
                if (episodeListHandler.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(episodeListHandler.host.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcLayout.setOnClickListener(new EpisodeListClickListener(episodeListHandler, links, i, latestEpisodes, dialog, 0));
                    mxPlayerLayout.setOnClickListener(new EpisodeListClickListener(episodeListHandler, links, i, latestEpisodes, dialog, 1));
                    webCastLayout.setOnClickListener(new EpisodeListClickListener(episodeListHandler, links, i, latestEpisodes, dialog, 2));
                    easyplexLayout.setOnClickListener(new EpisodeListClickListener(episodeListHandler, latestEpisodes, links, i, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 17));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                episodeListHandler.host.playEpisode(latestEpisodes, ((DownloadLink) links.get(i)).url, 0);
                return;
            }
            case 6: {
                LatestEpisodeQualityCallback latestEpisodeQualityCallback = (LatestEpisodeQualityCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                ArrayList links = (ArrayList) this.extra;
                // The session is typed as CastSession here because castStream needs it as an
                // argument. The other cast branches only test the session.
                CastSession session = CastContext.getSharedInstance(latestEpisodeQualityCallback.owner.outer.context).d().c();
                if (session == null || !session.c()) {
                    if (latestEpisodeQualityCallback.owner.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(latestEpisodeQualityCallback.owner.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new EpisodeQualityClickListener(latestEpisodeQualityCallback, links, i, latestEpisodes, dialog, 0));
                        mxPlayerLayout.setOnClickListener(new EpisodeQualityClickListener(latestEpisodeQualityCallback, links, i, latestEpisodes, dialog, 1));
                        webCastLayout.setOnClickListener(new EpisodeQualityClickListener(latestEpisodeQualityCallback, links, i, latestEpisodes, dialog, 2));
                        easyplexLayout.setOnClickListener(new EpisodeQualityClickListener(latestEpisodeQualityCallback, latestEpisodes, links, i, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 25));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    latestEpisodeQualityCallback.owner.playEpisode(latestEpisodes, ((DownloadLink) links.get(i)).url, 0);
                    return;
                }
                // When casting, the owner, the episode, the live session and the tapped url all go
                // to the static castStream. The sheet is not shown.
                CastPlaybackActionsHost.castStream(latestEpisodeQualityCallback.owner, latestEpisodes, session, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 7: {
                DownloadListHandler downloadListHandler = (DownloadListHandler) this.owner;
                ContentResult contentResult = (ContentResult) this.payload;
                ArrayList links = (ArrayList) this.extra;
                // Kind 7 goes through the static startDownload on DownloadActionsHost with the
                // host as an argument. Kind 8 calls startDownload on its host directly. Both pass
                // only the content result and the tapped link's url.
                DownloadActionsHost.startDownload(downloadListHandler.host, contentResult, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 8: {
                DownloadSelectHandler downloadSelectHandler = (DownloadSelectHandler) this.owner;
                ContentResult contentResult = (ContentResult) this.payload;
                ArrayList links = (ArrayList) this.extra;
                downloadSelectHandler.host.startDownload(contentResult, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 9: {
                EpisodeStreamHandler episodeStreamHandler = (EpisodeStreamHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                ContentResult contentResult = (ContentResult) this.extra;
                // The request now playing restarts on the chosen url with contentResult's server;
                // title, ids and the rest of the request stay.
                EasyPlexMainPlayer player = episodeStreamHandler.host.outer.player;
                // The outer mediaModel is replaced before playMedia, so the outer object and the
                // player are left holding the same new request.
                episodeStreamHandler.host.outer.mediaModel = player.mediaModel.withLink(((DownloadLink) links.get(i)).url, contentResult.getServer());
                player.playMedia(episodeStreamHandler.host.outer.mediaModel);
                player.setLoading(true);
                return;
            }
            case 10: {
                SeriesStreamHandler seriesStreamHandler = (SeriesStreamHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                ContentResult contentResult = (ContentResult) this.extra;
                // The request now playing restarts on the chosen url with contentResult's server;
                // title, ids and the rest of the request stay.
                EasyPlexMainPlayer player = seriesStreamHandler.host.outer.player;
                // As in kind 9, the outer field is updated first, and setLoading(true) follows
                // playMedia, so the loading state is set after the new request is handed over.
                seriesStreamHandler.host.outer.mediaModel = player.mediaModel.withLink(((DownloadLink) links.get(i)).url, contentResult.getServer());
                player.playMedia(seriesStreamHandler.host.outer.mediaModel);
                player.setLoading(true);
                return;
            }
            case 11: {
                MovieStreamHandler movieStreamHandler = (MovieStreamHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                ContentResult contentResult = (ContentResult) this.extra;
                // The request now playing restarts on the chosen url with contentResult's server;
                // title, ids and the rest of the request stay.
                EasyPlexMainPlayer player = movieStreamHandler.host.outer.player;
                // Same three steps as kinds 9 and 10. Only the owner class differs, and each owner
                // reaches the player through host.outer.
                movieStreamHandler.host.outer.mediaModel = player.mediaModel.withLink(((DownloadLink) links.get(i)).url, contentResult.getServer());
                player.playMedia(movieStreamHandler.host.outer.mediaModel);
                player.setLoading(true);
                return;
            }
            case 12: {
                PlaybackSpeedHandler playbackSpeedHandler = (PlaybackSpeedHandler) this.owner;
                ArrayList speeds = (ArrayList) this.payload;
                ArrayList labels = (ArrayList) this.extra;
                // The current parameters are read first so that pitch and skipSilence carry over
                // and only the speed changes. Example: speeds [0.5, 1.0, 1.5] with labels ["0.5x",
                // "Normal", "1.5x"] and i = 2 give speed 1.5 and the label "Speed (1.5x)".
                PlaybackParameters playbackParameters = playbackSpeedHandler.player.getPlaybackParameters();
                playbackSpeedHandler.player.setPlaybackParameters(new PlaybackParameters(((Float) speeds.get(i)).floatValue(), playbackParameters.pitch, playbackParameters.skipSilence));
                String speedLabel = "Speed (" + ((String) labels.get(i)) + ")";
                androidx.databinding.j_2 speedField = ((PlayerController) playbackSpeedHandler.controller.getPlayerController()).speedLabel;
                if (speedLabel != speedField.b) {
                    speedField.b = speedLabel;
                    speedField.d();
                }
                // Only this kind dismisses the list dialog itself, after the new speed has been
                // applied and the label updated.
                dialogInterface.dismiss();
                return;
            }
            case 13: {
                MediaClickHandler mediaClickHandler = (MediaClickHandler) this.owner;
                Media media = (Media) this.payload;
                CastSession castSession = (CastSession) this.extra;
                int clickCount = MediaClickHandler.clickCount;
                // The order matters: embed first, then a live captured session, then the chooser
                // setting, and otherwise in-app streaming. Example: a non-embed video with
                // castSession null and playerChooser 1 reaches showMediaOptions with that video's
                // link, its server and the video entry itself.
                if (media.getVideos().get(i).getEmbed() == 1) {
                    mediaClickHandler.openEmbedLink(media.getVideos().get(i).getLink());
                    return;
                } else if (castSession != null && castSession.c()) {
                    mediaClickHandler.startCasting(media, media.getVideos().get(i).getLink());
                    return;
                } else if (mediaClickHandler.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    mediaClickHandler.showMediaOptions(media, media.getVideos().get(i).getLink(), media.getVideos().get(i).getServer(), media.getVideos().get(i));
                    return;
                } else {
                    AppUtils.streamInApp(mediaClickHandler.outer.context, media.getVideos().get(i).getLink(), media, media.getVideos().get(i).getServer());
                    return;
                }
            }
            case 14: {
                MediaActionHost mediaActionHost = (MediaActionHost) this.owner;
                Media media = (Media) this.payload;
                ArrayList links = (ArrayList) this.extra;
                // The same pattern as kind 1, applied to a Media record. When the chooser is off,
                // openStream receives the media, the tapped url and the media title. A live
                // session sends the url to startCasting instead.
                Session session = CastContext.getSharedInstance(mediaActionHost.handler.outer.context).d().c();
                if (session == null || !session.c()) {
                    if (mediaActionHost.handler.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(mediaActionHost.handler.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new MediaOptionListenerFour(mediaActionHost, links, i, media, dialog, 0));
                        mxPlayerLayout.setOnClickListener(new MediaOptionListenerFour(mediaActionHost, links, i, media, dialog, 1));
                        webCastLayout.setOnClickListener(new MediaOptionListenerFour(mediaActionHost, links, i, media, dialog, 2));
                        easyplexLayout.setOnClickListener(new MediaOptionListenerFour(mediaActionHost, media, links, i, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    mediaActionHost.handler.openStream(media, ((DownloadLink) links.get(i)).url, media.getTitle());
                    return;
                }
                mediaActionHost.handler.startCasting(media, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 15: {
                MediaDialogsStreamHost mediaDialogsStreamHost = (MediaDialogsStreamHost) this.owner;
                Media media = (Media) this.payload;
                ArrayList links = (ArrayList) this.extra;
                // From here the branching matches kind 14, with parent in place of handler for the
                // context, the settings and the open and cast calls.
                Session session = com.google.android.exoplayer2.ui.i_2.a(mediaDialogsStreamHost.parent.outer.context);
                if (session == null || !session.c()) {
                    if (mediaDialogsStreamHost.parent.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(mediaDialogsStreamHost.parent.outer.context);
                        WindowManager.LayoutParams params = com.google.android.exoplayer2.ui.h_2.a(0, com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.google.android.exoplayer2.ui.m_2.a(dialog, params);
                        // Gravity, width and height are set on the params object after the helper
                        // calls that built it. The params reach the window through setAttributes
                        // after show(), as in the other sheets.
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new MediaOptionListenerOne(mediaDialogsStreamHost, links, i, media, dialog, 0));
                        mxPlayerLayout.setOnClickListener(new MediaOptionListenerOne(mediaDialogsStreamHost, links, i, media, dialog, 1));
                        webCastLayout.setOnClickListener(new MediaOptionListenerOne(mediaDialogsStreamHost, links, i, media, dialog, 2));
                        easyplexLayout.setOnClickListener(new MediaOptionListenerOne(mediaDialogsStreamHost, media, links, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        DialogHelper.showDialog(dialog, 7, dialog.findViewById(R.id.bt_close), params);
                        return;
                    }
                    mediaDialogsStreamHost.parent.openStream(media, ((DownloadLink) links.get(i)).url, media.getTitle());
                    return;
                }
                mediaDialogsStreamHost.parent.startCasting(media, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 16: {
                MediaPlayHost mediaPlayHost = (MediaPlayHost) this.owner;
                Media media = (Media) this.payload;
                ArrayList links = (ArrayList) this.extra;
                Session session = com.google.android.exoplayer2.ui.i_2.a(mediaPlayHost.handler.outer.context);
                if (session == null || !session.c()) {
                    if (mediaPlayHost.handler.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(mediaPlayHost.handler.outer.context);
                        WindowManager.LayoutParams params = com.google.android.exoplayer2.ui.h_2.a(0, com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.google.android.exoplayer2.ui.m_2.a(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new MediaOptionListenerTwo(mediaPlayHost, links, i, media, dialog, 0));
                        mxPlayerLayout.setOnClickListener(new MediaOptionListenerTwo(mediaPlayHost, links, i, media, dialog, 1));
                        webCastLayout.setOnClickListener(new MediaOptionListenerTwo(mediaPlayHost, links, i, media, dialog, 2));
                        easyplexLayout.setOnClickListener(new MediaOptionListenerTwo(mediaPlayHost, media, links, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        DialogHelper.showDialog(dialog, 8, dialog.findViewById(R.id.bt_close), params);
                        return;
                    }
                    mediaPlayHost.handler.openStream(media, ((DownloadLink) links.get(i)).url, media.getTitle());
                    return;
                }
                mediaPlayHost.handler.startCasting(media, ((DownloadLink) links.get(i)).url);
                return;
            }
            case 17: {
                MediaDialogsCastHost mediaDialogsCastHost = (MediaDialogsCastHost) this.owner;
                Media media = (Media) this.payload;
                ArrayList links = (ArrayList) this.extra;
                Session session = com.google.android.exoplayer2.ui.i_2.a(mediaDialogsCastHost.parent.outer.context);
                // Here the live-session test comes first and the chooser and openStream follow.
                // The result for each case is the same as in kind 15, only the order of the checks
                // is reversed.
                if (session != null && session.c()) {
                    mediaDialogsCastHost.parent.startCasting(media, ((DownloadLink) links.get(i)).url);
                } else if (mediaDialogsCastHost.parent.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(mediaDialogsCastHost.parent.outer.context);
                    WindowManager.LayoutParams params = com.google.android.exoplayer2.ui.h_2.a(0, com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.google.android.exoplayer2.ui.m_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The rows are wired differently here. The vlc row gets VlcClickListener with
                    // the media and position but not the links. The mxPlayer and webCast rows use
                    // MediaOptionListenerThree with 0 and 1, so the ints are shifted compared with
                    // the other sheets.
                    vlcLayout.setOnClickListener(new VlcClickListener(mediaDialogsCastHost, media, i, dialog));
                    mxPlayerLayout.setOnClickListener(new MediaOptionListenerThree(mediaDialogsCastHost, links, i, media, dialog, 0));
                    webCastLayout.setOnClickListener(new MediaOptionListenerThree(mediaDialogsCastHost, links, i, media, dialog, 1));
                    easyplexLayout.setOnClickListener(new MediaOptionListenerThree(mediaDialogsCastHost, media, links, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    DialogHelper.showDialog(dialog, 9, dialog.findViewById(R.id.bt_close), params);
                } else {
                    mediaDialogsCastHost.parent.openStream(media, ((DownloadLink) links.get(i)).url, media.getTitle());
                }
                // A single return ends all three outcomes of the chain above. Nothing else runs
                // after any of them.
                return;
            }
            case 18: {
                EpisodeDownloadTask episodeDownloadTask = (EpisodeDownloadTask) this.owner;
                List<MediaSource> list = (List) this.payload;
                MediaItem mediaItem = (MediaItem) this.extra;
                // Same decision table as kind 0, read from the task's settings field. Download
                // mode 1 uses EpisodeDownloadResolveListener, and any other mode uses
                // EpisodeDownloadDefaultResolveListener.
                if (list.get(i).getEmbed() == 1) {
                    Context context = episodeDownloadTask.context;
                    ErrorDialogs.showMessage(context, context.getString(R.string.about_no_stream_download));
                    return;
                } else if (episodeDownloadTask.settings.getSettings().getDownloadMode() == 1) {
                    if (list.get(i).getExternal() == 1) {
                        episodeDownloadTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                        return;
                    } else if (list.get(i).getNeedsResolve() == 1) {
                        // As in kind 0, the launcher on the task is replaced on every resolve tap.
                        // The static endpoint and callback are set before launch.
                        episodeDownloadTask.launcher = new CastLauncher(episodeDownloadTask.context);
                        if (episodeDownloadTask.settings.getSettings().getResolverKey() != null && !com.google.android.exoplayer2.ui.n_2.a(episodeDownloadTask.settings)) {
                            CastLauncher.key = com.google.android.exoplayer2.ui.k_2.a(episodeDownloadTask.settings, episodeDownloadTask.launcher);
                        }
                        CastLauncher.endpoint = AppConstants.endpoint;
                        episodeDownloadTask.launcher.callback = new EpisodeDownloadResolveListener(episodeDownloadTask, mediaItem, list, i);
                        episodeDownloadTask.launcher.launch(list.get(i).getLink());
                        return;
                    } else {
                        episodeDownloadTask.startDownload(mediaItem, list.get(i).getLink(), list.get(i));
                        return;
                    }
                } else if (list.get(i).getExternal() == 1) {
                    episodeDownloadTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                    return;
                } else if (list.get(i).getNeedsResolve() == 1) {
                    episodeDownloadTask.launcher = new CastLauncher(episodeDownloadTask.context);
                    if (episodeDownloadTask.settings.getSettings().getResolverKey() != null && !com.google.android.exoplayer2.ui.n_2.a(episodeDownloadTask.settings)) {
                        CastLauncher.key = com.google.android.exoplayer2.ui.k_2.a(episodeDownloadTask.settings, episodeDownloadTask.launcher);
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    episodeDownloadTask.launcher.callback = new EpisodeDownloadDefaultResolveListener(episodeDownloadTask, mediaItem, list, i);
                    episodeDownloadTask.launcher.launch(list.get(i).getLink());
                    return;
                } else {
                    episodeDownloadTask.startDefaultDownload(mediaItem, list.get(i).getLink(), list.get(i));
                    return;
                }
            }
            case 19: {
                LatestEpisodeStreamHandler latestEpisodeStreamHandler = (LatestEpisodeStreamHandler) this.owner;
                ArrayList links = (ArrayList) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                // There is no cast check for this kind. With the chooser on, the sheet is built on
                // the activity; otherwise startEpisodeStream gets the episode and the tapped
                // link's url.
                if (latestEpisodeStreamHandler.activity.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(latestEpisodeStreamHandler.activity);
                    WindowManager.LayoutParams params = com.google.android.exoplayer2.ui.h_2.a(0, com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.google.android.exoplayer2.ui.m_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The row listeners mirror those of kinds 4 and 5. The three rows with ints
                    // use 0, 1 and 2, and the easyplexPlayer row takes the episode before the
                    // links.
                    vlcLayout.setOnClickListener(new LatestEpisodeOptionListener(latestEpisodeStreamHandler, links, i, latestEpisodes, dialog, 0));
                    mxPlayerLayout.setOnClickListener(new LatestEpisodeOptionListener(latestEpisodeStreamHandler, links, i, latestEpisodes, dialog, 1));
                    webCastLayout.setOnClickListener(new LatestEpisodeOptionListener(latestEpisodeStreamHandler, links, i, latestEpisodes, dialog, 2));
                    easyplexLayout.setOnClickListener(new LatestEpisodeOptionListener(latestEpisodeStreamHandler, latestEpisodes, links, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    DialogHelper.showDialog(dialog, 20, dialog.findViewById(R.id.bt_close), params);
                    return;
                }
                latestEpisodeStreamHandler.activity.startEpisodeStream(latestEpisodes, ((DownloadLink) links.get(i)).url);
                return;
            }
            default: {
                // Handles kind 20. header and userAgent follow the same replace-only-when-supplied
                // rule as kind 2, but there is no genre update and no cast check.
                DetailsSourceHolder detailsSourceHolder = (DetailsSourceHolder) this.owner;
                AnimeInfo animeInfo = (AnimeInfo) this.payload;
                History history = (History) this.extra;
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getHeader() != null && !animeInfo.getEpisodes().get(0).getSources().get(i).getHeader().isEmpty()) {
                    AppConstants.header = animeInfo.getEpisodes().get(0).getSources().get(i).getHeader();
                }
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent() != null && !animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = animeInfo.getEpisodes().get(0).getSources().get(i).getUserAgent();
                }
                // Embed sources open EmbedActivity with the tapped source's link under "link".
                // This happens before the resolve or chooser checks are reached.
                if (animeInfo.getEpisodes().get(0).getSources().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(detailsSourceHolder.parent.outer.context, EmbedActivity.class);
                    intent.putExtra("link", animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    detailsSourceHolder.parent.outer.context.startActivity(intent);
                    return;
                } else if (animeInfo.getEpisodes().get(0).getSources().get(i).getNeedsResolve() == 1) {
                    // The launcher is stored on the CastQueueFragment reached through
                    // parent.outer, replacing any earlier one. The callback is a
                    // HistoryResolveListener carrying the holder, the anime, the history entry and
                    // the position, and it is attached before launch.
                    detailsSourceHolder.parent.outer.launcher = new CastLauncher(detailsSourceHolder.parent.outer.context);
                    // The static key is replaced only when the settings hold a key that passes
                    // these checks. Otherwise the key from an earlier call stays in place.
                    if (detailsSourceHolder.parent.outer.settingsManager.getSettings().getResolverKey() != null && !com.google.android.exoplayer2.ui.n_2.a(detailsSourceHolder.parent.outer.settingsManager)) {
                        CastQueueFragment castQueueFragment = detailsSourceHolder.parent.outer;
                        CastLauncher.key = com.google.android.exoplayer2.ui.k_2.a(castQueueFragment.settingsManager, castQueueFragment.launcher);
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    detailsSourceHolder.parent.outer.launcher.callback = new HistoryResolveListener(detailsSourceHolder, animeInfo, history, i);
                    detailsSourceHolder.parent.outer.launcher.launch(animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                } else if (detailsSourceHolder.parent.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(detailsSourceHolder.parent.outer.context);
                    WindowManager.LayoutParams params = com.google.android.exoplayer2.ui.h_2.a(0, com.google.android.exoplayer2.ui.g_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.google.android.exoplayer2.ui.m_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(detailsSourceHolder, animeInfo, i));
                    // The webCast row gets a WebCastClickListener that is not given the dialog.
                    // The vlc and mxPlayer rows use DetailsServerClickListener with 0 and 1. The
                    // easyplexPlayer row's listener is the only one that also receives the history
                    // entry.
                    vlcLayout.setOnClickListener(new DetailsServerClickListener(detailsSourceHolder, animeInfo, i, dialog, 0));
                    mxPlayerLayout.setOnClickListener(new DetailsServerClickListener(detailsSourceHolder, animeInfo, i, dialog, 1));
                    easyplexLayout.setOnClickListener(new com.paypal.pyplcheckout.utils.c_2(detailsSourceHolder, animeInfo, history, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    DialogHelper.showDialog(dialog, 20, dialog.findViewById(R.id.bt_close), params);
                    return;
                } else {
                    // playStream gets both the position and the resolved link string, along with
                    // the anime and history entry, so it can read the source again as well as use
                    // the link.
                    DetailsSourceActions.playStream(detailsSourceHolder.parent, animeInfo, history, i, animeInfo.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                }
            }
        }
    }
}
