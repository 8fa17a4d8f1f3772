// Stand-in for ironSource's Placement (the SDK is not served): a placement and the reward it gives.
package com.ironsource.mediationsdk.model;

public class Placement {
    public final String placementName;
    public final String rewardName;
    public final int rewardAmount;

    public Placement(String placementName, String rewardName, int rewardAmount) {
        this.placementName = placementName;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }
}
