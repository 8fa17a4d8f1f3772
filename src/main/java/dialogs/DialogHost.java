package dialogs;

/** The host of the app's option dialogs; DismissClickListener reads its marker when a dialog closes. */
public class DialogHost {
    public static int hostFlags;
}
