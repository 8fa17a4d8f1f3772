/*
 * Callback that hands a Bundle to an implementer to apply.
 */
package callbacks;

import android.os.Bundle;

public interface BundleCallback {

	void applyBundle(Bundle bundle);
}
