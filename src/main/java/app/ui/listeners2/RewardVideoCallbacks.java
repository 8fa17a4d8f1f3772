package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem;
import util.AppUtils;

/**
 * A player row of the sheet opened for an anime episode's source: row 2 VLC, 3 MX Player, any
 * other Web Video Caster. The source's own link opens; the sheet then closes.
 */
public final class RewardVideoCallbacks implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final MediaItem media;
    public final int position;
    public final Dialog dialog;
    public final int row;

    public RewardVideoCallbacks(EpisodeAdapter.EpisodeAdapterHolder holder, MediaItem media, int position, Dialog dialog, int row) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        String url = media.getSources().get(position).getLink();
        if (row == 2) {
            AppUtils.streamWithVlc(holder.outer.context, url, media, holder.outer.settingsManager);
        } else if (row == 3) {
            AppUtils.streamWithMxPlayer(holder.outer.context, url, media, holder.outer.settingsManager);
        } else {
            AppUtils.openStreamForCasting(holder.outer.context, url, media, holder.outer.settingsManager);
        }
        dialog.dismiss();
    }
}
