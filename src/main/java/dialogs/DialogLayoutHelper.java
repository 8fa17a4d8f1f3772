package dialogs;

import android.app.Dialog;
import android.view.WindowManager;

/** Shows a dialog laid out with the params given (they take effect once the dialog is shown). */
public final class DialogLayoutHelper {

    private DialogLayoutHelper() {
    }

    public static void apply(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
