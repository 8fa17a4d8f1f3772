/*
 * Handles a tap on one entry of a stream link list, either playing that link at once or opening a
 * bottom sheet for choosing how to play it. The six constructors each give kind a distinct value
 * from 0 to 5 along with the matching callback type, so onClick's switch always finds a case and
 * its casts of target and media match what was stored. For every kind, a player chooser setting of
 * 1 opens the sheet; any other value plays the URL of the DownloadLink at the tapped position
 * directly. Kinds 2 and 3 first hand the link to an active cast session.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.animes.AnimeEpisodeLinksCallback;
import com.zanime_newapp.ui.animes.AnimeLinksCallback;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieEpisodeLinksCallback;
import com.zanime_newapp.ui.seriedetails.SerieLinksCallback;

import app.callbacks.ClickAction;
import app.ui.listeners.DismissClickListener;
import history.CastQueueFragment;
import episodes.EpisodeLinksCallback;
import episodes.EpisodePlayerClickListener;
import episodes.SeasonLinksCallback;
import episodes.SeasonPlayerClickListener;
import links.DownloadLink;
import app.model.AnimeInfo;
import series.SeriePlayerOptionListener;
import series.SerieStreamOptionListener;

import java.util.ArrayList;

/**
 * Every field is final and set in a constructor, so each tap on the list reads the same captured
 * state.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the switch branch in onClick and decides the runtime types of target and media; only
     * the constructors assign it.
     */
    public final int kind;
    /**
     * Callback whose owner chain supplies the activity, settings and cast session; onClick casts
     * it to the type that matches kind.
     */
    public final Object target;
    /**
     * Raw list read as DownloadLink entries; the tapped position indexes it directly, so an index
     * past its end or a non-DownloadLink element makes get or the cast throw.
     */
    public final ArrayList list;
    /**
     * Passed on unchanged; in kinds 4 and 5 only the easyplex row and direct play receive it,
     * while the other sheet rows get the label array.
     */
    public final History history;
    public final AnimeInfo source;
    /**
     * Holds a Media for kinds 0 to 3 and a CharSequence[] of entry labels for kinds 4 and 5, so
     * its cast depends on kind.
     */
    public final Object media;
    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (this.kind) {
            case 5: {
                // Kind 5 reaches the activity through holder.owner.parent, one level deeper than
                // kinds 0 to 3, and reads the labels from media.
                SeasonLinksCallback holder = (SeasonLinksCallback)this.target;
                ArrayList list = this.list;
                CharSequence[] charSequences = (CharSequence[])this.media;
                AnimeInfo source = this.source;
                History history = this.history;
                // Setting 1 lets the user pick the player from a bottom dialog
                if (holder.owner.parent.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.parent.activity.context);
                    // FEATURE_NO_TITLE must be requested before setContentView, because Android
                    // rejects feature requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps can't dismiss the sheet; it closes through
                    // bt_close or through whatever the option listeners do with the dialog passed
                    // to them.
                    dialog.setCancelable(false);
                    // Replaces the default window background with a transparent one, so only the
                    // layout's own drawing shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starting from a copy of the current attributes keeps everything except
                    // gravity and size; -1 is MATCH_PARENT, so the sheet spans the full width and
                    // height anchored at the bottom.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The four rows come from dialog_bottom_stream; if an id were absent,
                    // findViewById would return null and the setOnClickListener call on it would
                    // throw.
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = dialog.findViewById(R.id.webCast);
                    // webCast and both player rows share holder, list, position and labels;
                    // SeasonPlayerClickListener mode 0 goes to the vlc row and mode 1 to the
                    // mxPlayer row.
                    linearLayout4.setOnClickListener(new ServerOptionClickListener(holder, list, position, charSequences));
                    linearLayout.setOnClickListener(new SeasonPlayerClickListener(holder, list, position, charSequences, dialog, 0));
                    linearLayout2.setOnClickListener(new SeasonPlayerClickListener(holder, list, position, charSequences, dialog, 1));
                    // ClickAction is the only listener in this sheet that gets source and history.
                    linearLayout3.setOnClickListener(new ClickAction(holder, source, history, list, position, dialog));
                    // The second DismissClickListener argument differs per kind: 22 here, then 19,
                    // 26, 25, 5 and 4 in the branches below.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 22));
                    dialog.show();
                    // The copied attributes take effect only here, after show(), once the window
                    // exists on screen.
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Without the sheet the tapped link plays at once through playSeasonStream,
                    // with a fixed 0 passed before its URL.
                    CastQueueFragment.DetailsSourceActions.playSeasonStream(holder.owner.parent, source, history, 0, ((DownloadLink)list.get(position)).url);
                }
            }
            // Without this break, control would fall through into kind 4 and build a second sheet.
            break;
            case 4: {
                // Kind 4 matches kind 5 step for step, swapping in EpisodeLinksCallback,
                // EpisodePlayerClickListener and playEpisodeStream.
                EpisodeLinksCallback holder = (EpisodeLinksCallback)this.target;
                ArrayList list = this.list;
                CharSequence[] charSequences = (CharSequence[])this.media;
                AnimeInfo source = this.source;
                History history = this.history;
                if (holder.owner.parent.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.parent.activity.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout5 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout6 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout7 = dialog.findViewById(R.id.webCast);
                    linearLayout7.setOnClickListener(new ServerOptionClickListener(holder, list, position, charSequences));
                    // Mode 0 again goes to vlc and mode 1 to mxPlayer.
                    linearLayout.setOnClickListener(new EpisodePlayerClickListener(holder, list, position, charSequences, dialog, 0));
                    linearLayout5.setOnClickListener(new EpisodePlayerClickListener(holder, list, position, charSequences, dialog, 1));
                    linearLayout6.setOnClickListener(new ClickAction(holder, source, history, list, position, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 19));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct play for episodes, again with a fixed 0 and the URL of the tapped
                    // link.
                    CastQueueFragment.DetailsSourceActions.playEpisodeStream(holder.owner.parent, source, history, 0, ((DownloadLink)list.get(position)).url);
                }
            }
            break;
            case 3: {
                // Kind 3 reaches the activity through holder.owner, and media is a Media object
                // here.
                SerieEpisodeLinksCallback holder = (SerieEpisodeLinksCallback)this.target;
                AnimeInfo source = this.source;
                ArrayList list = this.list;
                History history = this.history;
                Media media = (Media)this.media;
                Session session = holder.owner.activity.castSession;
                // With a cast session the link goes straight to the cast device
                if (session != null && session.c()) {
                    // Casting takes precedence over both the chooser setting and direct play;
                    // castStream receives only source and the URL, not history or media.
                    holder.owner.castStream(source, ((DownloadLink)list.get(position)).url);
                } else if (holder.owner.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // Kinds 0 to 3 use holder.owner.activity itself as the dialog's context.
                    Dialog dialog = new Dialog(holder.owner.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = dialog.findViewById(R.id.webCast);
                    // In this kind webCast gets a c_2 listener built from source and the dialog,
                    // instead of ServerOptionClickListener.
                    linearLayout4.setOnClickListener(new com.paypal.pyplcheckout.utils.c_2(holder, source, list, position, dialog));
                    // SeriePlayerOptionListener modes 0 and 1 serve the vlc and mxPlayer rows and
                    // carry history rather than labels.
                    linearLayout.setOnClickListener(new SeriePlayerOptionListener(holder, list, position, history, dialog, 0));
                    linearLayout2.setOnClickListener(new SeriePlayerOptionListener(holder, list, position, history, dialog, 1));
                    // In kinds 0 to 3 the easyplexPlayer row gets a QualityItemClickListener that
                    // carries history, source and media.
                    linearLayout3.setOnClickListener(new QualityItemClickListener(holder, list, position, history, source, media, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 26));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct play for this kind goes through SerieDetailsActivity.startStream with
                    // history, source and media.
                    SerieDetailsActivity.startStream(holder.owner.activity, ((DownloadLink)list.get(position)).url, history, source, media);
                }
            }
            break;
            case 2: {
                // Kind 2 mirrors kind 3 apart from the listeners on the webCast and player rows.
                SerieLinksCallback holder = (SerieLinksCallback)this.target;
                AnimeInfo source = this.source;
                ArrayList list = this.list;
                History history = this.history;
                Media media = (Media)this.media;
                Session session = holder.owner.activity.castSession;
                // True only when a session exists and its c() returns true; the null check comes
                // first, so c() is never called on null.
                boolean castState = session != null && session.c();
                if (castState) {
                    holder.owner.castStream(source, ((DownloadLink)list.get(position)).url);
                } else if (holder.owner.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout5 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout6 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout7 = dialog.findViewById(R.id.webCast);
                    // webCast, vlc and mxPlayer all use SerieStreamOptionListener, told apart by
                    // modes 0, 1 and 2 in that order, and none of them receives history.
                    linearLayout7.setOnClickListener(new SerieStreamOptionListener(holder, source, list, position, dialog, 0));
                    linearLayout.setOnClickListener(new SerieStreamOptionListener(holder, source, list, position, dialog, 1));
                    linearLayout5.setOnClickListener(new SerieStreamOptionListener(holder, source, list, position, dialog, 2));
                    linearLayout6.setOnClickListener(new QualityItemClickListener(holder, list, position, history, source, media, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 25));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct play for kind 2 is the same call as for kind 3.
                    SerieDetailsActivity.startStream(holder.owner.activity, ((DownloadLink)list.get(position)).url, history, source, media);
                }
            }
            break;
            case 1: {
                // Kind 1 has no cast check; like kind 0, it routes through AnimeDetailsActivity.
                AnimeEpisodeLinksCallback holder = (AnimeEpisodeLinksCallback)this.target;
                ArrayList list = this.list;
                History history = this.history;
                AnimeInfo source = this.source;
                Media media = (Media)this.media;
                if (holder.owner.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout8 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout9 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout10 = dialog.findViewById(R.id.webCast);
                    // This ServerOptionClickListener overload takes history where kinds 4 and 5
                    // pass the label array.
                    linearLayout10.setOnClickListener(new ServerOptionClickListener(holder, list, position, history));
                    // PlayerChoiceClickListener mode 0 serves vlc and mode 1 serves mxPlayer.
                    linearLayout.setOnClickListener(new PlayerChoiceClickListener(holder, list, position, history, dialog, 0));
                    linearLayout8.setOnClickListener(new PlayerChoiceClickListener(holder, list, position, history, dialog, 1));
                    linearLayout9.setOnClickListener(new QualityItemClickListener(holder, list, position, history, source, media, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct play for anime episodes goes through AnimeDetailsActivity.startStream
                    // with history, source and media.
                    AnimeDetailsActivity.startStream(holder.owner.activity, ((DownloadLink)list.get(position)).url, history, source, media);
                }
            }
            break;
            case 0: {
                // Kind 0 builds the same sheet as kind 1, using PlayerLauncherClickListener for
                // the two player rows.
                AnimeLinksCallback holder = (AnimeLinksCallback)this.target;
                ArrayList list = this.list;
                History history = this.history;
                AnimeInfo source = this.source;
                Media media = (Media)this.media;
                if (holder.owner.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout11 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout12 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout13 = dialog.findViewById(R.id.webCast);
                    linearLayout13.setOnClickListener(new ServerOptionClickListener(holder, list, position, history));
                    // Mode 0 drives the vlc row and mode 1 the mxPlayer row.
                    linearLayout.setOnClickListener(new PlayerLauncherClickListener(holder, list, position, history, dialog, 0));
                    linearLayout11.setOnClickListener(new PlayerLauncherClickListener(holder, list, position, history, dialog, 1));
                    linearLayout12.setOnClickListener(new QualityItemClickListener(holder, list, position, history, source, media, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Kinds 0 and 1 share this direct play call; only the callback type that
                    // supplies the activity differs.
                    AnimeDetailsActivity.startStream(holder.owner.activity, ((DownloadLink)list.get(position)).url, history, source, media);
                }
                // As the last case this return works like a break; nothing follows the switch.
                return;
            }
        }
    }
    /**
     * Fixes kind 3; this overload and the kind 2 one take source before the list, while the anime
     * overloads take it after history.
     */
    public StreamOptionClickListener(SerieEpisodeLinksCallback holder, AnimeInfo animeInfo, ArrayList arrayList, History history, Media media) {
        this.kind = 3;
        this.target = holder;
        this.source = animeInfo;
        this.list = arrayList;
        this.history = history;
        this.media = media;
    }
    /**
     * Fixes kind 2 for the series link callback, with the same parameter order as kind 3.
     */
    public StreamOptionClickListener(SerieLinksCallback holder, AnimeInfo animeInfo, ArrayList arrayList, History history, Media media) {
        this.kind = 2;
        this.target = holder;
        this.source = animeInfo;
        this.list = arrayList;
        this.history = history;
        this.media = media;
    }
    /**
     * Fixes kind 0; media here must be a Media, because onClick casts it to one.
     */
    public StreamOptionClickListener(AnimeLinksCallback holder, ArrayList arrayList, History history, AnimeInfo animeInfo, Media media) {
        this.kind = 0;
        this.target = holder;
        this.list = arrayList;
        this.history = history;
        this.source = animeInfo;
        this.media = media;
    }
    /**
     * Fixes kind 1, with the same parameter order as the kind 0 overload.
     */
    public StreamOptionClickListener(AnimeEpisodeLinksCallback holder, ArrayList arrayList, History history, AnimeInfo animeInfo, Media media) {
        this.kind = 1;
        this.target = holder;
        this.list = arrayList;
        this.history = history;
        this.source = animeInfo;
        this.media = media;
    }
    /**
     * Fixes kind 4 and stores the label array in media, where onClick casts it back to
     * CharSequence[].
     */
    public StreamOptionClickListener(EpisodeLinksCallback holder, ArrayList arrayList, CharSequence[] charSequenceArray, AnimeInfo animeInfo, History history) {
        this.kind = 4;
        this.target = holder;
        this.list = arrayList;
        this.media = charSequenceArray;
        this.source = animeInfo;
        this.history = history;
    }
    /**
     * Fixes kind 5, with the same parameter order as kind 4; history comes last in both.
     */
    public StreamOptionClickListener(SeasonLinksCallback holder, ArrayList arrayList, CharSequence[] charSequenceArray, AnimeInfo animeInfo, History history) {
        this.kind = 5;
        this.target = holder;
        this.list = arrayList;
        this.media = charSequenceArray;
        this.source = animeInfo;
        this.history = history;
    }
}
