package episodes;

import com.zanime_newapp.data.local.entity.Media;

/** The player's episode list of an anime season. */
public class AnimeEpisodesAdapter extends PlayerEpisodeList {

    public static void showUnityAds(AnimeEpisodesAdapter adapter, Media media) {
        adapter.showUnityInterstitial(media);
    }

    public static void showAdmobInterstitial(AnimeEpisodesAdapter adapter, Media media) {
        adapter.showAdmob(media);
    }

    public static void showFacebookInterstitial(AnimeEpisodesAdapter adapter, Media media) {
        adapter.showFacebook(media);
    }

    /** One episode row. */
    public static class EpisodeViewHolder {
        public final AnimeEpisodesAdapter owner;

        public EpisodeViewHolder(AnimeEpisodesAdapter owner) {
            this.owner = owner;
        }
    }
}
