// Stand-in for the Smaato SDK's VastResult (the SDK is not served): the scenario built (null when none) and the
// VAST error codes met.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.HashSet;
import java.util.Set;

public final class VastResult {
    public final VastScenario scenario;
    public final Set<Integer> errors;

    public VastResult(VastScenario scenario, Set<Integer> errors) {
        this.scenario = scenario;
        this.errors = new HashSet<>(errors);
    }
}
