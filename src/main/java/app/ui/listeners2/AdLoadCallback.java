/*
 * Accepts ad-load success and error callbacks and ignores both, and the activity passed to the
 * constructor is not kept.
 */
package app.ui.listeners2;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import jc.l_2;
import lc.a_2;

public class AdLoadCallback implements l_2{
    public AdLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, a_2 adError) {

    }
}
