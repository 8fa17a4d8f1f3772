/*
 * Packs many unrelated one-shot callbacks into one final class. Each constructor stores a fixed
 * code in skip and two captured objects in field and field2, and the interface method the caller
 * invokes casts them back and acts on them. Methods shared by several constructors switch on skip,
 * while the others ignore it and assume their own constructor was used, so a mismatched pairing
 * fails at the casts. The paths cover a Volley quality listing turned into a picker dialog,
 * subtitle archive handling after a download, ad and VAST parser forwarding, menu, preference,
 * reward and video-completion handlers, and repository writes.
 */
package app.dispatch2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import com.zanime_newapp.ui.viewmodels.AnimeViewModel;
import com.zanime_newapp.util.FileDownloader;

import adcache.InterstitialAdCache;

import app.callbacks.CastSourceActions;
import app.callbacks.MediaSelectionCallback;

import app.ui.listeners.AssSubtitleEntryHandler;
import app.ui.listeners.SourceListAdapter;
import app.ui.listeners.SubtitleEntryHandler;

import cast.CastLauncher;

import downloadlist.DownloadListAdapter;

import library.RecommendationAdapter;
import library.SeriesListAdapter;

import logging.Logger2;

import com.android.volley.Response;

import io.reactivex.functions.Action;

import repository.MediaRepository;

import resolvers.EpisodeLinkPresenter;
import resolvers.ServerLinkPresenter;
import resolvers.WatchlistController;

import settings.NotificationSoundFragment;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Shared callback whose behaviour is selected by {@code skip}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DispatchCallback implements
    Response.Listener,
    com.smaato.sdk.flow.Function1,
    com.smaato.sdk.flow.Action0,
    com.smaato.sdk.flow.Action1,
    com.smaato.sdk.core.deeplink.UrlLauncher,
    com.smaato.sdk.core.util.fi.NullableSupplier,
    com.smaato.sdk.video.fi.NonNullConsumer,
    com.smaato.sdk.video.fi.CheckedFunction,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
    androidx.preference.Preference.OnPreferenceClickListener,
    com.google.android.gms.ads.OnUserEarnedRewardListener,
    Action,
    FileDownloader.DownloadListener,
    com.startapp.sdk.adsbase.adlisteners.VideoListener {

    // Code set by the constructor that built this instance; methods shared by several constructors
    // switch on it, e.g. 22 makes onUserEarnedReward call playAfterReward while 24 falls to its
    // default startPlayback.
    public final int skip;
    // First captured object, usually the owner or listener; the VAST builder constructors (skip 13
    // to 17) keep the list here instead.
    public final java.lang.Object field;
    // Second captured object, usually the data the callback acts on; for skip 13 to 17 it holds
    // the builder.
    public final java.lang.Object field2;

    // Runs for skip 27 once the subtitle download finishes; field is the source view holder and
    // field2 the subtitle type string, and any ZipException from zip4j propagates to the caller.
    @Override
    public void onDownloadComplete(File file) throws ZipException {
        SourceListAdapter.SourceViewHolder outer = (SourceListAdapter.SourceViewHolder) field;
        String mType = (String) field2;
        {
            Log.i("TAG", "file download completed");

            ZipFile zipFile = new ZipFile("subs.zip");

            // Archive path inside the app's external files directory of the adapter's context; the
            // type branches below read entry headers from this path.
            String path = outer.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

            FileHeader fileHeader = zipFile.getFileHeader(path);

            // When a header is found, that entry is extracted next to the downloaded file and the
            // type checks are skipped.
            if (fileHeader != null) {
                zipFile.extractFile(fileHeader, file.getParent());

            } else if(mType!=null && (!mType.isEmpty() )&& (mType.equals("vtt"))) {
                // For "vtt" each archive entry goes to SubtitleEntryHandler with 0; "srt" below
                // uses the same handler with 1, while "ass" has a handler of its own.
                new ZipFile(path).getFileHeaders().forEach(new SubtitleEntryHandler(outer, file, 0));

            } else if(mType!=null && (!mType.isEmpty() )&& (mType.equals( "ass"))){
                new ZipFile(path).getFileHeaders().forEach(new AssSubtitleEntryHandler(outer, file));
            } else if(mType!=null && (!mType.isEmpty() ) && (mType.equals( "srt"))){
                new ZipFile(path).getFileHeaders().forEach(new SubtitleEntryHandler(outer, file, 1));

            }else{
                // Reached when the type is null, empty or anything other than vtt, ass or srt,
                // e.g. "sub" shows the cannot_load_subs toast.
                Toast.makeText(outer.adapter.context,R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }

        }
    }

    // Consumer for skip 11 and 13 to 17: 11 forwards an Either result to buildAdPresenter, and the
    // others hand a parse result to the VAST parser helper matching their builder type.
    @Override
    public void accept(java.lang.Object result) {
        switch (skip) {
        case 11: {
            com.smaato.sdk.video.ad.b_2.b_3 outer = (com.smaato.sdk.video.ad.b_2.b_3) field;
            com.smaato.sdk.video.vast.model.VastScenario vastScenario = (com.smaato.sdk.video.vast.model.VastScenario) field2;
            {
                com.smaato.sdk.core.util.Either either = (com.smaato.sdk.core.util.Either) result;
                // The scenario captured at construction goes third, between the two values read
                // from the consumer object.
                outer.this$0.buildAdPresenter(either, outer.a, vastScenario, outer.c);
            }
            break;
        }
        case 13: {
            com.smaato.sdk.video.vast.model.Ad.Builder builder = (com.smaato.sdk.video.vast.model.Ad.Builder) field2;
            java.util.List list = (java.util.List) field;
            com.smaato.sdk.video.vast.parser.ParseResult parseResult = (com.smaato.sdk.video.vast.parser.ParseResult) result;

            com.smaato.sdk.video.vast.parser.AdParser.e(builder, list, parseResult);
            break;
        }
        case 14: {
            com.smaato.sdk.video.vast.model.Companion.Builder builder = (com.smaato.sdk.video.vast.model.Companion.Builder) field2;
            java.util.List list = (java.util.List) field;
            com.smaato.sdk.video.vast.parser.ParseResult parseResult = (com.smaato.sdk.video.vast.parser.ParseResult) result;
            com.smaato.sdk.video.vast.parser.CompanionParser.e(builder, list, parseResult);
            break;
        }
        case 15: {
            com.smaato.sdk.video.vast.model.Creative.Builder builder = (com.smaato.sdk.video.vast.model.Creative.Builder) field2;
            java.util.List list = (java.util.List) field;
            com.smaato.sdk.video.vast.parser.ParseResult parseResult = (com.smaato.sdk.video.vast.parser.ParseResult) result;
            com.smaato.sdk.video.vast.parser.CreativeParser.b(builder, list, parseResult);
            break;
        }
        case 16: {
            com.smaato.sdk.video.vast.model.Extension.Builder builder = (com.smaato.sdk.video.vast.model.Extension.Builder) field2;
            java.util.List list = (java.util.List) field;
            com.smaato.sdk.video.vast.parser.ParseResult parseResult = (com.smaato.sdk.video.vast.parser.ParseResult) result;
            com.smaato.sdk.video.vast.parser.ExtensionParser.c(builder, list, parseResult);
            break;
        }
        // Reached by skip 17 (Verification builder); an instance from a constructor not handled
        // above would fail this cast.
        default: {
            com.smaato.sdk.video.vast.model.Verification.Builder builder = (com.smaato.sdk.video.vast.model.Verification.Builder) field2;
            java.util.List list = (java.util.List) field;
            com.smaato.sdk.video.vast.parser.ParseResult parseResult = (com.smaato.sdk.video.vast.parser.ParseResult) result;
            com.smaato.sdk.video.vast.parser.VerificationParser.a(builder, list, parseResult);
        }
        }
    }

    // Skip 21: records which preference the pending directory choice belongs to, then opens the
    // picker at the captured Uri; returning true tells the preference framework the click is
    // handled.
    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        NotificationSoundFragment outer = (NotificationSoundFragment) field;
        android.net.Uri value = (android.net.Uri) field2;
        // Set before the launch, so pendingKey already names the download-directory key when the
        // picker opens.
        outer.pendingKey = outer.getString(R.string.pref_key_save_downloads_in);
        outer.directoryPicker.launch(value, null);
        return true;
    }

    // Skip 0: parses a quality listing into the captured list and shows a dialog for choosing a
    // quality.
    @Override
    public void onResponse(java.lang.Object response) {
        List list = (List) field;
        LinkListCallback replyList = (LinkListCallback) field2;
        String json = (String) response;
        {
            final Gson gson = new Gson();
            // Expected shape: a top-level vid string and links.mp4 as an object whose members each
            // hold q and k strings; a missing vid, links or mp4 makes get return null and the next
            // call throws NullPointerException.
            final JsonObject obj = gson.fromJson(json, JsonObject.class);
            final String vid = obj.get("vid").getAsString();
            final JsonObject links = obj.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            // Each mp4 member yields one QualityLink sharing the same vid, appended after anything
            // already in the list.
            for (final String key : links.keySet()) {
                final JsonObject entry = links.get(key).getAsJsonObject();
                final String q     = entry.get("q").getAsString();
                final String k     = entry.get("k").getAsString();

                QualityLink server = new QualityLink(q,vid,k);
                list.add(server);
            }

            // The LinkListCallback must be a WatchlistController; its context, items and
            // qualityCallback feed the dialog.
            WatchlistController controller = (WatchlistController) replyList;
            Context context = controller.context;

            // The whole list is reversed, so with members a then b and an empty list at the start,
            // the dialog shows b first.
            Collections.reverse(list);

            // Parallel arrays: index i of names, vids and tokens comes from the same QualityLink,
            // so dialog row i lines up with vids[i] and tokens[i].
            final CharSequence[] names = new CharSequence[list.size()];
            final CharSequence[] tokens = new CharSequence[list.size()];
            final CharSequence[] vids = new CharSequence[list.size()];

            for (int i = 0; i < list.size(); i++) {
                names[i]= ((QualityLink) list.get(i)).quality;
                vids[i]= ((QualityLink) list.get(i)).videoId;
                tokens[i] = ((QualityLink) list.get(i)).key;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            final ArrayList lst = controller.items;
            final CastLauncher.QualityListCallback bottomListener = controller.qualityCallback;
            // Row clicks go to a ServerLinkPresenter holding the tokens and vids; Close uses the
            // shared EpisodeLinkPresenter instance.
            builder.setItems(names,new ServerLinkPresenter(controller,context,tokens,vids,lst,bottomListener))
                    .setPositiveButton("Close", EpisodeLinkPresenter.INSTANCE)
                    .show();
        }
    }

    // Skip 7: looks up the entry stored under the captured UUID in the cache's presenters and
    // returns it cast, which NullableSupplier allows to be null.
    @Override
    public java.lang.Object get() {
        InterstitialAdCache outer = (InterstitialAdCache) field;
        UUID id = (UUID) field2;
        InterstitialAdPresenter interstitialAdPresenter = (InterstitialAdPresenter) outer.presenters.get(id);
        return interstitialAdPresenter;
    }

    // Action1 for skip 4, 6, 8, 9 and 10 (default); value is the emitted item: AdSettings, an
    // AdPresenter, a Bitmap, a Throwable or an AdPresenter respectively.
    @Override
    public void invoke(java.lang.Object value) {
        switch (skip) {
        case 4: {
            BannerViewLoader.o((BannerViewLoader) field, (BannerViewLoader.d_2) field2, (AdSettings) value);
            break;
        }
        case 6: {
            AdRepository.Listener listener = (AdRepository.Listener) field;
            listener.onAdLoadSuccess((AdTypeStrategy) field2, (AdPresenter) value);
            break;
        }
        case 8: {
            ImageLoaderImpl.b_2 outer = (ImageLoaderImpl.b_2) field;
            ImageTarget imageTarget = (ImageTarget) field2;
            android.graphics.Bitmap bitmap = (android.graphics.Bitmap) value;

            imageTarget.onSuccess(outer.a, bitmap);
            break;
        }
        case 9: {
            com.smaato.sdk.richmedia.ad.c_2 outer = (com.smaato.sdk.richmedia.ad.c_2) field;
            ApiAdResponse apiAdResponse = (ApiAdResponse) field2;
            {
                java.lang.Throwable throwable = (java.lang.Throwable) value;
                // The captured response fills the %s in the message, so the log shows which
                // response was rejected.
                outer.a.error(LogDomain.AD, throwable, "Invalid AdResponse: %s", apiAdResponse);
            }
            break;
        }
        // Skip 10: the builder itself is reported as the source alongside the built presenter.
        default: {
            com.smaato.sdk.richmedia.ad.c_2 outer = (com.smaato.sdk.richmedia.ad.c_2) field;
            AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener) field2;
            {
                AdPresenter adPresenter = (AdPresenter) value;
                listener.onAdPresenterBuildSuccess(outer, adPresenter);
            }
        }
        }
    }

    // Skip 19 serves active downloads and 20 (default) finished ones; both forward the clicked
    // menu item id with the captured DownloadItem and skip a null listener.
    @Override
    public boolean onMenuItemClick(android.view.MenuItem menuItem) {
        switch (skip) {
        case 19: {
            DownloadListAdapter.ItemMenuListener listener = (DownloadListAdapter.ItemMenuListener) field;
            DownloadItem item = (DownloadItem) field2;
            if (listener != null) {
                listener.onMenuAction(menuItem.getItemId(), item);
            }
            break;
        }
        default: {
            DownloadListAdapter.FinishedItemMenuListener listener = (DownloadListAdapter.FinishedItemMenuListener) field;
            DownloadItem item = (DownloadItem) field2;
            if (listener != null) {
                listener.onMenuAction(menuItem.getItemId(), item);
            }
        }
        }
        // True even when the listener is null, so the popup treats every click as handled.
        return true;
    }

    // The reward item is ignored; 22 plays the episode through the cast host, 24 (default) starts
    // playback of the captured Media.
    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        switch (skip) {
        case 22: {
            CastSourceActions.CastSourceActionsHost outer = (CastSourceActions.CastSourceActionsHost) field;
            LatestEpisodes episode = (LatestEpisodes) field2;
            outer.playAfterReward(episode);
            break;
        }
        default: {
            MovieNotificationLaunchActivity outer = (MovieNotificationLaunchActivity) field;
            Media media = (Media) field2;
            outer.startPlayback(media);
        }
        }
    }

    // Skip 28: once the video listener reports completion, the captured Media is played.
    @Override
    public void onVideoCompleted() {
        StreamingetailsActivity outer = (StreamingetailsActivity) field;
        Media media = (Media) field2;
        outer.playMedia(media);
    }

    // Action for skip 23, 25, 26 and 29 (default); the last three change stored data through a
    // repository.
    @Override
    public void run() {
        switch (skip) {
        case 23: {
            MediaSelectionCallback outer = (MediaSelectionCallback) field;
            Media media = (Media) field2;
            // Reaches the media controller through two outer links: the callback's owner, then
            // that owner's outer.
            outer.owner.outer.mediaController.open(media);
            break;
        }
        case 25: {
            RecommendationAdapter.ViewHolder outer = (RecommendationAdapter.ViewHolder) field;
            Animes animes = (Animes) field2;
            MediaRepository repository = outer.outer.repository;
            // Logs the title before the delete, so the entry appears in the log even if the delete
            // throws.
            Logger2.log("Removing %s to database", animes.getTitle());
            repository.animeDao.delete(animes);
            break;
        }
        case 26: {
            SeriesListAdapter.ViewHolder outer = (SeriesListAdapter.ViewHolder) field;
            Series series = (Series) field2;
            outer.outer.repository.removeSeries(series);
            break;
        }
        // Skip 29: saves the captured anime through the view model's repository.
        default: {
            AnimeViewModel viewModel = (AnimeViewModel) field;
            Animes animes = (Animes) field2;
            viewModel.repository.animeDao.save(animes);
            break;
        }
        }
    }

    // Skip 2 pairs a LinkHandlerImpl with a deep link for apply.
    public DispatchCallback(LinkHandlerImpl linkHandlerImpl, SmaDeepLink smaDeepLink) {
        this.skip = 2;
        this.field = linkHandlerImpl;
        this.field2 = smaDeepLink;
    }

    // Function1 for skip 1, 2 and 12 (default): 1 and 2 pass both captured objects plus input to
    // static helpers on LinkHandlerImpl, and 12 passes the two CheckedFunctions and input to
    // CheckedFunctionUtils.b.
    @Override
    public java.lang.Object apply(java.lang.Object input) {
        switch (skip) {
        case 1:
            return LinkHandlerImpl.k((LinkHandlerImpl) field, (IntentLauncher) field2, (Intent) input);
        case 2:
            return LinkHandlerImpl.a((LinkHandlerImpl) field, (SmaDeepLink) field2, (LinkHandlerImpl.b_2) input);
        default:
            return CheckedFunctionUtils.b((CheckedFunction) field, (CheckedFunction) field2, input);
        }
    }

    public DispatchCallback(LinkHandlerImpl linkHandlerImpl, IntentLauncher intentLauncher) {
        this.skip = 1;
        this.field = linkHandlerImpl;
        this.field2 = intentLauncher;
    }

    public DispatchCallback(BannerViewLoader bannerViewLoader, BannerView bannerView) {
        this.skip = 3;
        this.field = bannerViewLoader;
        this.field2 = bannerView;
    }

    // Action0 for skip 3; it has no switch and assumes the loader and BannerView constructor.
    @Override
    public void invoke() {
        BannerViewLoader.A((BannerViewLoader) field, (BannerView) field2);
    }

    public DispatchCallback(BannerViewLoader bannerViewLoader, BannerViewLoader.d_2 loadCallback) {
        this.skip = 4;
        this.field = bannerViewLoader;
        this.field2 = loadCallback;
    }

    // Skip 5: the string is kept unchanged and handed to the resolver when launchUrl runs.
    public DispatchCallback(LinkResolverFromApi30On linkResolver, java.lang.String s) {
        this.skip = 5;
        this.field = linkResolver;
        this.field2 = s;
    }

    public DispatchCallback(AdRepository.Listener listener, AdTypeStrategy adTypeStrategy) {
        this.skip = 6;
        this.field = listener;
        this.field2 = adTypeStrategy;
    }

    public DispatchCallback(ImageLoaderImpl.b_2 imageRequest, ImageTarget imageTarget) {
        this.skip = 8;
        this.field = imageRequest;
        this.field2 = imageTarget;
    }

    public DispatchCallback(com.smaato.sdk.richmedia.ad.c_2 presenterBuilder, AdPresenterBuilder.Listener listener) {
        this.skip = 10;
        this.field = presenterBuilder;
        this.field2 = listener;
    }

    public DispatchCallback(com.smaato.sdk.richmedia.ad.c_2 presenterBuilder, ApiAdResponse apiAdResponse) {
        this.skip = 9;
        this.field = presenterBuilder;
        this.field2 = apiAdResponse;
    }

    public DispatchCallback(com.smaato.sdk.video.ad.b_2.b_3 scenarioConsumer, com.smaato.sdk.video.vast.model.VastScenario vastScenario) {
        this.skip = 11;
        this.field = scenarioConsumer;
        this.field2 = vastScenario;
    }

    public DispatchCallback(com.smaato.sdk.video.fi.CheckedFunction checkedFunction, com.smaato.sdk.video.fi.CheckedFunction checkedFunction2) {
        this.skip = 12;
        this.field = checkedFunction;
        this.field2 = checkedFunction2;
    }

    // Ignores skip; forwards the captured resolver and string together with the caller's context
    // and both runnables.
    @Override
    public void launchUrl(android.content.Context context, java.lang.Runnable success, java.lang.Runnable failure) {
        LinkResolverFromApi30On.b((LinkResolverFromApi30On) field, (String) field2, context, success, failure);
    }

    // Stores the builder in field2 and the list in field, the reverse of the argument order;
    // accept reads them back the same way.
    public DispatchCallback(com.smaato.sdk.video.vast.model.Ad.Builder builder, java.util.List thrs) {
        this.skip = 13;
        this.field2 = builder;
        this.field = thrs;
    }

    public DispatchCallback(com.smaato.sdk.video.vast.model.Companion.Builder builder, java.util.List thrs) {
        this.skip = 14;
        this.field2 = builder;
        this.field = thrs;
    }

    public DispatchCallback(com.smaato.sdk.video.vast.model.Creative.Builder builder, java.util.List thrs) {
        this.skip = 15;
        this.field2 = builder;
        this.field = thrs;
    }

    public DispatchCallback(com.smaato.sdk.video.vast.model.Extension.Builder builder, java.util.List thrs) {
        this.skip = 16;
        this.field2 = builder;
        this.field = thrs;
    }

    public DispatchCallback(com.smaato.sdk.video.vast.model.Verification.Builder builder, java.util.List thrs) {
        this.skip = 17;
        this.field2 = builder;
        this.field = thrs;
    }

    public DispatchCallback(com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity movieNotificationLaunchActivity, com.zanime_newapp.data.local.entity.Media media) {
        this.skip = 24;
        this.field = movieNotificationLaunchActivity;
        this.field2 = media;
    }

    public DispatchCallback(com.zanime_newapp.ui.streaming.StreamingetailsActivity streamingetailsActivity, com.zanime_newapp.data.local.entity.Media media) {
        this.skip = 28;
        this.field = streamingetailsActivity;
        this.field2 = media;
    }

    public DispatchCallback(com.zanime_newapp.ui.viewmodels.AnimeViewModel animeViewModel, com.zanime_newapp.data.local.entity.Animes animes) {
        this.skip = 29;
        this.field = animeViewModel;
        this.field2 = animes;
    }

    public DispatchCallback(SourceListAdapter.SourceViewHolder subtitleLoader, java.lang.String s) {
        this.skip = 27;
        this.field = subtitleLoader;
        this.field2 = s;
    }

    // Skip 0: onResponse appends to and reverses this list in place, so the caller's list holds
    // the parsed links afterwards.
    public DispatchCallback(java.util.List list, LinkListCallback replyList) {
        this.skip = 0;
        this.field = list;
        this.field2 = replyList;
    }

    public DispatchCallback(DownloadListAdapter.ItemMenuListener menuListener, com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem downloadItem) {
        this.skip = 19;
        this.field = menuListener;
        this.field2 = downloadItem;
    }

    public DispatchCallback(DownloadListAdapter.FinishedItemMenuListener menuListener, com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem downloadItem) {
        this.skip = 20;
        this.field = menuListener;
        this.field2 = downloadItem;
    }

    public DispatchCallback(NotificationSoundFragment notificationSoundFragment, android.net.Uri uri) {
        this.skip = 21;
        this.field = notificationSoundFragment;
        this.field2 = uri;
    }

    public DispatchCallback(CastSourceActions.CastSourceActionsHost castSourceActionsHost, LatestEpisodes latestEpisodes) {
        this.skip = 22;
        this.field = castSourceActionsHost;
        this.field2 = latestEpisodes;
    }

    public DispatchCallback(MediaSelectionCallback mediaSelectionCallback, com.zanime_newapp.data.local.entity.Media media) {
        this.skip = 23;
        this.field = mediaSelectionCallback;
        this.field2 = media;
    }

    // Skip 7, served by get.
    public DispatchCallback(InterstitialAdCache interstitialAdCache, java.util.UUID uuid) {
        this.skip = 7;
        this.field = interstitialAdCache;
        this.field2 = uuid;
    }

    public DispatchCallback(RecommendationAdapter.ViewHolder itemHolder, com.zanime_newapp.data.local.entity.Animes animes) {
        this.skip = 25;
        this.field = itemHolder;
        this.field2 = animes;
    }

    public DispatchCallback(SeriesListAdapter.ViewHolder itemHolder, com.zanime_newapp.data.local.entity.Series series) {
        this.skip = 26;
        this.field = itemHolder;
        this.field2 = series;
    }
}
