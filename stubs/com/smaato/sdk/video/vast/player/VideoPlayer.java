// Stand-in for the Smaato SDK's VideoPlayer (the SDK is not served) and its volume listener.
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

public interface VideoPlayer {
    float getCurrentVolume();

    void setVolume(float volume);

    long getCurrentPositionMillis();

    long getDuration();

    void setSurface(Surface surface);

    void start();

    void stop();

    void setOnVolumeChangeListener(OnVolumeChangeListener listener);

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
