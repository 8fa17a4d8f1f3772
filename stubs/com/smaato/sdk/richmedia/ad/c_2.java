// Stand-in for the Smaato SDK's rich media presenter builder, under the obfuscated name the app's code calls (the
// SDK is not served): logger a, content loader e, web view cache f.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;

public final class c_2 implements AdPresenterBuilder {
    public final Logger a;
    public final RichMediaContentLoader e;
    public final LoadedWebViewCache f;

    public c_2(Logger logger, RichMediaContentLoader loader, LoadedWebViewCache cache) {
        this.a = logger;
        this.e = loader;
        this.f = cache;
    }
}
