// Stand-in for the Google Cast SDK's IntroductoryOverlay (not served). The builder's fields and methods are the
// names the app's code calls: d title, e dismiss listener, f single time, b(int) colour resource, a() build.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.gms.internal.cast.zzy;

public interface IntroductoryOverlay {

    void remove();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        public final Activity activity;
        public final MenuItem menuItem;
        public String d;
        public OnOverlayDismissedListener e;
        public boolean f;
        public int colorRes;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder b(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public IntroductoryOverlay a() {
            return new zzy(this);
        }
    }
}
