// Stand-in for the Smaato SDK's VastVideoPlayerStateMachineFactory (the SDK is not served): the video goes to the
// companion when it completes, and either closes with the close button.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

public class VastVideoPlayerStateMachineFactory {
    public StateMachine<a_2, b_2> create(VastScenario scenario) {
        return new StateMachine<a_2, b_2>(b_2.SHOW_VIDEO)
                .addTransition(a_2.VIDEO_COMPLETED, b_2.SHOW_VIDEO, b_2.SHOW_COMPANION)
                .addTransition(a_2.CLOSE_BUTTON_CLICKED, b_2.SHOW_VIDEO, b_2.CLOSE_PLAYER)
                .addTransition(a_2.CLOSE_BUTTON_CLICKED, b_2.SHOW_COMPANION, b_2.CLOSE_PLAYER);
    }
}
