/*
 * Carries the id of the download an event concerns.
 */
package events;

/**
 * One download event.
 */
public final class DownloadEvent {
    public final String downloadId;

    public DownloadEvent(String downloadId) {
        this.downloadId = downloadId;
    }
}
