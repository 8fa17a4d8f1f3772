// Stand-in for the Smaato SDK's url check of the image ad's click handler, under the obfuscated name the app's code
// calls (the SDK is not served); this$1 is the click handler.
package com.smaato.sdk.image.ad;

public final class a_2$a$a {
    public final a_2.a_3 this$1;

    public a_2$a$a(a_2.a_3 clickHandler) {
        this.this$1 = clickHandler;
    }
}
