// Stand-in for AppLovin MAX's MaxReward (the SDK is not served): the label and amount of a reward.
package com.applovin.mediation;

public class MaxReward {
    public final String label;
    public final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
