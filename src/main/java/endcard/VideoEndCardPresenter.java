package endcard;

import android.view.View;

/**
 * The end card shown after a video; callbacks2/UiActionRunnable kind 12 fades its layout out.
 */
public final class VideoEndCardPresenter {
    public static final int DEFAULT_MODE = 0;
    public final Binding binding;

    public VideoEndCardPresenter(Binding binding) {
        this.binding = binding;
    }

    public static final class Binding {
        public final View endCardLayout;

        public Binding(View endCardLayout) {
            this.endCardLayout = endCardLayout;
        }
    }
}
