/*
 * Starts a download of one URL for the owner's media and position, then dismisses the dialog that
 * holds the button. Mode 0 calls AppUtils.launchDownload; every other mode calls
 * AppUtils.launchExternalDownload, both passing true.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import util.AppUtils;

public final class ButtonActionListener implements View.OnClickListener {
    public final int mode;
    public final EpisodeAdapter owner;
    public final String url;
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        // The default branch sits first but still only handles nonzero modes; the break after it
        // stops control falling into case 0.
        switch (this.mode) {
            default: {
                EpisodeAdapter downloadTask = this.owner;
                AppUtils.launchExternalDownload(downloadTask.context, this.url, true, downloadTask.media, downloadTask.position);
                // The dialog is dismissed only after the launch call returns, so it stays open if
                // that call throws.
                this.dialog.dismiss();
            }
            break;
            case 0: {
                EpisodeAdapter downloadTask = this.owner;
                AppUtils.launchDownload(downloadTask.context, this.url, true, downloadTask.media, downloadTask.position);
                this.dialog.dismiss();
            }
        }
    }
    public ButtonActionListener(EpisodeAdapter downloadTask, String string, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = downloadTask;
        this.url = string;
        this.dialog = dialog;
    }
}
