package episodes;

import com.zanime_newapp.data.local.entity.Media;

/** The player's episode list of a serie season. */
public class SerieEpisodesAdapter extends PlayerEpisodeList {

    /** One episode row; its locked-episode dialog shows an ad through these. */
    public static class EpisodeViewHolder {
        public final SerieEpisodesAdapter owner;

        public EpisodeViewHolder(SerieEpisodesAdapter owner) {
            this.owner = owner;
        }

        public void showUnityAds(Media media) {
            owner.showUnityInterstitial(media);
        }

        public void showAdmobInterstitial(Media media) {
            owner.showAdmob(media);
        }

        public void showFacebookInterstitial(Media media) {
            owner.showFacebook(media);
        }
    }
}
