// Stand-in for the Smaato SDK's WatermarkImageButton (the SDK is not served): a plain image button; a(button, view)
// is its click, which opens the watermark's link.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.deeplink.LinkResolver;

public class WatermarkImageButton extends ImageButton {
    public String linkUrl;

    public WatermarkImageButton(Context context) {
        super(context);
    }

    public static void a(WatermarkImageButton button, View view) {
        if (button.linkUrl == null) return;
        LinkResolver.a(new Intent(Intent.ACTION_VIEW, Uri.parse(button.linkUrl)), view.getContext(), () -> { }, () -> { });
    }
}
