package app.mediadownloads;

import downloads.DownloadActions.DownloadActionsHost;

/** The owner of a title's download link list (StreamOptionListener 7): the title's download actions. */
public class DownloadListHandler {
    public final DownloadActionsHost host;

    public DownloadListHandler(DownloadActionsHost host) {
        this.host = host;
    }
}
