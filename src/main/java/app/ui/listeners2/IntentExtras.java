package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;

public final class IntentExtras {
    // Puts the extra on the intent and hands back a new, empty bundle.
    public static Bundle buildExtrasBundle(Intent intent, String key, String value) {
        // The returned bundle holds none of this; read the extra from the intent.
        intent.putExtra(key, value);
        return new Bundle();
    }
}
