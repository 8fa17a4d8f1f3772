// Stand-in for ExoPlayer's AudioRendererEventListener (not served). Its EventDispatcher's a(dispatcher, format) and
// e(dispatcher, counters), the obfuscated names the app's code calls, tell the listener of the input format and of
// the renderer being disabled.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {
    default void onAudioInputFormatChanged(Format format) {
    }

    default void onAudioDisabled(DecoderCounters counters) {
    }

    final class EventDispatcher {
        private final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void a(EventDispatcher dispatcher, Format format) {
            if (dispatcher.listener != null) dispatcher.listener.onAudioInputFormatChanged(format);
        }

        public static void e(EventDispatcher dispatcher, DecoderCounters counters) {
            if (dispatcher.listener != null) dispatcher.listener.onAudioDisabled(counters);
        }
    }
}
