package adactions;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Actions on an ad screen's close button. ON_CLOSE_BUTTON shows it (TaskRunner kind 22).
 */
public enum CloseButtonActions implements Consumer {
    ON_CLOSE_BUTTON;

    @Override
    public void accept(Object closeButton) {
        ((View) closeButton).setVisibility(View.VISIBLE);
    }
}
