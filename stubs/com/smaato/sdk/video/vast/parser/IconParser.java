// Stand-in for the Smaato SDK's VAST IconParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the Icon being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public final class IconParser {
    public static void a(Icon.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
