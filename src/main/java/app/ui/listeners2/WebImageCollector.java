/*
 * Adds the WebImage to the caller's list in place, then returns a new empty ArrayList instead of
 * that list.
 */
package app.ui.listeners2;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public final class WebImageCollector {
    public static ArrayList addImageToList(List list, WebImage webImage) {
        list.add(webImage);
        return new ArrayList();
    }
}
