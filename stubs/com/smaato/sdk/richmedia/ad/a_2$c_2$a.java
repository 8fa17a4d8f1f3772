// Stand-in for the Smaato SDK's url resolve listener of the rich media click handler, under the obfuscated name
// the app's code calls (the SDK is not served); this$1 is the click handler.
package com.smaato.sdk.richmedia.ad;

public final class a_2$c_2$a {
    public final a_2.c_2 this$1;

    public a_2$c_2$a(a_2.c_2 clickHandler) {
        this.this$1 = clickHandler;
    }
}
