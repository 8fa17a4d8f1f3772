// Stand-in for ExoPlayer's BehindLiveWindowException (not served): a live stream fell behind its window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
