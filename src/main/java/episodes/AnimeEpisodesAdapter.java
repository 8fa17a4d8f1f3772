package episodes;

import android.view.View;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.data.local.entity.Media;

/** The player's episode list of an anime season. */
public class AnimeEpisodesAdapter extends PlayerEpisodeList {

    /** A row's title plays behind the gate whose ad is DialogClickHandler 17. */
    @Override
    protected View.OnClickListener clickListener(Media media) {
        return v -> open(media, dialog -> new DialogClickHandler(new EpisodeViewHolder(this), media, dialog));
    }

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
