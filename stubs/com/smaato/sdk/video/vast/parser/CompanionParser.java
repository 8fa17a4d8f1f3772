// Stand-in for the Smaato SDK's VAST CompanionParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the Companion being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionParser {
    public static void c(Companion.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }

    public static void e(Companion.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
