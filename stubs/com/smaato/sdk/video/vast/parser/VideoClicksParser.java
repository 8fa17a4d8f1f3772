// Stand-in for the Smaato SDK's VAST VideoClicksParser (the SDK is not served): its child-result steps, under the obfuscated
// names the app's code calls, add the child read and its errors to the VideoClicks being built.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksParser {
    public static void e(VideoClicks.Builder builder, List errors, ParseResult result) {
        ParseResult.collect(builder.elements, errors, result);
    }
}
