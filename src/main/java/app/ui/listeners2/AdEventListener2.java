/*
 * Receives ad lifecycle events (view, start, end with or without flags, click, reward, leaving the
 * app, error, creative id) and does nothing with any of them, since each override has an empty
 * body.
 */
package app.ui.listeners2;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import jc.n_2;
import lc.a_2;

public class AdEventListener2 implements n_2 {
    /**
     * The activity argument is not stored, so this listener keeps no reference to it.
     */
    public AdEventListener2(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override

    public void onAdViewed(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, a_2 adError) {

    }

    @Override
    public void creativeId(String s) {

    }
}
