/*
 * Only the end callback acts; start and repeat are empty, so the card stays visible for the whole
 * fade and disappears the moment it finishes.
 */
package endcard;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the end card layout once its fade-out ends.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final VideoEndCardPresenter presenter;

    public FadeOutListener(VideoEndCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also frees the card's space in the layout.
        presenter.binding.endCardLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
