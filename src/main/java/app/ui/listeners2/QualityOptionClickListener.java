package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.DownloadLink;
import media.MediaItem;
import util.AppUtils;

/**
 * mode picks the row: 0 VLC, 1 MX Player, and any other value Web Video Caster. All
 * three read the DownloadLink at position in qualityList, so the list must hold DownloadLink
 * objects and position must be in range.
 */
public final class QualityOptionClickListener implements View.OnClickListener {

    public final int mode;
    public final QualityPickerCallback presenter;
    public final ArrayList qualityList;
    public final int position;
    public final MediaItem media;
    public final Dialog dialog;

    public QualityOptionClickListener(QualityPickerCallback presenter, ArrayList qualityList, int position, MediaItem media, Dialog dialog, int callClickMode) {
        this.mode = callClickMode;
        this.presenter = presenter;
        this.qualityList = qualityList;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    /** The same rows for a quality picked through the row's QualityListCallback. */
    public QualityOptionClickListener(EpisodeAdapter.EpisodeAdapterHolder.QualityListCallback owner, ArrayList qualityList, int position, MediaItem media, Dialog dialog, int callClickMode) {
        this(new QualityPickerCallback(owner.this$1, media, position), qualityList, position, media, dialog, callClickMode);
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        QualityPickerCallback presenter = this.presenter;
        ArrayList qualityList = this.qualityList;
        int position = this.position;
        MediaItem media = this.media;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                AppUtils.streamWithVlc(presenter.owner.outer.context, ((DownloadLink) qualityList.get(position)).url, media, presenter.owner.outer.settingsManager);
                dialog.dismiss();
                return;
            case 1:
                AppUtils.streamWithMxPlayer(presenter.owner.outer.context, ((DownloadLink) qualityList.get(position)).url, media, presenter.owner.outer.settingsManager);
                dialog.dismiss();
                return;
            default:
                AppUtils.openStreamForCasting(presenter.owner.outer.context, ((DownloadLink) qualityList.get(position)).url, media, presenter.owner.outer.settingsManager);
                dialog.dismiss();
                return;
        }
    }
}
