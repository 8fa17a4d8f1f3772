package adstates;

import admodel.AdState;

/** An ad break is playing. */
public class AdBreakState extends AdState {
}
