package app.ui.listeners;

import java.io.File;

/** Unpacks the ass entry of a downloaded subtitle archive (DispatchCallback 27). */
public class AssSubtitleEntryHandler extends SubtitleEntryHandler {
    public AssSubtitleEntryHandler(SourceListAdapter.SourceViewHolder loader, File archive) {
        super(loader, archive, 2);
    }
}
