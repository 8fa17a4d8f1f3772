// Stand-in for the Smaato SDK's DiPlayerLayer (the SDK is not served): the player layer's factories, under the
// obfuscated names the app's code calls: q the player creator, B the state machine factory, s the visibility
// tracker creator.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

public final class DiPlayerLayer {
    public static VastVideoPlayerCreator q(DiConstructor diConstructor) {
        return new VastVideoPlayerCreator();
    }

    public static VastVideoPlayerStateMachineFactory B(DiConstructor diConstructor) {
        return new VastVideoPlayerStateMachineFactory();
    }

    public static VisibilityTrackerCreator s(DiConstructor diConstructor) {
        return new VisibilityTrackerCreator();
    }
}
