/*
 * Takes the DownloadLink at position in items and opens its url for casting. The four constructors
 * all store the owner as an Object, and onClick uses instanceof to recover the owner's type.
 * Episode and season owners go through their cast-queue parent and open the web caster package
 * with the History's title and poster. Anime owners use openStreamForCasting with their own media
 * and activity.
 */
package app.ui.listeners2;

import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback;
import com.zanime_newapp.ui.animes.AnimeLinksCallback;

import java.util.ArrayList;

import episodes.EpisodeLinksCallback;
import episodes.SeasonLinksCallback;
import history.CastQueueFragment;
import links.DownloadLink;
import util.AppUtils;

/** The Web Video Caster row of an anime's or a watch-history row's player sheet: the tapped link opens there. */
public final class ServerOptionClickListener implements View.OnClickListener {
    /**
     * Declared as Object so that the four callback types can share one field. The final else
     * branch casts to AnimeEpisodeLinksCallback because that is the only constructor type left
     * after the earlier checks.
     */
    public final Object owner;
    public final ArrayList items;
    public final int position;
    public final History history;
    /** The link titles of a watch-history list (null for the anime lists). */
    public final CharSequence[] titles;

    public ServerOptionClickListener(AnimeLinksCallback owner, ArrayList items, int position, History history) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.titles = null;
    }

    public ServerOptionClickListener(AnimeEpisodeLinksCallback owner, ArrayList items, int position, History history) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.titles = null;
    }

    public ServerOptionClickListener(EpisodeLinksCallback owner, ArrayList items, int position, CharSequence[] titles) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        // The owner's history reference is copied once here, so a History assigned to the owner
        // later is not picked up by this listener.
        this.history = owner.history;
        this.titles = titles;
    }

    public ServerOptionClickListener(SeasonLinksCallback owner, ArrayList items, int position, CharSequence[] titles) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = owner.history;
        this.titles = titles;
    }

    @Override
    public void onClick(View view) {
        String url = ((DownloadLink) items.get(position)).url;
        // Episode and season owners share this branch and differ only in the chain that leads to
        // the cast-queue parent.
        if (owner instanceof EpisodeLinksCallback || owner instanceof SeasonLinksCallback) {
            CastQueueFragment.DetailsSourceActions parent = owner instanceof EpisodeLinksCallback
                    ? ((EpisodeLinksCallback) owner).owner.parent : ((SeasonLinksCallback) owner).owner.parent;
            // Title and poster come from history and not from a media object, so history must be
            // non-null on this path or getTitle throws.
            AppUtils.openInPlayerApp(parent.activity.context, AppUtils.WEB_CASTER_PACKAGE, url, history.getTitle(),
                    history.getPoster(), parent.activity.settingsManager);
        } else if (owner instanceof AnimeLinksCallback) {
            AnimeLinksCallback links = (AnimeLinksCallback) owner;
            // Anime owners pass their activity as the context and their media for the title
            // details.
            AppUtils.openStreamForCasting(links.owner.activity, url, links.media, links.owner.activity.settingsManager);
        } else {
            AnimeEpisodeLinksCallback links = (AnimeEpisodeLinksCallback) owner;
            AppUtils.openStreamForCasting(links.owner.activity, url, links.media, links.owner.activity.settingsManager);
        }
    }
}
