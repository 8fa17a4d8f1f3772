/*
 * Seven constructors fill the same fields and set type 0 to 6. onClick reads one DownloadLink from
 * links and passes its url to a start or play method reached through the owner. The two ints
 * change meaning by type: for types 0, 1, 4 and 5, index is the adapter position and position is
 * the link index, while for types 2, 3 and 6, index is the link index and position is the video
 * index. ChoiceClickListener builds types 2 and 3 with the tapped row as index.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import app.callbacks.MediaPlaybackController.PlaybackHandler;
import app.model.ContentResult;
import links.DownloadLink;
import media.MediaItem;
import media.MediaSource;
import app.details.DetailsMenuHelper;
import app.ui.options.OptionsAdapter;
import queue.EpisodeLinkClickListener;
import queue.QueueFragment;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Click listener for the rows of a player or server choice dialog. The constructor fixes `type`,
 * and onClick casts owner and item back to that constructor's types. Every case runs its action
 * first and then dismisses the dialog. An exception thrown by the action leaves the dialog showing.
 */
public final class DialogHideClickListener implements View.OnClickListener {
	// Selects which owner the listener was built for and which action onClick runs.
	public final int type;

	/**
	 * Holds the object through which the action is reached; its real class follows from type.
	 */
	public final Object owner;

	public final ArrayList links;

	/**
	 * Holds the adapter position for types 0, 1, 4 and 5, and the index into links for types 2, 3
	 * and 6.
	 */
	public final int index;

	public final Object item;

	/**
	 * Holds the index into links for types 0, 1, 4 and 5, and the index into media.getVideos() for
	 * types 2, 3 and 6.
	 */
	public final int position;

	public final Dialog dialog;

	public DialogHideClickListener(PlaybackHandler.StreamMenuOwner streamMenuOwner, Media media, ArrayList<DownloadLink> arrayList, int index, int position, Dialog dialog) {
		this.type = 2;
		this.owner = streamMenuOwner;
		this.item = media;
		this.links = arrayList;
		this.index = index;
		this.position = position;
		this.dialog = dialog;
	}

	/**
	 * Types 0, 1, 4 and 5 take item, index, links and position in this order. Types 2 and 3 put
	 * links before index, and type 6 starts with links.
	 */
	public DialogHideClickListener(QualityPickerCallback serverLinkClickListener, MediaItem mediaItem, int index, ArrayList<DownloadLink> arrayList, int position, Dialog dialog) {
		this.type = 1;
		this.owner = serverLinkClickListener;
		this.item = mediaItem;
		this.index = index;
		this.links = arrayList;
		this.position = position;
		this.dialog = dialog;
	}

	public DialogHideClickListener(EpisodeAdapter.EpisodeAdapterHolder.QualityListCallback serverChoiceOwner, MediaItem mediaItem, int index, ArrayList<DownloadLink> arrayList, int position, Dialog dialog) {
		this.type = 0;
		this.owner = serverChoiceOwner;
		this.item = mediaItem;
		this.index = index;
		this.links = arrayList;
		this.position = position;
		this.dialog = dialog;
	}

	public DialogHideClickListener(QueueFragment.QueueMenuHandler.ServerLinkClickOwner episodeChoiceOwner, MediaItem mediaItem, int index, ArrayList<DownloadLink> arrayList, int position, Dialog dialog) {
		this.type = 4;
		this.owner = episodeChoiceOwner;
		this.item = mediaItem;
		this.index = index;
		this.links = arrayList;
		this.position = position;
		this.dialog = dialog;
	}

	public DialogHideClickListener(DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner detailsMenuOwner, Media media, ArrayList<DownloadLink> arrayList, int index, int position, Dialog dialog) {
		this.type = 3;
		this.owner = detailsMenuOwner;
		this.item = media;
		this.links = arrayList;
		this.index = index;
		this.position = position;
		this.dialog = dialog;
	}

	public DialogHideClickListener(EpisodeLinkClickListener episodeLinkClickListener, MediaItem mediaItem, int index, ArrayList<DownloadLink> arrayList, int position, Dialog dialog) {
		this.type = 5;
		this.owner = episodeLinkClickListener;
		this.item = mediaItem;
		this.index = index;
		this.links = arrayList;
		this.position = position;
		this.dialog = dialog;
	}

	public DialogHideClickListener(OptionsAdapter.OptionClickOwner optionClickOwner, ArrayList<DownloadLink> arrayList, int index, Media media, int position, Dialog dialog) {
		this.type = 6;
		this.owner = optionClickOwner;
		this.links = arrayList;
		this.index = index;
		this.item = media;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0: {
				EpisodeAdapter.EpisodeAdapterHolder.QualityListCallback serverChoiceOwner = (EpisodeAdapter.EpisodeAdapterHolder.QualityListCallback) owner;
				MediaItem mediaItem = (MediaItem) item;
				int adapter_pos = index;
				ArrayList m3u8_medialinksList = links;
				int linkSources = position;
				Dialog dialog = this.dialog;
				// Here position picks both the link and the MediaSource, so position 2 pairs the
				// third url with the third source.
				serverChoiceOwner.this$1.startEpisode(
						mediaItem,
						adapter_pos,
						((DownloadLink) m3u8_medialinksList.get(linkSources)).url,
						(MediaSource) mediaItem.getSources().get(linkSources));
				dialog.dismiss();
				return;
			}
			case 1: {
				QualityPickerCallback serverLinkClickListener = (QualityPickerCallback) owner;
				MediaItem mediaItem = (MediaItem) item;
				int adapter_pos = index;
				ArrayList usable_downloadLinksList = links;
				int linkIndex = position;
				Dialog dialog = this.dialog;
				// Here the MediaSource is picked by index, the same value passed as the adapter
				// position, while the url is picked by position. For example, index 0 and position
				// 3 give links.get(3).url with sources.get(0).
				serverLinkClickListener.owner.startEpisode(
						mediaItem,
						adapter_pos,
						((DownloadLink) usable_downloadLinksList.get(linkIndex)).url,
						(MediaSource) mediaItem.getSources().get(adapter_pos));
				dialog.dismiss();

				return;
			}
			case 2: {
				PlaybackHandler.StreamMenuOwner streamMenuOwner = (PlaybackHandler.StreamMenuOwner) owner;
				Media media = (Media) item;
				ArrayList usable_downloadLinksList = links;
				int linkIndex = index;
				int videoIndex = position;
				Dialog dialog = this.dialog;

				// Makes the same call that ChoiceClickListener type 2 makes when the chooser
				// setting is off.
				PlaybackHandler.playStream(streamMenuOwner.parent, media, ((DownloadLink) usable_downloadLinksList.get(linkIndex)).url, ((DownloadLink) usable_downloadLinksList.get(linkIndex)).quality, videoIndex);
				dialog.dismiss();
				return;
			}
			case 3: {
				DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner detailsMenuOwner = (DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner) owner;
				Media media = (Media) item;
				ArrayList usable_downloadLinksList = links;
				int linkIndex = index;
				int videoIndex = position;
				Dialog dialog = this.dialog;
				// The link string passed last comes from the video at position.
				DetailsMenuHelper.MediaClickHandler.playStream(detailsMenuOwner.outer, media, ((DownloadLink) usable_downloadLinksList.get(linkIndex)).url, ((ContentResult) media.getVideos().get(videoIndex)).getLink());
				dialog.dismiss();
				return;
			}
			case 4: {
				QueueFragment.QueueMenuHandler.ServerLinkClickOwner episodeChoiceOwner = (QueueFragment.QueueMenuHandler.ServerLinkClickOwner) owner;
				MediaItem mediaItem = (MediaItem) item;
				int adapter_pos = index;
				ArrayList usable_downloadLinksList = links;
				int linkIndex = position;
				Dialog dialog = this.dialog;
				// As in type 0, position picks both the url and the MediaSource.
				episodeChoiceOwner.this$1.startEpisode(
						mediaItem,
						adapter_pos,
						((DownloadLink) usable_downloadLinksList.get(linkIndex)).url,
						(MediaSource) mediaItem.getSources().get(linkIndex));
				dialog.dismiss();
				return;
			}
			case 5: {
				EpisodeLinkClickListener episodeLinkClickListener = (EpisodeLinkClickListener) owner;
				MediaItem mediaItem = (MediaItem) item;
				int adapter_pos = index;
				ArrayList usable_downloadLinksList = links;
				int linkIndex = position;
				Dialog dialog = this.dialog;
				// As in type 1, the MediaSource is picked by index rather than by position.
				episodeLinkClickListener.presenter.startEpisode(
						mediaItem,
						adapter_pos,
						((DownloadLink) usable_downloadLinksList.get(linkIndex)).url,
						(MediaSource) mediaItem.getSources().get(adapter_pos));


				dialog.dismiss();
				return;
			}
			default: {
				// Type 6 reaches its context through host.parent.parent.controller.
				OptionsAdapter.OptionClickOwner optionClickOwner = (OptionsAdapter.OptionClickOwner) owner;
				ArrayList<DownloadLink> downloadLinks = links;
				int linkIndex = index;
				Media media = (Media) item;
				int videoIndex = position;
				Dialog dialog = this.dialog;

				String url = downloadLinks.get(linkIndex).url;
				// The server name comes from the video at position, and the url from the link at
				// index.
				AppUtils.streamInApp(optionClickOwner.host.parent.parent.controller.context, url, media, media.getVideos().get(videoIndex).getServer());

				dialog.dismiss();
			}
		}
	}
}
