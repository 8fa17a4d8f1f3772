// Stand-in for the Smaato SDK's ad repository, under the obfuscated name the app's code calls (the SDK is not
// served); a is its logger.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.log.Logger;

public final class a_2 {
    public final Logger a;

    public a_2(Logger logger) {
        this.a = logger;
    }
}
