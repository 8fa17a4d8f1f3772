/*
 * A Google Mobile Ads listener for the anime details screen; the constructor keeps nothing from
 * its activity argument and a failed load is ignored.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeAdListener extends AdListener {
    public AnimeAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
