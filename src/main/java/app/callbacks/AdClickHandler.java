/*
 * Supplies four shared OnAdClicked instances that differ only by the int kind passed to the
 * constructor, and adClicked switches on that kind.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {
  /**
   * The shared instances use kinds 0 to 3. Kind 3, like any other value, falls to the default
   * branch.
   */
  public static final AdClickHandler viewTypeClickHandler = new AdClickHandler(0);

  public static final AdClickHandler playerClickHandler = new AdClickHandler(1);

  public static final AdClickHandler streamingClickHandler = new AdClickHandler(2);

  public static final AdClickHandler libraryClickHandler = new AdClickHandler(3);

  public final int kind;

  public AdClickHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final void adClicked() {
    // Ad clicks need no handling for any of the kinds.
    switch (kind) {
      case 0:
        return;
      case 1:
        return;
      case 2:
        return;
      default:
    }
  }
}
