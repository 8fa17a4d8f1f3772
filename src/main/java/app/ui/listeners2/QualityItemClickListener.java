/*
 * Types 0 and 1 route to AnimeDetailsActivity.startStream through the activity reached from owner,
 * and types 2 and 3 route to SerieDetailsActivity.startStream. All four pass the stored History,
 * AnimeInfo and Media through unchanged. The four constructors differ only in the owner's
 * parameter class and the type they record, so one class serves all four link callback classes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.model.AnimeInfo;
import links.DownloadLink;

/**
 * Click on one quality link in a dialog. The chosen link's url starts a stream, then the dialog is
 * dismissed. Each constructor fixes type to match its owner class, and onClick casts owner by that
 * type.
 */
public final class QualityItemClickListener implements View.OnClickListener {
    // Selects which owner type the click is dispatched for
    public final int type;
    /**
     * owner is held as Object so one field can carry any of the four callback classes. The paired
     * type value is the only record of which class it is, and both fields are final.
     */
    public final Object owner;
    /**
     * Raw list whose element at position must be a DownloadLink. An index outside the list throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList items;
    public final int position;
    /**
     * history, detail and media are only passed on to startStream, and this class never reads
     * their contents.
     */
    public final History history;
    public final AnimeInfo detail;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Each constructor sets type and owner together and neither changes afterwards, so each
        // cast below matches the owner's actual class.
        switch (this.type) {
            case 0:
                com.zanime_newapp.ui.animes.AnimeLinksCallback streamLinkCallback = (com.zanime_newapp.ui.animes.AnimeLinksCallback) this.owner;
                ArrayList arrayList = this.items;
                int i = this.position;
                History history = this.history;
                AnimeInfo animeInfo = this.detail;
                Media media = this.media;
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.startStream(streamLinkCallback.owner.activity, ((DownloadLink) arrayList.get(i)).url, history, animeInfo, media);
                // The dialog is dismissed only after startStream returns, so an exception leaves it
                // open.
                dialog.dismiss();
                return;
            case 1:
                com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback episodeLinkCallback = (com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback) this.owner;
                ArrayList arrayList2 = this.items;
                int i2 = this.position;
                History history2 = this.history;
                AnimeInfo animeInfo2 = this.detail;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                AnimeDetailsActivity.startStream(episodeLinkCallback.owner.activity, ((DownloadLink) arrayList2.get(i2)).url, history2, animeInfo2, media2);
                dialog2.dismiss();
                return;
            case 2:
                com.zanime_newapp.ui.seriedetails.SerieLinksCallback streamLinkCallback2 = (com.zanime_newapp.ui.seriedetails.SerieLinksCallback) this.owner;
                ArrayList arrayList3 = this.items;
                int i3 = this.position;
                History history3 = this.history;
                AnimeInfo animeInfo3 = this.detail;
                Media media3 = this.media;
                Dialog dialog3 = this.dialog;
                // Series links go to SerieDetailsActivity.startStream, which reaches the activity
                // through the callback's owner field just as the anime cases do.
                SerieDetailsActivity.startStream(streamLinkCallback2.owner.activity, ((DownloadLink) arrayList3.get(i3)).url, history3, animeInfo3, media3);
                dialog3.dismiss();
                return;
            default:
                com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback episodeLinkCallback2 = (com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback) this.owner;
                ArrayList arrayList4 = this.items;
                int i4 = this.position;
                History history4 = this.history;
                AnimeInfo animeInfo4 = this.detail;
                Media media4 = this.media;
                Dialog dialog4 = this.dialog;
                SerieDetailsActivity.startStream(episodeLinkCallback2.owner.activity, ((DownloadLink) arrayList4.get(i4)).url, history4, animeInfo4, media4);
                dialog4.dismiss();
                return;
        }
    }

    /**
     * Records type 0 for an AnimeLinksCallback owner. The constructors below record 1, 2 and 3 for
     * the other three owner classes.
     */
    public QualityItemClickListener(com.zanime_newapp.ui.animes.AnimeLinksCallback adapter, ArrayList links, int i, History history, AnimeInfo detail, Media media, Dialog dialog) {
        this.type = 0;
        this.history = history;
        this.owner = adapter;
        this.items = links;
        this.position = i;
        this.detail = detail;
        this.media = media;
        this.dialog = dialog;
    }

    public QualityItemClickListener(com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback episodeLinkCallback, ArrayList arrayList, int i, History history, AnimeInfo animeInfo, Media media, Dialog dialog) {
        this.type = 1;
        this.history = history;
        this.owner = episodeLinkCallback;
        this.items = arrayList;
        this.position = i;
        this.detail = animeInfo;
        this.media = media;
        this.dialog = dialog;
    }

    public QualityItemClickListener(com.zanime_newapp.ui.seriedetails.SerieLinksCallback streamLinkCallback, ArrayList arrayList, int i, History history, AnimeInfo animeInfo, Media media, Dialog dialog) {
        this.type = 2;
        this.history = history;
        this.owner = streamLinkCallback;
        this.items = arrayList;
        this.position = i;
        this.detail = animeInfo;
        this.media = media;
        this.dialog = dialog;
    }

    public QualityItemClickListener(com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback episodeLinkCallback, ArrayList arrayList, int i, History history, AnimeInfo animeInfo, Media media, Dialog dialog) {
        this.type = 3;
        this.history = history;
        this.owner = episodeLinkCallback;
        this.items = arrayList;
        this.position = i;
        this.detail = animeInfo;
        this.media = media;
        this.dialog = dialog;
    }
}
