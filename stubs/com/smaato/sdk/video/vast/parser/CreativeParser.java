// Stand-in for the Smaato SDK's VAST CreativeParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the Creative being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public final class CreativeParser {
    public static void b(Creative.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
