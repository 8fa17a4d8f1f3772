// Stand-in for Google Mobile Ads' RewardItem (the SDK is not served): the amount and type of a reward.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public final int amount;
    public final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
