/*
 * On click, builds a VIEW intent for the URL of the DownloadLink at position in items and aims it
 * at one player package chosen by kind. The History title and poster are added as extras, along
 * with a header bundle carrying the user agent from the owner activity's settings. Both branches
 * run the same steps and differ only in the package name used for the launch and for the store
 * fallback.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.animes.AnimeLinksCallback;

import links.DownloadLink;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A multipurpose click listener for launching external video player applications 
 * (VLC, MX Player) with a specific stream URL and metadata.
 */
public final class PlayerLauncherClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Raw list whose elements are cast to DownloadLink on click, so the entry at position must be
     * a DownloadLink.
     */
    public final ArrayList items;
    public final int position;
    public final History history;
    /**
     * 0 targets the VLC package; any other value targets the MX Player package.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (kind){
            case 0:
                // The owner.owner.activity chain supplies both the settings and the context used
                // to start activities.
                Objects.requireNonNull(owner);
                intent = new Intent(Intent.ACTION_VIEW);
                IntentUtils.prepareVideoIntent(((DownloadLink) items.get(position)).url, intent, "video/*", "org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());

                bundle = new Bundle();
                // The user agent is read from settings at click time, not when the listener is
                // built.
                bundle.putString("User-Agent", owner.owner.activity.settingsManager.getSettings().getUserAgent());

                // The same bundle goes under a platform extra key and a plain "headers" key, so a
                // player reading either key receives the header.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                // secure_uri is passed as a boolean extra alongside the stream URL.
                intent.putExtra("secure_uri", true);
                // If the package is not installed, startActivity throws ActivityNotFoundException
                // and its store page opens instead; the dialog is dismissed only after a successful
                // launch.
                try {
                    owner.owner.activity.startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    owner.owner.activity.startActivity(intent);
                }
                return;
            // Same steps as case 0, with the MX Player package for both the launch and the store
            // page.
            default:
                Objects.requireNonNull(owner);
                intent = new Intent(Intent.ACTION_VIEW);
                IntentUtils.prepareVideoIntent(((DownloadLink) items.get(position)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());

                bundle = new Bundle();
                bundle.putString("User-Agent", owner.owner.activity.settingsManager.getSettings().getUserAgent());

                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // As in case 0, the dialog closes only after a successful launch; otherwise the MX
                // Player store page opens.
                try {
                    owner.owner.activity.startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    owner.owner.activity.startActivity(intent);
                }
        }
    }

    public final AnimeLinksCallback owner;

    /**
     * Type selects the player branch; all arguments are stored without checks.
     */
    public PlayerLauncherClickListener(final AnimeLinksCallback adapter, final ArrayList sources, final int position, final History history, final Dialog dialog, final int Type) {
        kind = Type;
        owner = adapter;
        items = sources;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }
}
