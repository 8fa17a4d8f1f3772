/*
 * Keeps an episode, its source list and the chosen index until the resolver answers. It then hands
 * the first resolved URL and that source to the task's default download path, where the user picks
 * where it downloads.
 */
package app.downloads;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cast.CastLauncher;
import links.DownloadLink;
import media.MediaItem;
import media.MediaSource;

/** Receives the resolved links of a source to download by the default choice (StreamOptionListener 18): the first link is downloaded. */
public class EpisodeDownloadDefaultResolveListener implements CastLauncher.QualityListCallback {
    public final EpisodeDownloadTask owner;
    public final MediaItem episode;
    public final List<MediaSource> sources;
    public final int index;

    public EpisodeDownloadDefaultResolveListener(EpisodeDownloadTask owner, MediaItem episode, List<MediaSource> sources, int index) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        // showDialog is not read; links must hold at least one entry, since get(0) throws on an
        // empty list, and index must be valid in sources.
        owner.startDefaultDownload(episode, links.get(0).url, sources.get(index));
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
