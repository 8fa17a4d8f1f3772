// Stand-in for the Smaato SDK's mediated rewarded ad presenter (the SDK is not served).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

public class RewardedCsmAdPresenter extends CsmAdPresenter {
}
