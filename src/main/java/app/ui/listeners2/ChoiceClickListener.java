/*
 * Handles a tap on a row of a link-choice dialog. The tapped row number picks a DownloadLink from
 * links, and the type set by the constructor decides who receives its url. Types 0, 1, 6 and 7
 * pass the url and the MediaSource at position to a callback on the owner. Type 4 rebuilds the
 * player's media model and plays it. Types 2, 3 and 5 first check for a connected cast session and
 * cast if there is one; otherwise the player-chooser setting decides between opening a player
 * chooser and streaming at once.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.callbacks.ClickAction;
import app.callbacks.MediaClickListener2;
import app.callbacks.MediaPlaybackController.PlaybackHandler;
import app.model.ContentResult;
import links.DownloadLink;
import media.MediaItem;
import media.MediaSource;
import requests.MediaRequestFactory;
import app.details.DetailsMenuHelper;
import app.ui.details.DownloadChoiceListener;
import app.ui.listeners.DismissClickListener;
import app.ui.servers.EpisodeLinkClickOwner;
import app.ui.servers.ServerLinkClickOwner;
import player.callbacks.StreamLinkCallback;
import player.control.PlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the eight constructors stores its own owner class and sets a different type from 0 to 7.
 * onClick casts owner, item and extra back by that type, so each field must keep the class its
 * constructor put there.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {

	// Selects which owner the listener was built for and which action onClick runs.
	public final int type;

	/**
	 * Holds the callback, host or player that receives the chosen link; its real class follows
	 * from type.
	 */
	public final Object owner;

	/**
	 * Holds a MediaItem for types 0, 1, 6 and 7 and a Media for types 2 to 5.
	 */
	public final Object item;

	/**
	 * Fixed before the dialog opens and independent of the tapped row. It picks the MediaSource
	 * from extra for types 0, 1, 6 and 7, and it is passed on as the video index for types 2 to 5.
	 */
	public final int position;

	/**
	 * Holds the DownloadLink entries in the order the dialog lists its rows. onClick reads the
	 * entry at the tapped row, so a dialog with more rows than this list throws
	 * IndexOutOfBoundsException.
	 */
	public final ArrayList links;

	/**
	 * Holds a List<MediaSource> for types 0, 1, 6 and 7, a ContentResult for types 2, 3 and 5, and
	 * a String that type 4 passes to MediaRequestFactory.create.
	 */
	public final Object extra;

	/**
	 * For type 1 the pick goes to the owner's onLinkResolved instead of a callback's
	 * onLinkSelected.
	 */
	public ChoiceClickListener(QualitySelectionCallback qualityMenuPresenter, MediaItem mediaItem, ArrayList<DownloadLink> arrayList, List<MediaSource> list, int position) {
		this.type = 1;
		this.owner = qualityMenuPresenter;
		this.item = mediaItem;
		this.links = arrayList;
		this.extra = list;
		this.position = position;
	}

	public ChoiceClickListener(ServerLinkPresenter serverLinkPresenter, MediaItem mediaItem, ArrayList<DownloadLink> arrayList, List<MediaSource> list, int position) {
		this.type = 0;
		this.owner = serverLinkPresenter;
		this.item = mediaItem;
		this.links = arrayList;
		this.extra = list;
		this.position = position;
	}

	/**
	 * Takes position before the link list, unlike the other constructors; the same fields are
	 * filled.
	 */
	public ChoiceClickListener(MovieDetailsActivity.DetailsClickOwner detailsClickOwner, Media media, int position, ArrayList<DownloadLink> arrayList, ContentResult contentResult) {
		this.type = 3;
		this.owner = detailsClickOwner;
		this.item = media;
		this.position = position;
		this.links = arrayList;
		this.extra = contentResult;
	}

	public ChoiceClickListener(StreamLinkCallback streamLinkCallback, Media media, String str, ArrayList<DownloadLink> arrayList, int position) {
		this.type = 4;
		this.owner = streamLinkCallback;
		this.item = media;
		this.extra = str;
		this.links = arrayList;
		this.position = position;
	}

	public ChoiceClickListener(PlaybackHandler.StreamMenuOwner streamMenuOwner, Media media, ArrayList<DownloadLink> arrayList, ContentResult contentResult, int position) {
		this.type = 2;
		this.owner = streamMenuOwner;
		this.item = media;
		this.links = arrayList;
		this.extra = contentResult;
		this.position = position;
	}

	public ChoiceClickListener(DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner detailsMenuOwner, Media media, ArrayList<DownloadLink> arrayList, ContentResult contentResult, int position) {
		this.type = 5;
		this.owner = detailsMenuOwner;
		this.item = media;
		this.links = arrayList;
		this.extra = contentResult;
		this.position = position;
	}

	public ChoiceClickListener(ServerLinkClickOwner serverLinkClickOwner, MediaItem mediaItem, ArrayList<DownloadLink> arrayList, List<MediaSource> list, int position) {
		this.type = 6;
		this.owner = serverLinkClickOwner;
		this.item = mediaItem;
		this.links = arrayList;
		this.extra = list;
		this.position = position;
	}

	public ChoiceClickListener(EpisodeLinkClickOwner episodeLinkClickOwner, MediaItem mediaItem, ArrayList<DownloadLink> arrayList, List<MediaSource> list, int position) {
		this.type = 7;
		this.owner = episodeLinkClickOwner;
		this.item = mediaItem;
		this.links = arrayList;
		this.extra = list;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// which is the tapped row and always indexes links, while position picks the source on its
		// own. For example, position 1 and a tap on the third row send links.get(2).url together
		// with sources.get(1).
		switch (this.type) {
			case 0: {
				ServerLinkPresenter serverLinkPresenter = (ServerLinkPresenter) owner;
				MediaItem mediaItem = (MediaItem) item;
				ArrayList usable_downloadLinksList = links;
				List downloadLink = (List) extra;
				int selected = position;
				serverLinkPresenter.callback.onLinkSelected(
						mediaItem,
						((DownloadLink) usable_downloadLinksList.get(which)).url,
						(MediaSource) downloadLink.get(selected));

				return;

			}
			case 1: {
				QualitySelectionCallback qualityMenuPresenter = (QualitySelectionCallback) owner;
				MediaItem mediaItem = (MediaItem) item;
				ArrayList usable_downloadLinksList = links;
				List<MediaSource> mediaSources = (List) extra;
				int selectedQuality = position;
				qualityMenuPresenter.owner.onLinkResolved(
						mediaItem,
						((DownloadLink) usable_downloadLinksList.get(which)).url,
						(MediaSource) mediaSources.get(selectedQuality));

				return;
			}

			case 2: {
				PlaybackHandler.StreamMenuOwner streamMenuOwner = (PlaybackHandler.StreamMenuOwner) owner;
				Media media = (Media) item;
				ArrayList usable_downloadLinksList = links;
				ContentResult content = (ContentResult) extra;
				int index = position;
				// The session is looked up on every click, so a session that connects after the
				// dialog opened still takes the cast branch.
				CastSession currentCastSession = CastContext.getSharedInstance(streamMenuOwner.parent.controller.context).getSessionManager().getCurrentCastSession();
				if (currentCastSession == null || !currentCastSession.isConnected()) {
					// A player-chooser setting of 1 opens a bottom sheet of player rows; any other
					// value streams straight away.
					if (streamMenuOwner.parent.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
						Dialog dialog = new Dialog(streamMenuOwner.parent.controller.context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dialog_bottom_stream);
						// Back presses and touches outside the sheet leave it open.
						dialog.setCancelable(false);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						// wl copies the window's current attributes, so only gravity, width and
						// height change; it is applied after show().
						WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
						wl.copyFrom(dialog.getWindow().getAttributes());
						wl.gravity = Gravity.BOTTOM;
						wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
						wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
						LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
						LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
						LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
						LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

						vlc.setOnClickListener(new ClickAction(streamMenuOwner, usable_downloadLinksList, which, media, content, dialog));
						mxPlayer.setOnClickListener(new MediaClickListener2(streamMenuOwner, usable_downloadLinksList, which, media, dialog, 0));
						webCast.setOnClickListener(new MediaClickListener2(streamMenuOwner, usable_downloadLinksList, which, media, dialog, 1));
						// Builds DialogHideClickListener type 2 with which as its link index and
						// index as its video index. The easyplexPlayer row then makes the same
						// playStream call as the branch below and dismisses the sheet.
						easyplexPlayer.setOnClickListener(new DialogHideClickListener(streamMenuOwner, media, usable_downloadLinksList, which, index, dialog));
						dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 21));
						dialog.show();
						dialog.getWindow().setAttributes(wl);
					} else {
						// With the chooser off, the tapped link's url and quality go straight to
						// playStream together with the stored video index.
						String url = ((DownloadLink) usable_downloadLinksList.get(which)).url;
						String quality = ((DownloadLink) usable_downloadLinksList.get(which)).quality;
						PlaybackHandler.playStream(streamMenuOwner.parent, media, url, quality, index);
					}
				} else {
					// A connected session casts the tapped url instead, and the player-chooser
					// setting is not read.
					String url = ((DownloadLink) usable_downloadLinksList.get(which)).url;
					streamMenuOwner.parent.startCasting(media, currentCastSession, url);
				}

				return;
			}

			case 3: {
				MovieDetailsActivity.DetailsClickOwner detailsClickOwner = (MovieDetailsActivity.DetailsClickOwner) owner;
				Media movie = (Media) item;
				int index = position;
				ArrayList usable_downloadLinksList = links;
				ContentResult content = (ContentResult) extra;


				// Unlike types 2 and 5, the session comes from the host's castSession field, so it
				// is whatever the host last stored there.
				Session currentCastSession = detailsClickOwner.host.castSession;
				if (currentCastSession == null || !currentCastSession.isConnected()) {
					if (detailsClickOwner.host.settingsManager.getSettings().getPlayerChooser() == 1) {
						// This branch reads the ContentResult from movie.getVideos() at index, not
						// the one held in extra.
						detailsClickOwner.host.showPlayerChooser(movie, index, ((DownloadLink) usable_downloadLinksList.get(which)).url, (ContentResult) movie.getVideos().get(index));
					} else {
						MovieDetailsActivity movieDetailsActivity = detailsClickOwner.host;
						// This branch passes both the host's selectedLink and the tapped url,
						// together with the ContentResult from extra.
						String link = movieDetailsActivity.selectedLink;
						String url = ((DownloadLink) usable_downloadLinksList.get(which)).url;
						movieDetailsActivity.startStreaming(movie, index, link, url, content);
					}
				} else {
					String link = ((DownloadLink) usable_downloadLinksList.get(which)).url;
					detailsClickOwner.host.startCasting(movie, index, link);
				}
				return;
			}

			case 4: {
				StreamLinkCallback streamLinkCallback = (StreamLinkCallback) owner;
				Media media = (Media) item;
				String str = (String) extra;
				ArrayList<DownloadLink> downloadLinks = links;
				int index = position;
				// There is no cast or chooser check here: the tapped link always replays inside
				// the current player.
				EasyPlexMainPlayer easyPlexMainPlayer = streamLinkCallback.player;
				Media send = media;
				String url = ((DownloadLink) downloadLinks.get(which)).url;
				// The media id fills both of the first two arguments as text, so id 42 gives "42"
				// and "42". Buffer progress and skip seconds are read from the player controller
				// at click time.
				easyPlexMainPlayer.mediaModel = MediaRequestFactory.create(String.valueOf(send.getId()), String.valueOf(send.getId()), str, "0", send.getTitle(), url, send.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, index, null, send.getPosterPath(), send.getOriginalName(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).bufferProgress.get(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipSeconds.get(), easyPlexMainPlayer.mediaInfo, null, send.getGenreName());
				// The new model is first stored in the player's mediaModel field and then passed
				// to playMedia.
				easyPlexMainPlayer.playMedia(easyPlexMainPlayer.mediaModel);
				return;
			}

			case 5: {
				DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner detailsMenuOwner = (DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner) owner;
				Media media = (Media) item;
				ArrayList usable_downloadLinksList = links;
				ContentResult content = (ContentResult) extra;
				int index = position;
				// As in type 2, the session is looked up from the shared CastContext on every
				// click.
				Session currentCastSession = CastContext.getSharedInstance(detailsMenuOwner.outer.outer.context).getSessionManager().getCurrentCastSession();
				if (currentCastSession == null || !currentCastSession.isConnected()) {
					if (detailsMenuOwner.outer.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
						Dialog dialog = new Dialog(detailsMenuOwner.outer.outer.context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dialog_bottom_stream);
						dialog.setCancelable(false);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
						wl.copyFrom(dialog.getWindow().getAttributes());
						wl.gravity = Gravity.BOTTOM;
						wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
						wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
						LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
						LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
						LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
						LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

						vlc.setOnClickListener(new ClickAction(detailsMenuOwner, usable_downloadLinksList, which, media, content, dialog));
						// Here mxPlayer and webCast get DownloadChoiceListener with modes 1 and 2,
						// where type 2 uses MediaClickListener2 with 0 and 1.
						mxPlayer.setOnClickListener(new DownloadChoiceListener(detailsMenuOwner, usable_downloadLinksList, which, media, dialog, 1));
						webCast.setOnClickListener(new DownloadChoiceListener(detailsMenuOwner, usable_downloadLinksList, which, media, dialog, 2));
						// DialogHideClickListener type 3 makes the same playStream call as the
						// branch below, then dismisses the sheet.
						easyplexPlayer.setOnClickListener(new DialogHideClickListener(detailsMenuOwner, media, usable_downloadLinksList, which, index, dialog));
						dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
						dialog.show();
						dialog.getWindow().setAttributes(wl);
					} else {
						String url = ((DownloadLink) usable_downloadLinksList.get(which)).url;
						// The link comes from media.getVideos() at index, not from the
						// ContentResult in extra.
						String link = ((ContentResult) media.getVideos().get(index)).getLink();
						DetailsMenuHelper.MediaClickHandler.playStream(detailsMenuOwner.outer, media, url, link);
					}
				} else {
					String url = ((DownloadLink) usable_downloadLinksList.get(which)).url;
					// Only media and url are passed on; the session found above is not.
					detailsMenuOwner.outer.startCasting(media, url);
				}

				return;
			}

			case 6: {
				ServerLinkClickOwner serverLinkClickOwner = (ServerLinkClickOwner) owner;
				MediaItem mediaItem = (MediaItem) item;
				ArrayList usable_downloadLinksList = links;
				List<MediaSource> downloadLink = (List) extra;
				int index = position;
				// Follows the same path as type 0, through the ServerLinkClickOwner's callback.
				serverLinkClickOwner.callback.onLinkSelected(
						mediaItem,
						((DownloadLink) usable_downloadLinksList.get(which)).url,
						(MediaSource) downloadLink.get(index));

				return;
			}
			// Type 7 is the only constructor value left after cases 0 to 6, so it lands here and
			// reports through onEpisodeLinkSelected.
			default: {

				EpisodeLinkClickOwner episodeLinkClickOwner = (EpisodeLinkClickOwner) owner;
				MediaItem mediaItem = (MediaItem) item;
				ArrayList usable_downloadLinksList = links;
				List<MediaSource> downloadLink = (List) extra;
				int index = position;
				episodeLinkClickOwner.callback.onEpisodeLinkSelected(
						mediaItem,
						((DownloadLink) usable_downloadLinksList.get(which)).url,
						(MediaSource) downloadLink.get(index));

			}
		}
	}

}
