package app.ui.listeners;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Takes each entry of a downloaded subtitle archive (DispatchCallback 27): the first entry of the
 * wanted format (mode 0 vtt, 1 srt, 2 ass) is unpacked beside the archive, and the row's adapter
 * keeps its path for SubtitleReadyTask.
 */
public class SubtitleEntryHandler implements Consumer<FileHeader> {
    private static final String[] FORMATS = {"vtt", "srt", "ass"};
    public final SourceListAdapter.SourceViewHolder loader;
    public final File archive;
    public final int mode;

    public SubtitleEntryHandler(SourceListAdapter.SourceViewHolder loader, File archive, int mode) {
        this.loader = loader;
        this.archive = archive;
        this.mode = mode;
    }

    @Override
    public void accept(FileHeader header) {
        String format = FORMATS[mode];
        if (header.isDirectory() || !header.getFileName().toLowerCase().endsWith("." + format)
                || loader.adapter.subtitlePath != null) {
            return;
        }
        String name = "subs." + format;
        try {
            new ZipFile(archive).extractFile(header, archive.getParent(), name);
            loader.adapter.subtitlePath = new File(archive.getParent(), name).getPath();
        } catch (ZipException e) {
            Timber.w(e, "subtitle entry not unpacked");
        }
    }
}
