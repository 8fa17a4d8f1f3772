/*
 * Stores the name of a model's media in a Bundle under the caller's key.
 */
package app.ui.listeners2;

import android.os.Bundle;

import model.MediaModel;

public final class BundleStringsKt {

    public static void putStringValue(MediaModel task, Bundle bundles, String key) {
        bundles.putString(key,task.getMedia().getName());
    }
}
