// Stand-in for the Smaato SDK's VAST AdParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the Ad being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public final class AdParser {
    public static void b(Ad.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }

    public static void e(Ad.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
