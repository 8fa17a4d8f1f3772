/*
 * Routes clicks from many screens through one listener class. Each constructor takes the object
 * that supplies the context and state (an adapter handler, an activity or a plain Context) plus
 * the item or dialog the click concerns, and fixes actionType, so the overload picked at the call
 * site decides the branch onClick runs. onClick casts target and payload back to the types that
 * branch expects, then opens a screen, starts playback, builds a dialog, queries a repository off
 * the main thread or hands a stream to an external app. Branches 0 and 3 also write the static key
 * and endpoint on CastLauncher, which every launcher then sees.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.upcoming.Upcoming;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.EmbedActivity;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import com.zanime_newapp.ui.upcoming.UpcomingTitlesActivity;

import app.model.GeneralResponse;
import app.model.AnimeInfo;
import util.AppConstants;
import util.ErrorDialogs;
import app.details.DetailsMenuHelper;
import history.AnimeDetailsObserver;
import history.CastHandler;
import history.CastQueueFragment;
import history.MovieDetailsObserver;
import history.SerieDetailsObserver;
import app.model.ContentResult;
import media.MediaItem;
import media.MediaSource;
import navigation.UpcomingNavigator;
import player.control.PlayerController;
import app.player.SeriesStreamHandler;
import queue.QueueFragment;
import requests.MediaRequestFactory;
import cast.CastLauncher;
import io.reactivex.schedulers.Schedulers;
import streaming.StreamingAdapter;
import streaming.StreamingMediaAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import upcoming.UpcomingAdapter;

import java.util.Objects;
import episodes.EpisodesAdapter;
import widgets.GoProClickListener;

/**
 * Shared click listener; {@link #actionType} selects which handler the click is routed to.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; set only by the constructors, one value from 0 to 14 per
     * overload, and final afterwards.
     */
    public final int actionType;
    /**
     * Object the branch acts through, typed as Object so one field serves every overload; since
     * each constructor pairs its actionType with the matching parameter type, the casts in onClick
     * succeed for listeners built here.
     */
    public final Object target;
    /**
     * The item or dialog the click is about, cast back per branch in the same way as target.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                EpisodeAdapter.LinkClickHandler handler = (EpisodeAdapter.LinkClickHandler) target;
                ContentResult element = (ContentResult) payload;
                Objects.requireNonNull(handler);
                // Three ways to play a link, tried in order: an embed flag of 1 opens the page in
                // EmbedActivity, otherwise a resolvable flag of 1 sends it through CastLauncher,
                // otherwise the link is played directly. A result with both flags at 1 takes the
                // embed path.
                if (element.getEmbed() == 1) {
                    Intent i = new Intent(handler.outer.context, EmbedActivity.class);
                    i.putExtra("link", element.getLink());
                    handler.outer.context.startActivity(i);
                } else if (element.getResolvable() == 1) {

                    CastLauncher castLauncher = new CastLauncher(handler.outer.context);
                    // The resolver key is static on CastLauncher and is only overwritten when
                    // settings hold a non-empty one, so a null or empty setting leaves any key set
                    // by an earlier click in place.
                    if (handler.outer.settingsManager.get().getResolverKey() != null && !handler.outer.settingsManager.get().getResolverKey().isEmpty()) {
                        CastLauncher.key = handler.outer.settingsManager.get().getResolverKey();
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    castLauncher.callback = new SeriesStreamHandler(handler, element);
                    castLauncher.launch(element.getLink());
                } else {
                    // The request now playing restarts on the clicked link and server; the rest of
                    // the request stays, so the same episode is replayed from another source.
                    handler.outer.mediaModel = handler.outer.player.mediaModel.withLink(element.getLink(), element.getServer());
                    handler.outer.player.playMedia(handler.outer.mediaModel);
                    handler.outer.player.setLoading(true);
                }
                break;
            case 1:
                SettingsPromptAdapter.SettingsLauncher settingsLauncher = (SettingsPromptAdapter.SettingsLauncher) target;
                Dialog dialog = (Dialog) payload;
                // Opens settings through the adapter's context first, then closes the dialog that
                // held the button.
                settingsLauncher.outer.context.startActivity(new Intent(settingsLauncher.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            case 2:
                EpisodesAdapter.LockedTitleHandler lockedTitleHandler = (EpisodesAdapter.LockedTitleHandler) target;
                Media element2 = (Media) payload;
                int i2 = EpisodesAdapter.LockedTitleHandler.INIT_FLAG;
                Objects.requireNonNull(lockedTitleHandler);
                // Checks run in order and the first match wins; a title with no videos never
                // reaches the premium rules. Examples: premium title and premium user plays; free
                // title, free user and watch-ads setting 1 shows the unlock dialog; free title
                // with watch-ads 0 plays; free title with a premium user plays; premium title with
                // a free user shows the premium-required message whatever the setting.
                if (element2.getVideos().isEmpty()) {
                    ErrorDialogs.showStreamUnavailable(lockedTitleHandler.outer.context);
                } else if (element2.getPremium() == 1 && lockedTitleHandler.outer.authManager.get().getPremium().intValue() == 1) {
                    lockedTitleHandler.outer.preloadProvider.get();
                    EpisodesAdapter.playMedia(lockedTitleHandler.outer, element2);
                } else if (lockedTitleHandler.outer.settingsManager.get().getWatchAdsToUnlock() == 1 && element2.getPremium() != 1 && lockedTitleHandler.outer.authManager.get().getPremium().intValue() == 0) {
                    Dialog dialog2 = new Dialog(lockedTitleHandler.outer.context);
                    // The no-title feature must be requested before setContentView, because a
                    // Window only accepts feature requests before content is added.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so back presses and outside touches are ignored and the
                    // dialog ends only through its buttons.
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                    // Copying the current attributes keeps everything but width and height; -2 is
                    // WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its layout
                    // once the attributes are applied after show().
                    lp2.copyFrom(dialog2.getWindow().getAttributes());
                    lp2.width = -2;
                    lp2.height = -2;
                    // Each button gets its own listener: watching ads goes to DialogClickHandler
                    // with the handler, title and dialog, going pro to GoProClickListener, and
                    // close to DismissClickListener with code 0, which only dismisses.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickHandler(lockedTitleHandler, element2, dialog2));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(lockedTitleHandler, dialog2));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp2);
                } else if (lockedTitleHandler.outer.settingsManager.get().getWatchAdsToUnlock() == 0 && element2.getPremium() == 0) {
                    EpisodesAdapter.playMedia(lockedTitleHandler.outer, element2);
                } else if (lockedTitleHandler.outer.authManager.get().getPremium().intValue() == 1 && element2.getPremium() == 0) {
                    EpisodesAdapter.playMedia(lockedTitleHandler.outer, element2);
                }else {
                    ErrorDialogs.showPremiumRequired(lockedTitleHandler.outer.context);
                }
                break;
            case 3:
                MoviePlayerHost.StreamClickHandler streamHandler = (MoviePlayerHost.StreamClickHandler) target;
                ContentResult element3 = (ContentResult) payload;
                int i3 = MoviePlayerHost.StreamClickHandler.INIT_FLAG;
                Objects.requireNonNull(streamHandler);
                // Same three-way choice as case 0 for the movie player host: embed page, resolver
                // through CastLauncher with MovieStreamHandler as callback, or replay of the
                // current request with the new link and server. The static key follows the same
                // keep-if-empty rule.
                if (element3.getEmbed() == 1) {
                    String link2 = element3.getLink();
                    Intent i32 = new Intent(streamHandler.outer.context, EmbedActivity.class);
                    i32.putExtra("link", link2);
                    streamHandler.outer.context.startActivity(i32);
                } else if (element3.getResolvable() == 1) {

                    CastLauncher castLauncher2 = new CastLauncher(streamHandler.outer.context);
                    if (streamHandler.outer.settingsManager.get().getResolverKey() != null && !streamHandler.outer.settingsManager.get().getResolverKey().isEmpty()) {
                        CastLauncher.key = streamHandler.outer.settingsManager.get().getResolverKey();
                    }
                    CastLauncher.endpoint = AppConstants.endpoint;
                    castLauncher2.callback = new MovieStreamHandler(streamHandler, element3);
                    castLauncher2.launch(element3.getLink());
                } else {
                    // withLink changes link and server on the request the player holds; the result
                    // is stored on the host and then passed to playMedia, so both refer to the
                    // same new request.
                    streamHandler.outer.mediaModel = streamHandler.outer.player.mediaModel.withLink(element3.getLink(), element3.getServer());
                    streamHandler.outer.player.playMedia(streamHandler.outer.mediaModel);
                    streamHandler.outer.player.setLoading(true);
                }
                break;
            case 4:
                DetailsMenuHelper.MediaClickHandler mediaClickHandler = (DetailsMenuHelper.MediaClickHandler) target;
                Media mediaDetailObject = (Media) payload;

                int i4 = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                Objects.requireNonNull(mediaClickHandler);
                String type = mediaDetailObject.getType();
                // A null type throws here, before the string switch, which would also throw on
                // null.
                Objects.requireNonNull(type);
                // Map the media type to the details screen that opens it.
                int typeIndex;
                // Example: a type of "serie" maps to 2 and opens SerieDetailsActivity. Matching is
                // exact and case-sensitive, so "Serie" or any unlisted type maps to -1 and the
                // click does nothing.
                switch (type) {
                    case "anime":
                        typeIndex = 0;
                        break;
                    case "movie":
                        typeIndex = 1;
                        break;
                    case "serie":
                        typeIndex = 2;
                        break;
                    case "streaming":
                        typeIndex = 3;
                        break;
                    default:
                        typeIndex = -1;
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        Intent i5 = new Intent(mediaClickHandler.outer.context, AnimeDetailsActivity.class);
                        // Every details screen receives the item under the same "movie" extra key,
                        // whatever its type.
                        i5.putExtra("movie", mediaDetailObject);
                        mediaClickHandler.outer.context.startActivity(i5);
                        break;
                    case 1:
                        Intent i6 = new Intent(mediaClickHandler.outer.context, MovieDetailsActivity.class);
                        i6.putExtra("movie", mediaDetailObject);
                        mediaClickHandler.outer.context.startActivity(i6);
                        break;
                    case 2:
                        Intent i7 = new Intent(mediaClickHandler.outer.context, SerieDetailsActivity.class);
                        i7.putExtra("movie", mediaDetailObject);
                        mediaClickHandler.outer.context.startActivity(i7);
                        break;
                    case 3:
                        Intent i8 = new Intent(mediaClickHandler.outer.context, StreamingetailsActivity.class);
                        i8.putExtra("movie", mediaDetailObject);
                        mediaClickHandler.outer.context.startActivity(i8);
                        break;
                }

                break;
            case 5:
                QueueFragment.QueueMenuHandler queueMenuHandler = (QueueFragment.QueueMenuHandler) target;
                Dialog dialog2 = (Dialog) payload;
                // Same as case 1, but the context comes from the queue menu handler.
                queueMenuHandler.outer.context.startActivity(new Intent(queueMenuHandler.outer.context, SettingsActivity.class));
                dialog2.dismiss();
                break;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Dialog dialog3 = (Dialog) payload;
                int i9 = EpisodeDetailsActivity.INIT_FLAG;
                Objects.requireNonNull(episodeDetailsActivity);
                // The activity itself serves as the Context for the settings intent; the dialog is
                // dismissed after the new screen is requested.
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                dialog3.dismiss();
                break;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Dialog dialog4 = (Dialog) payload;
                int i10 = SerieDetailsActivity.INIT_FLAG;
                Objects.requireNonNull(serieDetailsActivity);
                serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, SettingsActivity.class));
                dialog4.dismiss();
                break;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                GeneralResponse activationCodeResponse = (GeneralResponse) payload;
                int i11 = SettingsActivity.INIT_FLAG;
                Objects.requireNonNull(settingsActivity);
                // Builds a confirmation dialog over SettingsActivity; unlike the unlock dialog it
                // is cancelable, so back or an outside touch also closes it. The activation-code
                // response is handed to the get-code button's DialogClickHandler together with the
                // dialog.
                final Dialog dialog5 = new Dialog(settingsActivity);
                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog5.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog5.setCancelable(true);
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp5 = new WindowManager.LayoutParams();
                lp5.copyFrom(dialog5.getWindow().getAttributes());
                lp5.width = -2;
                lp5.height = -2;
                dialog5.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickHandler(settingsActivity, activationCodeResponse, dialog5));
                // Close uses the DismissClickListener from the listeners2 package, not the one in
                // this package, with code 4.
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners2.DismissClickListener(dialog5, 4));
                dialog5.show();
                dialog5.getWindow().setAttributes(lp5);
                break;
            case 9:
                SettingsActivity settingsActivity2 = (SettingsActivity) target;
                Dialog dialog6 = (Dialog) payload;
                // Clears every entry through the repository, confirms with a short toast on the
                // activity, then closes the dialog.
                settingsActivity2.myListRepository.deleteAll();
                Toast.makeText(settingsActivity2, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog6.dismiss();
                break;
            case 10:
                StreamingAdapter.StreamingClickHandler streamingClickHandler = (StreamingAdapter.StreamingClickHandler) target;
                Media object = (Media) payload;
                int i12 = StreamingAdapter.StreamingClickHandler.INIT_FLAG;
                Objects.requireNonNull(streamingClickHandler);
                // Cases 10 and 11 differ only in which adapter handler supplies the context; both
                // open StreamingetailsActivity with the item under "movie".
                Intent i13 = new Intent(streamingClickHandler.outer.context, StreamingetailsActivity.class);
                i13.putExtra("movie", object);
                streamingClickHandler.outer.context.startActivity(i13);
                break;
            case 11:
                StreamingMediaAdapter.StreamingMediaHandler handler2 = (StreamingMediaAdapter.StreamingMediaHandler) target;
                Media object2 = (Media) payload;
                int i14 = StreamingMediaAdapter.StreamingMediaHandler.INIT_FLAG;
                Objects.requireNonNull(handler2);
                Intent i15 = new Intent(handler2.outer.context, StreamingetailsActivity.class);
                i15.putExtra("movie", object2);
                handler2.outer.context.startActivity(i15);
                break;
            case 12:
                Context context = (Context) target;
                Upcoming movie = (Upcoming) payload;
                int i16 = UpcomingAdapter.UpcomingClickHandler.INIT_FLAG;
                // Starts UpcomingTitlesActivity with the item, then also calls
                // UpcomingNavigator.openUpcoming with the same context; both run on every click.
                Intent i17 = new Intent(context, UpcomingTitlesActivity.class);
                i17.putExtra("movie", movie);
                context.startActivity(i17);
                UpcomingNavigator.openUpcoming(context);
                break;
            case 13:
                CastQueueFragment.DetailsSourceActions sourceActions = (CastQueueFragment.DetailsSourceActions) target;
                History castObject = (History) payload;
                int i18 = CastQueueFragment.DetailsSourceActions.INIT_FLAG;
                Objects.requireNonNull(sourceActions);
                // History.type picks the source: "0" loads movie details with the API key from
                // settings, "1" loads a series, "anime" loads an anime. Any other value, null
                // included, starts no request, since equals is called on the literal.
                String tag = castObject.type;
                if ("0".equals(tag)) {
                    // Each request runs on the io scheduler and its result is delivered on the
                    // Android main thread, where views may be touched; each observer is built
                    // around sourceActions.
                    sourceActions.outer.mediaRepository.getMovieDetails(castObject.getId(), sourceActions.outer.settingsManager.get().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(sourceActions));
                } else if ("1".equals(tag)) {
                    sourceActions.outer.mediaRepository.getSerie(castObject.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(sourceActions));
                } else if ("anime".equals(tag)) {
                    sourceActions.outer.animeRepository.getAnime(castObject.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(sourceActions));
                }
                break;
            case 14:

                CastHandler handler3 = (CastHandler) target;
                AnimeInfo info = (AnimeInfo) payload;

                Objects.requireNonNull(handler3);
                // Hands the first source of the first episode to an external video app by package
                // name, as a VIEW intent with a video MIME type. An empty episode or source list
                // makes get(0) throw before any intent is sent.
                Intent i19 = new Intent("android.intent.action.VIEW");
                i19.setPackage("com.instantbits.cast.webvideo");
                i19.setDataAndType(Uri.parse(((MediaSource) ((MediaItem) info.getEpisodes().get(0)).getSources().get(0)).getLink()), "video/*");
                i19.putExtra("title", ((MediaItem) info.getEpisodes().get(0)).getTitle());
                i19.putExtra("title", ((MediaItem) info.getEpisodes().get(0)).getTitle());
                i19.putExtra("poster", ((MediaItem) info.getEpisodes().get(0)).getPoster());
                // Referer and User-Agent from settings travel in one Bundle under both the
                // platform HTTP-headers extra and a plain "headers" key, so the receiving app can
                // read either.
                Bundle headers = new Bundle();
                headers.putString("Referer", handler3.owner.outer.settingsManager.get().getReferer());
                headers.putString("User-Agent", handler3.owner.outer.settingsManager.get().getUserAgent());
                i19.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                i19.putExtra("headers", headers);
                i19.putExtra("secure_uri", true);
                try {
                    handler3.owner.outer.context.startActivity(i19);
                } catch (ActivityNotFoundException e) {
                    // Cast app not installed: open its store page instead.
                    Intent i6 = new Intent("android.intent.action.VIEW");
                    // The market URI passes the same package id to whichever store app handles it.
                    i6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    handler3.owner.outer.context.startActivity(i6);
                }
                break;
        }
    }

    /**
     * Each of the fifteen constructors fixes one actionType from 0 to 14; a plain Context with an
     * Upcoming selects 12.
     */
    public MultiClickListener(Context context, Upcoming upcoming) {
        this.actionType = 12;
        this.target = context;
        this.payload = upcoming;
    }

    public MultiClickListener(StreamingAdapter.StreamingClickHandler streamingClickHandler, Media object) {
        this.actionType = 10;
        this.target = streamingClickHandler;
        this.payload = object;
    }

    public MultiClickListener(StreamingMediaAdapter.StreamingMediaHandler handler2, Media object2) {
        this.actionType = 11;
        this.target = handler2;
        this.payload = object2;
    }

    public MultiClickListener(EpisodeDetailsActivity episodeDetailsActivity, Dialog dialog3) {
        this.actionType = 6;
        this.target = episodeDetailsActivity;
        this.payload = dialog3;
    }

    public MultiClickListener(SerieDetailsActivity serieDetailsActivity, Dialog dialog4) {
        this.actionType = 7;
        this.target = serieDetailsActivity;
        this.payload = dialog4;
    }

    /**
     * The SettingsActivity overloads differ only by payload type: a GeneralResponse selects 8
     * (open the confirmation dialog), a Dialog selects 9 (clear My List), so the argument's static
     * type decides the action.
     */
    public MultiClickListener(SettingsActivity settingsActivity, GeneralResponse activationCodeResponse) {
        this.actionType = 8;
        this.target = settingsActivity;
        this.payload = activationCodeResponse;
    }

    public MultiClickListener(SettingsActivity settingsActivity2, Dialog dialog6) {
        this.actionType = 9;
        this.target = settingsActivity2;
        this.payload = dialog6;
    }

    public MultiClickListener(EpisodesAdapter.LockedTitleHandler lockedTitleHandler, Media element2) {
        this.actionType = 2;
        this.target = lockedTitleHandler;
        this.payload = element2;
    }

    /**
     * Parameter names repeat their type names; inside this constructor ContentResult refers to the
     * parameter.
     */
    public MultiClickListener(EpisodeAdapter.LinkClickHandler LinkClickHandler, ContentResult ContentResult) {
        this.actionType = 0;
        this.target = LinkClickHandler;
        this.payload = ContentResult;
    }

    public MultiClickListener(SettingsPromptAdapter.SettingsLauncher settingsLauncher, Dialog dialog) {
        this.actionType = 1;
        this.target = settingsLauncher;
        this.payload = dialog;
    }

    public MultiClickListener(MoviePlayerHost.StreamClickHandler StreamClickHandler, ContentResult ContentResult) {
        this.actionType = 3;
        this.target = StreamClickHandler;
        this.payload = ContentResult;
    }

    public MultiClickListener(CastHandler CastHandler, AnimeInfo animeInfo) {
        this.actionType = 14;
        this.target = CastHandler;
        this.payload = animeInfo;
    }

    public MultiClickListener(CastQueueFragment.DetailsSourceActions detailsSourceActions, History History) {
        this.actionType = 13;
        this.target = detailsSourceActions;
        this.payload = History;
    }

    public MultiClickListener(DetailsMenuHelper.MediaClickHandler MediaClickHandler, Media Media) {
        this.actionType = 4;
        this.target = MediaClickHandler;
        this.payload = Media;
    }

    public MultiClickListener(QueueFragment.QueueMenuHandler QueueMenuHandler, Dialog dialog) {
        this.actionType = 5;
        this.target = QueueMenuHandler;
        this.payload = dialog;
    }
}
