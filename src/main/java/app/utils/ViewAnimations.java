package app.utils;

import android.view.View;

/** The first-show animation of list items. */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /**
     * Fades the item in (type 0) or slides it up as it fades (other types), later items a little
     * later. A position of -1 shows the item at once.
     */
    public static void animateItem(View view, int position, int type) {
        if (position < 0) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(type == 0 ? 0f : view.getResources().getDisplayMetrics().density * 40);
        view.animate().alpha(1f).translationY(0f).setStartDelay(Math.min(position, 6) * 60L).setDuration(300).start();
    }
}
