package browser;

import androidx.lifecycle.ViewModel;

/** The in-app browser's view model, handed by BrowserBinding to its address bar and progress bar. */
public class BrowserViewModel extends ViewModel {
}
