/*
 * Bundles many small callbacks into one class that stores an integer variant code and two
 * operands. Each constructor fixes the variant and the two operands; each interface method
 * switches on the variant, casts the operands to the types that constructor took, and forwards
 * them with the method's argument to a library helper, a listener, a screen or a repository. The
 * fields are final and set once, so an instance stays tied to a single variant. The method called
 * has to match the constructor used: for example, calling run() on an instance built with
 * (UserAgentProvider, Config) reaches the default branch and fails with a ClassCastException when
 * it casts first to MovieDetailViewModel.
 */
package app.dispatch;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.preference.Preference;

import com.criteo.publisher.m0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import com.zanime_newapp.ui.viewmodels.AnimeViewModel;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import app.callbacks.WatchlistController;
import app.dispatch2.TaskDispatcher;
import app.media.callbacks.DispatchingCallback;
import cast.CastLauncher;
import logging.Logger2;
import links.DownloadLink;
import richmedia.RichMediaStep;
import repository.MediaRepository;
import adconfig.AdConfigProvider;
import useragent.UserAgentProvider;
import settings.NotificationSoundFragment;
import settings.RingtonePickerFragment;
import com.android.volley.Response;
import adcache.InterstitialAdCache;
import io.reactivex.functions.Action;
import library.MovieLibrary;
import library.StreamsListAdapter;
import preferences.RingtoneSource;
import preferences.StoredRingtone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements every callback interface that one of the variants needs, so one instance can be
 * handed wherever any of those interfaces is expected. Only the method that matches its variant is
 * meaningful.
 */
public final class ActionDispatcher
        implements ResultCallbacks.Listener,
        Response.Listener,
        SynchronizationGuard.CriticalSection,
        Action0,
        Function1,
        Provider,
        RedirectConnection,
        Action1,
        NullableSupplier,
        CheckedFunction,
        NonNullConsumer,
        Preference.OnPreferenceClickListener,
        Action,
        VideoListener,
        OnUserEarnedRewardListener {

    /**
     * Variant code set by the constructor. Switches use it to pick a branch, and each switch's
     * default branch covers the one variant that has no case of its own.
     */
    public final int variant;

    /**
     * First operand. Its runtime type depends on the variant, and each branch casts it.
     */
    public final Object first;

    /**
     * Second operand, cast per variant like first.
     */
    public final Object second;

    /**
     * Sets variant 0 with a source and its callbacks. None of the switches in this class has a
     * case for 0.
     */
    public ActionDispatcher (ResultSource source, ResultCallbacks resultCallbacks) {
        this.variant = 0;
        this.first = source;
        this.second = resultCallbacks;
    }

    @Override
    public void onResponse(Object obj) {
        // Relies on the fields from the (ArrayList, QualityListCallback) constructor. New links
        // are appended to the caller's list rather than to a fresh one.
        ArrayList qualities = (ArrayList) first;
        CastLauncher.QualityListCallback callback = (CastLauncher.QualityListCallback) second;
        String autoQualities = (String) obj;
        // Parses the response body as a JSON object with a new Gson instance on each call.
        JsonObject jsonObject = new Gson().fromJson(autoQualities, JsonObject.class);
        // A body without the qualities object or its auto array fails here with a
        // NullPointerException.
        JsonArray autoArray = jsonObject.getAsJsonObject("qualities").getAsJsonArray("auto");
        // Each element of the auto array must be an object with a string url. Every entry becomes
        // one DownloadLink labelled "Normal", whatever quality it holds.
        Iterator<JsonElement> it = autoArray.iterator();
        while (it.hasNext()) {
            JsonObject autoObject = it.next().getAsJsonObject();
            String url = autoObject.get("url").getAsString();
            DownloadLink link = new DownloadLink();
            link.quality = "Normal";
            link.url = url;
            qualities.add(link);
        }
        // Checks the whole list, including any entries it held before this call. For example, the
        // body {"qualities":{"auto":[{"url":"u1"},{"url":"u2"}]}} with an empty list yields two
        // links and onLinksLoaded(list, false). An empty auto array with an empty list goes to
        // onError().
        if (!qualities.isEmpty()) {
            callback.onLinksLoaded(qualities, false);
        } else {
            callback.onError();
        }
    }

    /**
     * Variant 1 is handled by onResponse, which reads both operands.
     */
    public ActionDispatcher(ArrayList qualities, CastLauncher.QualityListCallback callback) {
        this.variant = 1;
        this.first = qualities;
        this.second = callback;
    }

    /**
     * Variant 2 is used by execute() as a synchronized critical section.
     */
    public ActionDispatcher (Uploader uploader, TransportContext transportContext) {
        this.variant = 2;
        this.first = uploader;
        this.second = transportContext;
    }

    @Override
    public Object execute() {
        Uploader source = (Uploader) this.first;
        TransportContext holder = (TransportContext) this.second;
        // Hands the transport context to c.l0 on the uploader and returns whatever that call
        // returns.
        return source.c.l0(holder);
    }

    /**
     * Variant 3 is run by the no-argument invoke().
     */
    public ActionDispatcher(BeaconTrackerImpl beaconTracker, Request request) {
        this.variant = 3;
        this.first = beaconTracker;
        this.second = request;
    }

    @Override
    public void invoke() {
        BeaconTrackerImpl beaconTracker = (BeaconTrackerImpl) first;
        Request request = (Request) second;
        // Passes both operands to BeaconTrackerImpl.a. invoke() does not check the variant.
        BeaconTrackerImpl.a(beaconTracker, request);
    }

    /**
     * Variant 4 is served by apply(), which receives the failure as its argument.
     */
    public ActionDispatcher(LinkHandlerImpl linkHandler, String link) {
        this.variant = 4;
        this.first = linkHandler;
        this.second = link;
    }

    @Override
    public Object apply(Object obj) {
        // apply has branches for variants 4 and 10. Any other variant, normally 12, goes to the
        // function-composition branch.
        switch (this.variant) {
            case 4:
                LinkHandlerImpl linkHandler = (LinkHandlerImpl) this.first;
                String link = (String) this.second;
                Throwable error = (Throwable) obj;
                return LinkHandlerImpl.l(linkHandler, link, error);
            // Variant 10 turns a rich media ad response into a flow pipeline for the manager and
            // API context stored at construction.
            case 10:
                c_2 manager = (c_2) this.first;
                SomaApiContext somaApiContext = (SomaApiContext) this.second;
                RichMediaAdResponse response = (RichMediaAdResponse) obj;
                // Starts from manager.e.a with the response's a field and the context's ad
                // request. The result is mapped first through DispatchingCallback and then through
                // RichMediaStep mode 0. Errors are then redirected through m0_2.m, and
                // RichMediaStep mode 1 is attached as the error side effect. The pipeline is
                // returned, not run here.
                return manager.e.a(response.a, somaApiContext.getApiAdRequest())
                        .map(new DispatchingCallback(manager, somaApiContext, response))
                        .map(new RichMediaStep(manager, 0))
                        .switchIfError(m0_2.m)
                        .doOnError(new RichMediaStep(manager, 1));
            // Variant 12 passes the before and after functions and the input to
            // CheckedFunctionUtils.a.
            default:
                return CheckedFunctionUtils.a((CheckedFunction)this.first, (CheckedFunction)this.second, obj);
        }
    }

    @Override
    public TaskStepResult go(String url, int timesRedirected) {
        // Variant 6. It forwards the reference, the connection, the URL and the redirect count to
        // NetworkActions.f without checking the variant.
        return NetworkActions.f((AtomicReference)this.first, (RedirectConnection)this.second, url, timesRedirected);
    }

    /**
     * Variant 14 is handled by accept, which delivers a parse result to the task listener.
     */
    public ActionDispatcher(Task.Listener listener, Task task) {
        this.variant = 14;
        this.first = listener;
        this.second = task;
    }

    @Override
    public void accept(Object holder) {
        // Variants 13 to 18 have explicit cases. Any other variant is handled as 19.
        switch (this.variant) {
            case 13:
                // Variant 13 passes the before and after consumers and the value to
                // NonNullConsumerUtils.a.
                NonNullConsumerUtils.a((NonNullConsumer)this.first, (NonNullConsumer)this.second, holder);
                return;
            case 14:
                VastParsingConsumerFactory.b((Task.Listener)this.first, (Task)this.second, (ParseResult)holder);
                return;
            case 15:
                // Variant 15 passes the set, the consumer and the VAST result to
                // VastTreeBuilder.a.
                VastTreeBuilder.a((Set) this.first, (NonNullConsumer)this.second, (VastResult)holder);
                return;
            case 16:
                // Variants 16 to 19 each pass a model builder and its error list, together with
                // the parse result, to the matching parser's static helper.
                AdParser.b((Ad.Builder) this.first, (List) this.second, (ParseResult)holder);
                return;
            case 17:
                CompanionParser.c((Companion.Builder) this.first, (List) this.second, (ParseResult)holder);
                return;
            case 18:
                IconParser.a((Icon.Builder) this.first, (List) this.second, (ParseResult)holder);
                return;
            default:
                VideoClicksParser.e((VideoClicks.Builder) this.first, (List) this.second, (ParseResult)holder);
        }
    }

    /**
     * Variant 7 reports an ad loading error to the repository listener together with its strategy.
     */
    public ActionDispatcher(AdRepository.Listener listener, AdTypeStrategy strategy) {
        this.variant = 7;
        this.first = listener;
        this.second = strategy;
    }

    @Override
    public void invoke(Object obj) {
        // Variants 7 and 9 have explicit cases. Every other variant is treated as 11, the
        // presenter build error.
        switch (this.variant) {
            case 7: {
                AdRepository.Listener listener = (AdRepository.Listener) this.first;
                AdTypeStrategy strategy = (AdTypeStrategy) this.second;
                AdLoaderException exception = (AdLoaderException) obj;
                listener.onAdLoadError(strategy, exception);
                return;
            }
            case 9: {
                ImageLoaderImpl.b_2 tmp = (ImageLoaderImpl.b_2)this.first;
                ImageTarget imageTarget = (ImageTarget)this.second;
                Throwable throwable = (Throwable) obj;
                // Variant 9 reports the failure to the image target together with the a field of
                // the stored b_2.
                imageTarget.onFailure(tmp.a, throwable);
                return;
            }
            default: {
                c_2 manager = (c_2)this.first;
                AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener)this.second;
                Throwable throwable = (Throwable) obj;
                // Fails with a NullPointerException before the listener is called if the manager
                // is null.
                Objects.requireNonNull(manager);
                // An AdPresenterBuilderException is passed on unchanged. Any other throwable is
                // wrapped with Error.GENERIC before it goes to the listener.
                AdPresenterBuilderException adPresenterBuilderException = throwable instanceof AdPresenterBuilderException
                        ? (AdPresenterBuilderException)throwable
                        : new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception)throwable);
                listener.onAdPresenterBuildError(manager, adPresenterBuilderException);
            }
        }
    }

    /**
     * Variant 8 is served by get(), which looks up a presenter by this UUID.
     */
    public ActionDispatcher(InterstitialAdCache cache, UUID uuid) {
        this.variant = 8;
        this.first = cache;
        this.second = uuid;
    }

    @Override
    public Object get() {
        // Variant 5 builds a new config provider. Every other variant is treated as 8, the cache
        // lookup.
        switch (this.variant) {
            case 5:
                UserAgentProvider session = (UserAgentProvider)this.first;
                Config config = (Config) this.second;
                Objects.requireNonNull(session);
                // Builds a new AdConfigProvider on each call. It wraps a TaskDispatcher over the
                // session in Providers.nullSafe and pairs it with the stored config.
                return new AdConfigProvider(Providers.nullSafe(new TaskDispatcher(session)), config);
            default:
                InterstitialAdCache cacheHolder = (InterstitialAdCache) this.first;
                UUID uuid = (UUID) this.second;
                // Removes the entry under the UUID from the cache's presenters and returns it cast
                // to InterstitialAdPresenter.
                return (InterstitialAdPresenter)cacheHolder.presenters.remove(uuid);
        }
    }

    /**
     * Variant 6 is used only by go().
     */
    public ActionDispatcher(AtomicReference reference, RedirectConnection connection) {
        this.variant = 6;
        this.first = reference;
        this.second = connection;
    }

    /**
     * Variant 5 is used by get().
     */
    public ActionDispatcher(UserAgentProvider session, Config config) {
        this.variant = 5;
        this.first = session;
        this.second = config;
    }

    /**
     * Variant 9 is used by invoke(Object) for image load failures.
     */
    public ActionDispatcher(ImageLoaderImpl.b_2 loader, ImageTarget target) {
        this.variant = 9;
        this.first = loader;
        this.second = target;
    }

    /**
     * Variant 10 is used by apply(). It shares its first operand type with variant 11, so the
     * second operand's type picks the constructor.
     */
    public ActionDispatcher(c_2 manager, SomaApiContext somaApiContext) {
        this.variant = 10;
        this.first = manager;
        this.second = somaApiContext;
    }

    /**
     * Variant 11 is reached through the default branch of invoke(Object).
     */
    public ActionDispatcher(c_2 manager, AdPresenterBuilder.Listener listener) {
        this.variant = 11;
        this.first = manager;
        this.second = listener;
    }

    /**
     * Variant 12 is reached through the default branch of apply().
     */
    public ActionDispatcher(CheckedFunction before, CheckedFunction after) {
        this.variant = 12;
        this.first = before;
        this.second = after;
    }

    /**
     * Variant 13 is used by accept().
     */
    public ActionDispatcher(NonNullConsumer before, NonNullConsumer after) {
        this.variant = 13;
        this.first = before;
        this.second = after;
    }

    /**
     * Variant 15 is used by accept() together with a VAST result.
     */
    public ActionDispatcher(Set set, NonNullConsumer consumer) {
        this.variant = 15;
        this.first = set;
        this.second = consumer;
    }

    /**
     * Variants 16 to 19 take a builder and its error list and differ only in the builder type,
     * which decides the variant.
     */
    public ActionDispatcher(Ad.Builder builder, List errors) {
        this.variant = 16;
        this.first = builder;
        this.second = errors;
    }

    public ActionDispatcher(Companion.Builder builder, List errors) {
        this.variant = 17;
        this.first = builder;
        this.second = errors;
    }

    public ActionDispatcher(Icon.Builder builder, List errors) {
        this.variant = 18;
        this.first = builder;
        this.second = errors;
    }

    public ActionDispatcher(VideoClicks.Builder builder, List errors) {
        this.variant = 19;
        this.first = builder;
        this.second = errors;
    }

    /**
     * Variant 20 opens the system notification sound picker from a preference click.
     */
    public ActionDispatcher(RingtonePickerFragment fragment, RingtoneSource ringtoneSource) {
        this.variant = 20;
        this.first = fragment;
        this.second = ringtoneSource;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Variant 20 has an explicit case. Every other variant is treated as 21, the directory
        // picker.
        switch (this.variant) {
            case 20:
                RingtonePickerFragment fragment = (RingtonePickerFragment) first;
                RingtoneSource ringtoneSource = (RingtoneSource) second;
                int n = RingtonePickerFragment.n;

                // Fails with a NullPointerException before the intent is built if the fragment is
                // null.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");

                // Allow user to pick 'Default'
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                // Allow user to pick 'Silent'
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                // Limits the picker to notification sounds and names the system default
                // notification URI as the "Default" entry.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);


                // The ringtone source is assumed to be a StoredRingtone; any other implementation
                // fails this cast.
                String storedUri = ((StoredRingtone)ringtoneSource).getUri();
                if (storedUri != null) {
                    // An empty stored string marks the existing selection as a null URI instead of
                    // passing it to Uri.parse. Any other string is parsed as the current
                    // selection.
                    if (storedUri.length() == 0) {
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri)null);
                    } else {
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(storedUri));
                    }
                } else  {
                    // With nothing stored, the picker opens with the default notification sound as
                    // the current choice.
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
                }
                // Returns true afterwards so the preference click counts as handled.
                fragment.launcher.launch(intent, null);

                return true;
            // Variant 21 launches the fragment's directory picker for the "move after download"
            // preference.
            default:
                NotificationSoundFragment fragment1 = (NotificationSoundFragment)first;
                Uri uri = (Uri) second;
                int n1 = NotificationSoundFragment.o;

                // The pending key is set before the picker is launched, so it already holds this
                // preference key when the picker starts.
                fragment1.pendingKey = fragment1.getString(R.string.pref_key_move_after_download_in);

                // Passes the stored URI as the picker's input.
                fragment1.directoryPicker.launch(uri, null);
                return true;
        }
    }

    /**
     * Variant 21 is reached through the default branch of onPreferenceClick.
     */
    public ActionDispatcher(NotificationSoundFragment fragment, Uri uri) {
        this.variant = 21;
        this.first = fragment;
        this.second = uri;
    }

    /**
     * Variant 22 saves media through the watchlist controller's repository when run() is called.
     */
    public ActionDispatcher(WatchlistController controller, Media media) {
        this.variant = 22;
        this.first = controller;
        this.second = media;
    }

    @Override
    public void run() {
        // Variants 22, 24, 25 and 28 have explicit cases. Every other variant is treated as 29.
        switch (this.variant) {
            case 22:
                WatchlistController controller = (WatchlistController) first;
                Media media = (Media) second;
                // Goes through holder, outer and library to reach the repository. Each link in
                // that chain must be set when run() executes.
                controller.holder.outer.library.repository.save(media);
                return;
            case 24:
                MovieLibrary.Saver saver = (MovieLibrary.Saver) first;
                Media media1 = (Media) second;
                // Variant 24 saves the media through the outer library's store.
                saver.outer.store.save(media1);
                return;
            case 25:
                StreamsListAdapter.ViewHolder saver1 = (StreamsListAdapter.ViewHolder) first;
                Stream stream = (Stream) second;
                // Variant 25 deletes the stream through the adapter's stream store.
                saver1.outer.streamStore.deleteStream(stream);
                return;
            case 28:
                AnimeViewModel animeViewModel = (AnimeViewModel) first;
                Animes animes = (Animes) second;
                MediaRepository repository = animeViewModel.repository;
                Objects.requireNonNull(repository);
                // Logs the title before the delete, so the log entry appears even if the delete
                // then fails.
                Logger2.log("Removing %s to database", animes.getTitle());
                // Deletes directly through the repository's anime DAO.
                repository.animeDao.delete(animes);
                return;
            default:
                // Variant 29 saves the media through the detail view model's repository.
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) first;
                Media media2 = (Media) second;
                MediaRepository repository1 = movieDetailViewModel.repository;
                repository1.save(media2);
        }
    }

    /**
     * Variant 24 is used by run().
     */
    public ActionDispatcher(MovieLibrary.Saver saver, Media media) {
        this.variant = 24;
        this.first = saver;
        this.second = media;
    }

    /**
     * Variant 25 is used by run() to delete a stream.
     */
    public ActionDispatcher(StreamsListAdapter.ViewHolder saver, Stream stream) {
        this.variant = 25;
        this.first = saver;
        this.second = stream;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Variant 26 opens the episode. Every other variant is treated as 27 and starts playback
        // of the media.
        switch (this.variant) {
            case 26:
                EpisodeDetailsActivity episodeDetailsActivityNew = (EpisodeDetailsActivity) first;
                LatestEpisodes latestEpisodes = (LatestEpisodes) second;

                int n = EpisodeDetailsActivity.INIT_FLAG;
                // Opens the episode stored at construction; the reward item is not read.
                episodeDetailsActivityNew.open(latestEpisodes);
                break;
            default:
                StreamingetailsActivity streamingetailsActivity1 = (StreamingetailsActivity) this.first;
                Media media = (Media) this.second;

                int n1 = StreamingetailsActivity.REQUEST_CODE;
                // Plays the stored media once the reward is earned, without reading the reward
                // item.
                streamingetailsActivity1.playMedia(media);
        }
    }

    /**
     * Variant 26 is used by onUserEarnedReward.
     */
    public ActionDispatcher(EpisodeDetailsActivity activity, LatestEpisodes latestEpisodes) {
        this.variant = 26;
        this.first = activity;
        this.second = latestEpisodes;
    }

    /**
     * Does not check the variant. It expects the (MovieNotificationLaunchActivity, Media)
     * constructor, variant 23.
     */
    @Override
    public void onVideoCompleted() {
        MovieNotificationLaunchActivity movieNotificationLaunchActivity= (MovieNotificationLaunchActivity) first;
        Media media = (Media) second;


        int n = MovieNotificationLaunchActivity.v;
        // Playback starts only when the video completes.
        movieNotificationLaunchActivity.startPlayback(media);
    }

    /**
     * Variant 23 is used by onVideoCompleted.
     */
    public ActionDispatcher(MovieNotificationLaunchActivity activity, Media media) {
        this.variant = 23;
        this.first = activity;
        this.second = media;
    }

    /**
     * Variant 27 is reached through the default branch of onUserEarnedReward.
     */
    public ActionDispatcher(StreamingetailsActivity activity, Media media) {
        this.variant = 27;
        this.first = activity;
        this.second = media;
    }

    /**
     * Variant 28 removes the anime entry from the database when run() is called.
     */
    public ActionDispatcher(AnimeViewModel viewModel, Animes animes) {
        this.variant = 28;
        this.first = viewModel;
        this.second = animes;
    }

    /**
     * Variant 29 is reached through the default branch of run().
     */
    public ActionDispatcher(MovieDetailViewModel viewModel, Media media) {
        this.variant = 29;
        this.first = viewModel;
        this.second = media;
    }

}
