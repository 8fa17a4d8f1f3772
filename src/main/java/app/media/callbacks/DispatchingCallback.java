/*
 * Packs many small callbacks into one class. Each constructor stores a numeric kind and three
 * captured objects, and the interface method the caller later invokes casts those objects back and
 * runs the body for that kind. Most kinds hand their values to static helpers in the ad, banner,
 * link and video classes. One kind builds and saves a rich media ad object, one sets up a rich
 * media web view, and one picks a play routine by media type. Eight kinds share one popup-menu
 * flow that sends a cast MediaInfo to the remote queue, using QueueState to choose between
 * loading, inserting and appending.
 */
package app.media.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.b_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.cast.ExpandedControlsActivity;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity.CastMenuHandler;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import text.MessageFormatter;

import history.CastQueueFragment;

import richmedia.RichMediaLoader;
import richmedia.RichMediaViewCallback;

import queue.QueueState;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.cast.util.QueueItemFactory;

import app.ui.listeners2.EpisodeAdapter;

import app.callbacks.CastSourceActions;
import app.callbacks.MediaPlaybackController;
import app.callbacks.SourceDialogs;

import adcache.InterstitialAdCache;

import queue.QueueFragment;

/**
 * Every interface method assumes the instance came from the constructor that matches it. Called on
 * another kind, it casts target, payload or extra to the wrong type and throws ClassCastException.
 * Kinds map to methods as follows: 0 to execute; 1, 2 and 6 to apply; 3 to invoke(); 4 to
 * launchUrl; 5 to get; 7 to invoke(Object); 8 and 9 to accept; 13 to onVideoCompleted; 10 to 12
 * and 14 to 18 to onMenuItemClick.
 */
public final class DispatchingCallback implements SynchronizationGuard.CriticalSection, Function1, Action0, UrlLauncher, NullableSupplier, Action1, NonNullConsumer, PopupMenu.OnMenuItemClickListener, VideoListener
{
    // selects which of the callback bodies below runs for this instance
    public final int kind;
    /**
     * First captured object: the owner whose helper or state the body works on, such as the
     * scheduler, loader, cache, activity or menu handler. Being final, it never changes after
     * construction.
     */
    public final Object target;
    /**
     * Second captured object. For the menu kinds it is the MediaInfo to enqueue, for kind 13 the
     * media type string, and otherwise the request, context, link, url or id the body needs.
     */
    public final Object payload;
    /**
     * Third captured object. For the menu kinds it is the RemoteMediaClient that receives the
     * queue commands.
     */
    public final Object extra;

    /**
     * Serves kinds 1, 2 and 6. Kinds 1 and 2 pass the three captured values and the argument to a
     * static helper and return its result unchanged. Any other kind falls through to the rich
     * media body below.
     */
    @Override
    public Object apply(Object o){
        switch (kind) {
            case 1:
                // The argument is cast to Boolean here, so a non-Boolean input throws
                // ClassCastException before the helper runs.
                return LinkHandlerImpl.b((LinkHandlerImpl) this.target, (SmaDeepLink) this.payload, (IntentLauncher) this.extra, (Boolean) o);
            case 2:
                return BannerViewLoader.m((BannerViewLoader) this.target, (KeyValuePairs) this.payload, (BannerViewLoader.d_2) this.extra, (AdSettings) o);
        }
        // Reached for kind 6 and for any kind not matched above. The argument is the web view that
        // shows this ad.
        c_2 richMediaAdManager = (c_2) this.target;
        SomaApiContext somaApiContext = (SomaApiContext) this.payload;
        RichMediaAdResponse richMediaAdResponse = (RichMediaAdResponse) this.extra;
        RichMediaWebView webView = (RichMediaWebView) o;
        // A null manager fails here with NullPointerException, before any ad object is built or
        // anything is saved.
        Objects.requireNonNull(richMediaAdManager);
        // The session id from the API response is used twice: as the web view key on the ad object
        // and as the key the pair is saved under. This keeps the saved entry and the ad object
        // matched.
        String sessionId = somaApiContext.getApiAdResponse().getSessionId();
        RichMediaAdObject.Builder builder = new RichMediaAdObject.Builder();
        // From the response, b and c give width and height, a the content, e the click tracking
        // URLs, d the impression tracking URLs and f the extensions.
        RichMediaAdObject adObject = builder.setSomaApiContext(somaApiContext).setWidth(richMediaAdResponse.b).setHeight(richMediaAdResponse.c).setContent(richMediaAdResponse.a).setClickTrackingUrls(richMediaAdResponse.e).setImpressionTrackingUrls(richMediaAdResponse.d).setExtensions(richMediaAdResponse.f).setWebViewKey(sessionId).build();
        // The web view is held directly but the ad object only through a WeakReference, so the
        // saved entry alone does not keep the ad object reachable. The same object is also
        // returned to the caller.
        richMediaAdManager.f.save(sessionId, new LoadedWebViewCache.a_2(webView, new WeakReference<>(adObject)));
        return adObject;
    }
    /**
     * Kind 0 critical section: runs two scheduler calls for the captured transport context and
     * event, in this order, as one guarded unit. It returns null because the guard needs no value.
     */
    @Override
    public Object execute(){
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        EventInternal eventInternal = (EventInternal) this.extra;
        defaultScheduler.d.L0(transportContext, eventInternal);
        // Acts on the same transport context as the call above, with the argument 1.
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }
    /**
     * Kind 5: hands the captured presenter to presenters.put under the captured UUID and returns
     * whatever put returns. The kind is not checked.
     */
    @Override
    public Object get(){
        InterstitialAdCache interstitialAdCache = (InterstitialAdCache) this.target;
        UUID id = (UUID) this.payload;
        InterstitialAdPresenter interstitialAdPresenter = (InterstitialAdPresenter) this.extra;
        return interstitialAdCache.presenters.put(id, interstitialAdPresenter);
    }

    /**
     * Kind 7: the argument is the flow Emitter for this load, and the web view created below
     * reports back through it.
     */
    @Override
    public void invoke(Object o){
        RichMediaLoader richMediaLoader = (RichMediaLoader) this.target;
        ApiAdRequest apiAdRequest = (ApiAdRequest) this.payload;
        String content = (String) this.extra;
        Emitter emitter = (Emitter) o;
        // The host package name and the captured ad request are the inputs to the MRAID
        // environment properties that go along with the content.
        String packageName = richMediaLoader.context.getPackageName();
        MraidEnvironmentProperties.Builder builder = new MraidEnvironmentProperties.Builder(packageName, apiAdRequest);
        MraidEnvironmentProperties properties = builder.build();
        // A new web view comes from the loader's factory on the loader's context on each call, so
        // repeated calls do not share a view.
        RichMediaWebView webView = richMediaLoader.webViewFactory.create(richMediaLoader.context);
        // The captured content string is loaded together with the properties built above.
        webView.loadData(content, properties);
        // The callback receives the loader, this web view and the emitter, so events from this
        // page reach the emitter of this load.
        webView.setCallback(new RichMediaViewCallback(richMediaLoader, webView, emitter));
    }

    /**
     * Shared by kinds 10 to 12 and 14 to 18. The branches differ only in how they reach a Context:
     * an outer object's context field, an outer activity, or the activity itself. The method
     * returns true when it acted on the item and false for ids it leaves alone.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem){

        // The default label sits among the cases but still only catches kinds without their own
        // label. Among the constructors, that is kind 18.
        switch (kind) {
            case 14:{
                // Kind 14 takes its Context from handler.outer.context for the queue lookup, the
                // string resources, the activity start and the toast.
                QueueFragment.QueueMenuHandler handler = (QueueFragment.QueueMenuHandler) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                // The queue snapshot comes from QueueState.getInstance for this Context. Its
                // detached flag, count, current item and items drive every choice below.
                QueueState queue = QueueState.getInstance(handler.outer.context);
                // The queue item is built once and reused by every action. The one-element array
                // serves the calls that take several items.
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                // Enters when the queue is not detached, or when it is empty. A detached queue
                // that still has items goes to the reload branch below.
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        // Empty queue: the new item becomes the whole queue, starting at index 0.
                        // Any menu id reaches this line, so this path returns true even for other
                        // ids and sets no message.
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        // Item id of the current entry, used as the anchor for every insert in
                        // this branch.
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // queueInsertAndPlayItem places the new item just before the current
                            // entry and starts playing it.
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // Play next means directly after the current entry. With 4 items and
                            // the current at position 1, the item goes before position 2. With the
                            // current at position 3, the last, there is no following item, so it
                            // is appended.
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = handler.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = handler.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // Ids other than the three actions are not handled here, and nothing
                            // has been sent to the remote client.
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Detached queue with items: the remote queue is reloaded from queue.items
                    // combined with the new item by QueueItemFactory.appendItem. The start index
                    // is the old count, for example 3 with three items, which is the slot just
                    // past them.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    // Play next is not offered for a detached queue, so it returns false like any
                    // unknown id.
                    return false;
                }
                // Play now opens the expanded controls screen after any of the three paths that
                // sent it, including the empty-queue load.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(handler.outer.context, ExpandedControlsActivity.class);
                    handler.outer.context.startActivity(intent);
                }
                // Only play next and add to queue, in the non-empty attached branch, set a
                // message, so only they show a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(handler.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 15:{
                // Kind 15 uses the EpisodeDetailsActivity itself as the Context. Otherwise the
                // flow matches kind 14 step for step.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                int marker = EpisodeDetailsActivity.INIT_FLAG;
                // A null activity fails here with NullPointerException, before the queue lookup.
                Objects.requireNonNull(episodeDetailsActivity);
                String message = null;
                QueueState queue = QueueState.getInstance(episodeDetailsActivity);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            // Checking for the last position keeps the lookup at currentPosition +
                            // 1 inside the queue.
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Same reload as kind 14: the start index equals the old count, so playback
                    // starts at the first entry after the old items.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(episodeDetailsActivity, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 16: {
                // Kind 16 uses the handler's outer activity directly as the Context, with no
                // context field in between.
                CastMenuHandler handler = (CastMenuHandler) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                QueueState queue = QueueState.getInstance(handler.outer);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            // The same last-position rule as above: append when the current entry
                            // is last, otherwise insert before the following item.
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = handler.outer.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = handler.outer.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Detached with items: reload with the new item included, starting just past
                    // the old entries.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(handler.outer, ExpandedControlsActivity.class);
                    handler.outer.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(handler.outer, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 17: {
                // Kind 17 uses the StreamingetailsActivity itself as the Context, and the flow
                // matches the other menu kinds.
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                int marker = StreamingetailsActivity.REQUEST_CODE;
                // A null activity stops here, before any remote call is made.
                Objects.requireNonNull(streamingActivity);
                String message = null;
                QueueState queue = QueueState.getInstance(streamingActivity);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = streamingActivity.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = streamingActivity.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // As in the other kinds, only play now and add to queue trigger the reload of
                    // a detached queue.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    streamingActivity.startActivity(new Intent(streamingActivity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(streamingActivity, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default:{
                // Kind 18 and any other unlabelled kind reach this branch, which takes its Context
                // from detailsSourceActions.outer.context.
                CastQueueFragment.DetailsSourceActions detailsSourceActions = (CastQueueFragment.DetailsSourceActions) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                QueueState queue = QueueState.getInstance(detailsSourceActions.outer.context);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            // With the current entry last, appending and inserting after it give
                            // the same order.
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = detailsSourceActions.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = detailsSourceActions.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Reload of a detached, non-empty queue, with the start index at the old
                    // count.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(detailsSourceActions.outer.context, ExpandedControlsActivity.class);
                    detailsSourceActions.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(detailsSourceActions.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 10:{
                // Kind 10 takes its Context from the holder's outer.context.
                EpisodeAdapter.EpisodeAdapterHolder handler = (EpisodeAdapter.EpisodeAdapterHolder) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                QueueState queue = QueueState.getInstance(handler.outer.context);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            // Play next in this branch: append when the current entry is last,
                            // otherwise insert before the item that follows it.
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = handler.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = handler.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Detached with items: the combined list is reloaded and starts at the old
                    // count.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(handler.outer.context, ExpandedControlsActivity.class);
                    handler.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(handler.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 11:{
                // Kind 11 takes its Context from host.outer.context, and the logic matches the
                // other menu kinds.
                CastSourceActions.CastSourceActionsHost host = (CastSourceActions.CastSourceActionsHost) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                QueueState queue = QueueState.getInstance(host.outer.context);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = host.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = host.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Same reload rule for a detached queue that still holds items.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(host.outer.context, ExpandedControlsActivity.class);
                    host.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(host.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 12:{
                // Kind 12 takes its Context from host.outer.context, and the logic matches the
                // other menu kinds.
                SourceDialogs.SourceDialogsHost host = (SourceDialogs.SourceDialogsHost) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                String message = null;
                QueueState queue = QueueState.getInstance(host.outer.context);
                MediaQueueItem queueItem = MediaItemBuilder.buildQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (!queue.detached || queue.getCount() <= 0) {
                    if (queue.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int currentItemId = queue.currentItem.b;
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queue.getPositionByItemId(currentItemId);
                            if (currentPosition == queue.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, queue.getItem(currentPosition + 1).b, null);
                            }
                            message = host.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = host.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Same reload rule for a detached queue; play next falls to the false return
                    // below.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(host.outer.context, ExpandedControlsActivity.class);
                    host.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(host.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    /**
     * Kind 13: when the video finishes, calls the play routine that matches the captured media
     * type, passing the captured Media.
     */
    @Override
    public void onVideoCompleted() {
        MediaPlaybackController.PlaybackHandler playbackHandler = (MediaPlaybackController.PlaybackHandler) this.target;
        String type = (String) this.payload;
        Media media = (Media) this.extra;
        int marker = MediaPlaybackController.PlaybackHandler.initMarker;
        Objects.requireNonNull(playbackHandler);
        // A null type fails here with NullPointerException instead of reaching the switch.
        Objects.requireNonNull(type);
        // The match is exact and case-sensitive, so only the four lowercase strings below are
        // accepted.
        switch (type) {
            case "serie": {
                playbackHandler.playSerie(media);
                break;
            }
            case "movie": {
                playbackHandler.playMovie(media);
                break;
            }
            case "anime": {
                playbackHandler.playAnime(media);
                break;
            }
            case "streaming": {
                playbackHandler.playStreaming(media);
                break;
            }
            // Any other type stops with IllegalStateException, and the type is included in the
            // message.
            default: {
                throw new IllegalStateException(MessageFormatter.format("Unexpected value: ", type));
            }
        }
    }


    /**
     * Kind 0: scheduler, transport context and event, consumed by execute.
     */
    public DispatchingCallback(final DefaultScheduler defaultScheduler, final TransportContext transportContext, final EventInternal eventInternal) {
        this.kind = 0;
        this.target = defaultScheduler;
        this.payload = transportContext;
        this.extra = eventInternal;
    }

    /**
     * Kind 1: link handler, deep link and intent launcher, consumed by apply with a Boolean
     * argument.
     */
    public DispatchingCallback(final LinkHandlerImpl linkHandlerImpl, final SmaDeepLink smaDeepLink, final IntentLauncher intentLauncher) {
        this.kind = 1;
        this.target = linkHandlerImpl;
        this.payload = smaDeepLink;
        this.extra = intentLauncher;
    }

    /**
     * Kind 2: banner loader, key-value pairs and load callback, consumed by apply with AdSettings.
     */
    public DispatchingCallback(final BannerViewLoader bannerViewLoader, final KeyValuePairs keyValuePairs, final BannerViewLoader.d_2 bannerLoadCallback) {
        this.kind = 2;
        this.target = bannerViewLoader;
        this.payload = keyValuePairs;
        this.extra = bannerLoadCallback;
    }

    /**
     * Kind 4: link resolver, url and API context, consumed by launchUrl.
     */
    public DispatchingCallback(final LinkResolverFromApi30On linkResolverFromApi30On, final String url, final SomaApiContext somaApiContext) {
        this.kind = 4;
        this.target = linkResolverFromApi30On;
        this.payload = url;
        this.extra = somaApiContext;
    }

    /**
     * Kind 6: consumed by the fall-through path of apply, which receives the web view.
     */
    public DispatchingCallback(final c_2 richMediaAdManager, final SomaApiContext somaApiContext, final RichMediaAdResponse richMediaAdResponse) {
        this.kind = 6;
        this.target = richMediaAdManager;
        this.payload = somaApiContext;
        this.extra = richMediaAdResponse;
    }

    /**
     * Kind 8: consumed by accept with a VastResult argument.
     */
    public DispatchingCallback(final b_2 videoAdManager, final SomaApiContext somaApiContext, final AdPresenterBuilder.Listener listener) {
        this.kind = 8;
        this.target = videoAdManager;
        this.payload = somaApiContext;
        this.extra = listener;
    }

    /**
     * Kind 9: consumed by the default path of accept with an Either argument.
     */
    public DispatchingCallback(final VastVideoPlayerCreator vastVideoPlayerCreator, final Logger logger, final NonNullConsumer nonNullConsumer) {
        this.kind = 9;
        this.target = vastVideoPlayerCreator;
        this.payload = logger;
        this.extra = nonNullConsumer;
    }

    /**
     * Kind 15: popup-menu flow with the activity as Context.
     */
    public DispatchingCallback(EpisodeDetailsActivity episodeDetailsActivity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 15;
        this.target = episodeDetailsActivity;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 16: popup-menu flow through the handler's outer activity.
     */
    public DispatchingCallback(CastMenuHandler castMenuHandler, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 16;
        this.target = castMenuHandler;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 17: popup-menu flow with the activity as Context.
     */
    public DispatchingCallback(StreamingetailsActivity streamingetailsActivity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 17;
        this.target = streamingetailsActivity;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 18: reaches the default branch of onMenuItemClick, since no case is labelled 18.
     */
    public DispatchingCallback(CastQueueFragment.DetailsSourceActions detailsSourceActions, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 18;
        this.target = detailsSourceActions;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 7: loader, ad request and content, consumed by invoke(Object) with an Emitter.
     */
    public DispatchingCallback(RichMediaLoader richMediaLoader, ApiAdRequest apiAdRequest, String content) {
        this.kind = 7;
        this.target = richMediaLoader;
        this.payload = apiAdRequest;
        this.extra = content;
    }

    /**
     * Kind 3: reference, supplier and latch, consumed by the no-argument invoke.
     */
    public DispatchingCallback(final AtomicReference atomicReference, final NullableSupplier nullableSupplier, final CountDownLatch countDownLatch) {
        this.kind = 3;
        this.target = atomicReference;
        this.payload = nullableSupplier;
        this.extra = countDownLatch;
    }


    /**
     * Kind 10: popup-menu flow through the holder's outer context.
     */
    public DispatchingCallback(EpisodeAdapter.EpisodeAdapterHolder miniQueueMenuHandler, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 10;
        this.target = miniQueueMenuHandler;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 13: handler, media type string and Media, consumed by onVideoCompleted.
     */
    public DispatchingCallback(MediaPlaybackController.PlaybackHandler playbackHandler, String type, Media media) {
        this.kind = 13;
        this.target = playbackHandler;
        this.payload = type;
        this.extra = media;
    }



    /**
     * Kind 11: popup-menu flow through the host's outer context.
     */
    public DispatchingCallback(CastSourceActions.CastSourceActionsHost castSourceActionsHost, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 11;
        this.target = castSourceActionsHost;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 12: popup-menu flow through the host's outer context.
     */
    public DispatchingCallback(SourceDialogs.SourceDialogsHost sourceDialogsHost, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 12;
        this.target = sourceDialogsHost;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }

    /**
     * Kind 5: cache, id and presenter, consumed by get.
     */
    public DispatchingCallback(final InterstitialAdCache interstitialAdCache, final UUID uuid, final InterstitialAdPresenter interstitialAdPresenter) {
        this.kind = 5;
        this.target = interstitialAdCache;
        this.payload = uuid;
        this.extra = interstitialAdPresenter;
    }

    /**
     * Kind 14: popup-menu flow through the handler's outer context.
     */
    public DispatchingCallback(QueueFragment.QueueMenuHandler queueMenuHandler, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = 14;
        this.target = queueMenuHandler;
        this.payload = mediaInfo;
        this.extra = remoteMediaClient;
    }


    /**
     * Kind 8 passes the argument as a VastResult to b_2.a. Every other kind, in practice kind 9,
     * treats it as an Either for VastVideoPlayerCreator.a.
     */
    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 8:
                b_2.a((b_2) this.target, (SomaApiContext) this.payload, (AdPresenterBuilder.Listener) this.extra, (VastResult) o);
                break;
            default:
                VastVideoPlayerCreator.a((VastVideoPlayerCreator) this.target, (Logger) this.payload, (NonNullConsumer) this.extra, (Either) o);
                break;
        }
    }

    /**
     * Kind 3: passes the captured reference, supplier and latch to BlockingUtils.a. The kind is
     * not checked.
     */
    @Override
    public void invoke() {
        BlockingUtils.a((AtomicReference) this.target, (NullableSupplier) this.payload, (CountDownLatch) this.extra);
    }

    /**
     * Kind 4: passes the captured resolver, url and API context, followed by the caller's context
     * and both runnables, to LinkResolverFromApi30On.a in that order.
     */
    @Override
    public void launchUrl(final Context context, final Runnable runnable, final Runnable runnable2) {
        LinkResolverFromApi30On.a((LinkResolverFromApi30On) this.target, (String) this.payload, (SomaApiContext) this.extra, context, runnable, runnable2);
    }
}
