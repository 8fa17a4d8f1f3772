// Stand-in for the Smaato SDK's BannerViewLoader (the SDK is not served); its steps under the obfuscated names the
// app's code calls: m and o make the request from the settings (m with the targeting keys), y hands it to the load
// callback d_2, A attaches the banner view that shows the ad.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class BannerViewLoader {
    private WeakReference<BannerView> bannerView = new WeakReference<>(null);
    private KeyValuePairs keyValuePairs;

    public static void A(BannerViewLoader loader, BannerView view) {
        loader.bannerView = new WeakReference<>(view);
    }

    public static AdRequest m(BannerViewLoader loader, KeyValuePairs keyValuePairs, d_2 callback, AdSettings settings) {
        loader.keyValuePairs = keyValuePairs;
        return y(callback, new AdRequest(settings));
    }

    public static void o(BannerViewLoader loader, d_2 callback, AdSettings settings) {
        y(callback, new AdRequest(settings));
    }

    public static AdRequest y(d_2 callback, AdRequest request) {
        callback.requests.add(request);
        return request;
    }

    /** The load callback: the requests handed to it, in order. */
    public static final class d_2 {
        public final List<AdRequest> requests = new ArrayList<>();
    }
}
