// Stand-in for the Smaato SDK's VAST ExtensionParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the Extension being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionParser {
    public static void c(Extension.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
