// Stand-in for the Smaato SDK's IntentLauncher (the SDK is not served): starts an intent and tells whether it
// could.
package com.smaato.sdk.res;

import android.content.Intent;

public interface IntentLauncher {
    boolean launch(Intent intent);
}
