package episodes;

import android.view.View;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.data.local.entity.Media;

/** The player's episode list of a serie season. */
public class SerieEpisodesAdapter extends PlayerEpisodeList {

    /** A row's title plays behind the gate whose ad is DialogClickHandler 16. */
    @Override
    protected View.OnClickListener clickListener(Media media) {
        return v -> open(media, dialog -> new DialogClickHandler(new EpisodeViewHolder(this), media, dialog));
    }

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
