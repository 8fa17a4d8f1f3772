package downloads;

import databinding.ExpandableItemBinding;

/** A click on a download row's state runs the row's action (ViewClickDispatcher kind 8). */
public class DownloadStateHandler {
    public final ExpandableItemBinding binding;

    public DownloadStateHandler(ExpandableItemBinding binding) {
        this.binding = binding;
    }
}
