package resolvers;

import android.content.DialogInterface;

/** The "Close" button of the resolver's quality dialog: closes it. */
public final class EpisodeLinkPresenter implements DialogInterface.OnClickListener {
    public static final EpisodeLinkPresenter INSTANCE = new EpisodeLinkPresenter();

    private EpisodeLinkPresenter() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
