// Stand-in for ExoPlayer UI's DefaultTimeBar (not served). Nothing is drawn; a(bar) is its posted end of scrubbing,
// under the obfuscated name the app's code calls.
package com.google.android.exoplayer2.ui;

public final class DefaultTimeBar {
    private boolean scrubbing;

    public static void a(DefaultTimeBar bar) {
        bar.scrubbing = false;
    }

    public void startScrubbing() {
        scrubbing = true;
    }

    public boolean isScrubbing() {
        return scrubbing;
    }
}
