package adstates;

import admodel.AdState;

/** The ad before the title is playing. */
public class PreRollMediaSource extends AdState {
}
