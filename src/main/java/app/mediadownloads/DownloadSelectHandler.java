package app.mediadownloads;

import downloads.DownloadActions.DownloadActionsHost;

/** The owner of a title's quality list to download (StreamOptionListener 8): the title's download actions. */
public class DownloadSelectHandler {
    public final DownloadActionsHost host;

    public DownloadSelectHandler(DownloadActionsHost host) {
        this.host = host;
    }
}
