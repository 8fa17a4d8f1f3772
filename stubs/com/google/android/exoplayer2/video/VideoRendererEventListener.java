// Stand-in for ExoPlayer's VideoRendererEventListener (not served). Its EventDispatcher's a(dispatcher, format) and
// b(dispatcher, counters), the obfuscated names the app's code calls, tell the listener of the input format and of
// the renderer being disabled.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {
    default void onVideoInputFormatChanged(Format format) {
    }

    default void onVideoDisabled(DecoderCounters counters) {
    }

    final class EventDispatcher {
        private final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void a(EventDispatcher dispatcher, Format format) {
            if (dispatcher.listener != null) dispatcher.listener.onVideoInputFormatChanged(format);
        }

        public static void b(EventDispatcher dispatcher, DecoderCounters counters) {
            if (dispatcher.listener != null) dispatcher.listener.onVideoDisabled(counters);
        }
    }
}
