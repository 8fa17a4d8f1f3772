package app.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EmbedActivity;

import app.model.ContentResult;

import app.callbacks.TitlePlayer;
import app.session.SettingsManager;
import util.AppUtils;

/**
 * The menu of a list of titles: its click handler opens a title's details by type and plays or
 * casts one of the title's streams.
 */
public class DetailsMenuHelper {
    /** The screen the list is shown in. */
    public Context context;
    public SettingsManager settingsManager;

    /** A title's click handler. */
    public static class MediaClickHandler {
        /** Read by the listeners as markers; nothing sets them. */
        public static int INIT_FLAG;
        public static int clickCount;

        public final DetailsMenuHelper outer;

        public MediaClickHandler(DetailsMenuHelper outer) {
            this.outer = outer;
        }

        /** Sends a stream of the title to the TV of the connected Cast session. */
        public void startCasting(Media media, String url) {
            String genre = media.getGenres() == null || media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName();
            AppUtils.castMedia((Activity) outer.context, media, genre, url, media.getId());
        }

        /** Opens an embedded video's page. */
        public void openEmbedLink(String link) {
            Intent intent = new Intent(outer.context, EmbedActivity.class);
            intent.putExtra("link", link);
            outer.context.startActivity(intent);
        }

        /** Plays a resolved link of the title in the app's player. */
        public void openStream(Media media, String url, String link) {
            playStream(this, media, url, link);
        }

        /** The player chooser sheet for one of the title's videos: VLC, MX Player, Web Video Caster or the app's player. */
        public void showMediaOptions(Media media, String url, String server, ContentResult video) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                AppUtils.streamWithVlc(outer.context, url, media, outer.settingsManager);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                AppUtils.streamWithMxPlayer(outer.context, url, media, outer.settingsManager);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                AppUtils.openStreamForCasting(outer.context, url, media, outer.settingsManager);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                AppUtils.streamInApp(outer.context, url, media, server);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Plays the title in the app's player by its type: a video, or a serie's or anime's first episode. */
        public void playMovie(Media media) {
            TitlePlayer.playVideo(outer.context, media, "0");
        }

        public void playStreaming(Media media) {
            TitlePlayer.playVideo(outer.context, media, "streaming");
        }

        public void playSerie(Media media) {
            TitlePlayer.playFirstEpisode(outer.context, ((EasyPlexApp) EasyPlexApp.appContext).animeRepository, media, "1");
        }

        public void playAnime(Media media) {
            TitlePlayer.playFirstEpisode(outer.context, ((EasyPlexApp) EasyPlexApp.appContext).animeRepository, media, "anime");
        }

        /** The owner that the quality dialog's rows report to. */
        public static class DetailsMenuOwner {
            public final MediaClickHandler outer;

            public DetailsMenuOwner(MediaClickHandler outer) {
                this.outer = outer;
            }
        }

        /** The owner of a stream's link list that plays or casts the chosen link. */
        public static class MediaDialogsStreamHost {
            public final MediaClickHandler parent;

            public MediaDialogsStreamHost(MediaClickHandler parent) {
                this.parent = parent;
            }
        }

        /** The owner of a stream's link list that casts the chosen link first. */
        public static class MediaDialogsCastHost {
            public final MediaClickHandler parent;

            public MediaDialogsCastHost(MediaClickHandler parent) {
                this.parent = parent;
            }
        }

        /** Plays a resolved link of the title in the app's player (link: the video it was resolved from). */
        public static void playStream(MediaClickHandler handler, Media media, String url, String link) {
            AppUtils.streamInApp(handler.outer.context, url, media, null);
        }
    }
}
