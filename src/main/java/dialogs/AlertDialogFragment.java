/*
 * newInstance stores every setting in the argument Bundle, and onCreateDialog rebuilds the dialog
 * from it, so a re-created dialog comes back the same. A button whose text is null is left out,
 * and layout 0 means no custom view. Each button calls send, which looks up the host when the
 * button is pressed and passes along the fragment's tag. That tag lets one host tell its dialogs
 * apart.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, a message, an optional layout and up to three buttons, kept across
 * re-creation by the fragment manager. A button press is handed on as an Event to the
 * OnEventListener host (activity or parent fragment) and closes the dialog.
 */
public class AlertDialogFragment extends DialogFragment {
    /**
     * Keys of the argument Bundle, shared by newInstance and onCreateDialog.
     */
    private static final String TAG_TITLE = "title";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_LAYOUT = "layout";
    private static final String TAG_POSITIVE = "positive";
    private static final String TAG_NEGATIVE = "negative";
    private static final String TAG_NEUTRAL = "neutral";

    public enum EventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED
    }

    /**
     * dialogTag is the tag the dialog was shown with, and null if it was shown without one.
     */
    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    public interface OnEventListener {
        void onDialogEvent(Event event);
    }

    /**
     * Pass null for a button's text to leave that button out, and 0 as layoutId for no custom
     * view.
     */
    public static AlertDialogFragment newInstance(String title, String message, int layoutId,
                                                  String positiveText, String negativeText,
                                                  String neutralText, boolean cancelable) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putInt(TAG_LAYOUT, layoutId);
        args.putString(TAG_POSITIVE, positiveText);
        args.putString(TAG_NEGATIVE, negativeText);
        args.putString(TAG_NEUTRAL, neutralText);
        frag.setArguments(args);
        // cancelable is kept by the DialogFragment itself. When false, back and taps outside the
        // dialog do not close it.
        frag.setCancelable(cancelable);
        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString(TAG_TITLE))
                .setMessage(args.getString(TAG_MESSAGE));
        // getInt returns 0 for a missing key, so 0 stands for no layout.
        if (args.getInt(TAG_LAYOUT) != 0) {
            // Inflated with no parent because the dialog's window does not exist yet; the root's
            // own layout params are therefore not applied.
            builder.setView(LayoutInflater.from(requireActivity()).inflate(args.getInt(TAG_LAYOUT), null));
        }
        if (args.getString(TAG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(TAG_POSITIVE), (d, w) -> send(EventType.POSITIVE_BUTTON_CLICKED));
        }
        if (args.getString(TAG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(TAG_NEGATIVE), (d, w) -> send(EventType.NEGATIVE_BUTTON_CLICKED));
        }
        if (args.getString(TAG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getString(TAG_NEUTRAL), (d, w) -> send(EventType.NEUTRAL_BUTTON_CLICKED));
        }
        return builder.create();
    }

    private void send(EventType type) {
        // The parent fragment comes first, so a dialog shown from a child fragment manager reports
        // to that fragment; otherwise it reports to the activity.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        // A host that is not an OnEventListener gets no event, though the AlertDialog still closes
        // on the press.
        if (host instanceof OnEventListener) {
            ((OnEventListener) host).onDialogEvent(new Event(getTag(), type));
        }
    }
}
