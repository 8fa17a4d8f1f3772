package app.ui.details;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

import app.details.DetailsMenuHelper;
import links.DownloadLink;
import util.AppUtils;

/**
 * A player row of the sheet opened for a title's chosen quality: row 1 MX Player, any other Web
 * Video Caster. The link at position opens; the sheet then closes.
 */
public final class DownloadChoiceListener implements View.OnClickListener {
    public final DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner owner;
    public final ArrayList<DownloadLink> links;
    public final int position;
    public final Media media;
    public final Dialog dialog;
    public final int row;

    public DownloadChoiceListener(DetailsMenuHelper.MediaClickHandler.DetailsMenuOwner owner, ArrayList<DownloadLink> links,
                                  int position, Media media, Dialog dialog, int row) {
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        DetailsMenuHelper helper = owner.outer.outer;
        String url = links.get(position).url;
        if (row == 1) {
            AppUtils.streamWithMxPlayer(helper.context, url, media, helper.settingsManager);
        } else {
            AppUtils.openStreamForCasting(helper.context, url, media, helper.settingsManager);
        }
        dialog.dismiss();
    }
}
