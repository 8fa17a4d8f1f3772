/*
 * Routes many unrelated single-method callbacks through one object. Each constructor stores a
 * receiver in target and a numeric kind, and each interface method casts target back and forwards
 * the call, using kind to choose between receivers that share a method. A caller must pair a
 * constructor with the interface method meant for it, since any other pairing fails on the cast.
 * The largest branch, accept for a DownloadScheduler, reconciles a list of downloads with the
 * scheduler's tracked notification jobs under a lock: it schedules new or changed jobs, queues
 * status updates on the io scheduler and cancels jobs for downloads no longer listed.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.webkit.WebView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$a;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.zanime_newapp.ui.downloadmanager.service.DownloadService;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import helpers.Strings;

import app.ui.listeners2.EpisodeAdapter;

import events.Downloads;
import events.DownloadEvent;

import io.reactivex.functions.Action;

import scheduler.DownloadScheduler;
import scheduler.StatusUpdate;

import disposables.TaskQueue;
import disposables.ValueWrapper;

import prefs.Settings;

import streams.Observable;
import streams.Subscriber;

import preferences.PrefsHolder;
import preferences.PrefsListener;
import preferences.PrefsCallback;

import holders.Holder;
import holders.FieldSetter;

import tasks.TaskBuilder;

import io.reactivex.schedulers.Schedulers;

import tracking.TrackingFilter;

import useragent.UserAgentProvider;

import values.ValueHolder;

import lifecycle.Lifecycle;

/**
 * Instances never change after construction: every constructor sets both final fields, so kind
 * tells which receiver type target holds.
 */
public final class TaskDispatcher implements Downloads.Listener, SynchronizationGuard.CriticalSection, RequirementsWatcher.Listener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Function1, Action0, Provider, NullableSupplier, UrlLauncher, ConnectionStatusWatcher.Callback, Action1, CheckedRunnable, Predicate, ComponentClickHandler.ClickCallback, com.smaato.sdk.core.util.fi.Predicate, Action, Lifecycle, Observable {
    /**
     * Set to a value from 0 to 29 by the constructors; each method compares it only against the
     * few values it must tell apart and sends every other value to its fallback branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Only checks that target is a non-null EventSink; the event itself is not read.
     */
    @Override
    public void onEvent(DownloadEvent downloadEvent) {
        Objects.requireNonNull((EventSink)this.target);
    }

    @Override
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Kind 4, from the FixedTrackSelection.Factory constructor, goes to the fixed factory;
        // every other kind is treated as the random factory, kind 5.
        if (this.kind != 4) {
            return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.target, definition);
        }
        return FixedTrackSelection.Factory.a((FixedTrackSelection.Factory)this.target, definition);
    }

    @Override
    public Object execute() {
        int n = this.kind;
        // Kind 1 returns EventStore.B() as the critical section's result; any other kind treats
        // target as a WorkInitializer, calls c.a(context, 1) for each TransportContext from b.I(),
        // and returns null.
        if (n != 1) {
            WorkInitializer workInitializer = (WorkInitializer)this.target;
            for (TransportContext transportContext : workInitializer.b.I()) {
                workInitializer.c.a(transportContext, 1);
            }
            return null;
        }
        return ((EventStore)this.target).B();
    }

    @Override
    public Object get() {
        // Kind 9 returns the ValueHolder's stored value; any other kind builds a new WebView from
        // the provider's context on every call, just to read its default user agent string.
        if (this.kind != 9) {
            UserAgentProvider userAgentProvider = (UserAgentProvider)this.target;
            Objects.requireNonNull(userAgentProvider);
            return new WebView(userAgentProvider.context).getSettings().getUserAgentString();
        }
        return ((ValueHolder)this.target).value;
    }

    @Override
    public void invoke(Object object) {
        // Kind 13 reports a throwable's message through repository.a.error under LogDomain.CORE,
        // and a null object there fails at getMessage; every other kind stores the object in the
        // AtomicReference.
        if (this.kind != 13) {
            ((AtomicReference)this.target).set(object);
            return;
        }
        com.smaato.sdk.core.repository.a_2 repository = (com.smaato.sdk.core.repository.a_2)this.target;
        Throwable throwable = (Throwable)object;
        repository.a.error(LogDomain.CORE, throwable.getMessage());
    }

    @Override
    public void onUrlResolved(UrlLauncher urlLauncher) {
        // Kind 20 hands the launcher to the $b listener's presenter through access$500. Kind 19
        // goes to handleLauncher on the $a listener's presenter. Every other kind, 21 from the $c
        // constructor, first applies Strings.playerViewAction to the player view when its
        // reference yields a non-null view, then hands off the launcher in the same way as kind
        // 20.
        switch (this.kind) {
            default: {
                VastVideoPlayerPresenter$c listener = (VastVideoPlayerPresenter$c)this.target;
                com.smaato.sdk.core.util.Objects.onNotNull(listener.this$0.vastVideoPlayerViewReference.get(), Strings.playerViewAction);
                VastVideoPlayerPresenter.access$500(listener.this$0, urlLauncher);
                return;
            }
            case 20: {
                VastVideoPlayerPresenter.access$500(((VastVideoPlayerPresenter$b)this.target).this$0, urlLauncher);
                return;
            }
            // Case 19 has no body and leaves the switch, reaching the $a call below; the default
            // branch and case 20 return before it.
            case 19: 
        }
        ((VastVideoPlayerPresenter$a)this.target).this$0.handleLauncher(urlLauncher);
    }

    @Override
    public void run() throws IOException {
        // Kind 24 updates the adapter's download row through downloadDao. Kind 14 closes the
        // Closeable and lets its IOException propagate. Every other kind, 25 from the Callback
        // constructor, saves the enclosing adapter's history through historyDao.
        switch (this.kind) {
            default: {
                EpisodeAdapter downloadTask = ((EpisodeAdapter.Callback)this.target).this$0;
                downloadTask.animeRepository.historyDao.save(downloadTask.history);
                return;
            }
            case 24: {
                EpisodeAdapter downloadTask = (EpisodeAdapter)this.target;
                downloadTask.animeRepository.downloadDao.update(downloadTask.download);
                return;
            }
            // Case 14 is empty, so it leaves the switch and reaches close below.
            case 14: 
        }
        ((Closeable)this.target).close();
    }

    @Override
    public boolean test(Object object) {
        // Kind 22 passes only trackings absent from the filter's seen collection, kind 18 checks
        // the AdMarkup against the UbId through UbCache.a, and every other kind, 23, delegates to
        // VastEventTracker.c.
        switch (this.kind) {
            default: {
                return VastEventTracker.c((VastEventTracker)this.target, (Tracking)object);
            }
            case 22: {
                TrackingFilter trackingFilter = (TrackingFilter)this.target;
                Tracking tracking = (Tracking)object;
                return !trackingFilter.seen.contains(tracking);
            }
            // Case 18 is empty and reaches the UbCache check after the switch.
            case 18: 
        }
        return UbCache.a((UbId)target, (AdMarkup)object);
    }

    @Override
    public Object apply(Object object) throws RichMediaAdResponseParser.a_2 {
        // Kinds 6 and 7 pass a Request or an AdRequest to the beacon tracker or the banner loader;
        // every other kind, 17, parses the object as a response string, which can throw the
        // parser's checked exception.
        switch (this.kind) {
            case 6:
                return BeaconTrackerImpl.b((BeaconTrackerImpl)this.target, (Request)object);
            case 7:
                return BannerViewLoader.y((BannerViewLoader.d_2)this.target, (AdRequest)object);
            default:
                return ((RichMediaAdResponseParser)this.target).parseResponse((String)object);
        }
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        // kind is never checked here, so target must be a PrefsHolder whatever the constructor
        // was.
        PrefsHolder prefsHolder = (PrefsHolder)this.target;
        Objects.requireNonNull(prefsHolder);
        PrefsListener onChange = new PrefsListener(subscriber);
        // The subscriber must also be a Settings.Entry. An entry that is already registered gets
        // no new listener, so later subscribes with it add nothing.
        Settings.Entry entry = (Settings.Entry)subscriber;
        if (!entry.isRegistered()) {
            // The listener wraps the subscriber. The PrefsCallback, pairing the holder with this
            // listener, goes into the entry's holder through FieldSetter.
            prefsHolder.prefs.registerOnSharedPreferenceChangeListener(onChange);
            PrefsCallback callback = new PrefsCallback(prefsHolder, onChange);
            ValueWrapper valueWrapper = new ValueWrapper(callback);
            Holder holder = entry.holder;
            Objects.requireNonNull(holder);
            FieldSetter.set(holder, valueWrapper);
        }
    }

    @Override
    public void accept(Object object) {
        // Any kind other than 26, in practice 29 from the DownloadService constructor, treats the
        // object as a changed preference key. The service refreshes from a fresh snapshot only
        // when that key equals the CPU do-not-sleep key; every other key is ignored.
        if (this.kind != 26) {
            DownloadService downloadService = (DownloadService)this.target;
            String key = (String)object;
            int n2 = DownloadService.notifyId;
            if (key.equals(downloadService.getString(com.zanime_newapp.R.string.pref_key_cpu_do_not_sleep))) {
                downloadService.refresh(((PrefsHolder)downloadService.preferences).snapshot());
            }
            return;
        }
        DownloadScheduler downloadScheduler = (DownloadScheduler)this.target;
        List list = (List)object;
        // The whole reconciliation holds the activeJobs lock, so accept calls on the same
        // scheduler run one at a time against the map.
        synchronized (downloadScheduler.activeJobs) {
            // Ids of downloads that keep their job; the sweep after the loop cancels each tracked
            // job whose id is not in this set.
            HashSet<UUID> hashSet = new HashSet<UUID>();
            for (Object item : list) {
                InfoAndPieces infoAndPieces = (InfoAndPieces)item;
                // Downloads in state 198 are never added to the kept set, so any job they still
                // have is cancelled by the sweep.
                if (infoAndPieces.info.state == 198) continue;
                hashSet.add(infoAndPieces.info.id);
                String key = DownloadScheduler.extractKey(infoAndPieces.info);
                // With no key, the id stays in the kept set, so an existing job for the download
                // survives the sweep.
                if (key == null) continue;
                int n = DownloadScheduler.parseType(key);
                if (downloadScheduler.isTracked(n)) {
                    DownloadScheduler.TrackedJob job = downloadScheduler.activeJobs.get(infoAndPieces.info.id);
                    // A new schedule is needed when there is no job yet or the stored job's key
                    // parses to a different type.
                    boolean bl = job == null || n != DownloadScheduler.parseType(job.key);
                    if (!bl) {
                        // same notification type: only refresh once the previous one is older than two seconds
                        DownloadScheduler.TrackedJob current = downloadScheduler.activeJobs.get(infoAndPieces.info.id);
                        // Example: a job started at elapsedRealtime 10000 is rescheduled at 12001
                        // (2001 > 2000) but skipped at 11500; a skip also bypasses the type 3 step
                        // below.
                        boolean stale = current == null || SystemClock.elapsedRealtime() - current.startedAt > 2000L;
                        if (!stale) continue;
                    }
                    downloadScheduler.schedule(infoAndPieces, job, key, n);
                } else {
                    // An untracked type drops the id, so the sweep cancels any job left over for
                    // this download.
                    hashSet.remove(infoAndPieces.info.id);
                }
                // Type 3 also sets the info's phase to 2 and queues one StatusUpdate on the io
                // scheduler. An info already in phase 2 is not queued again.
                if (n != 3) continue;
                DownloadInfo info = infoAndPieces.info;
                if (info.phase == 2) continue;
                info.phase = 2;
                TaskQueue queue = downloadScheduler.queue;
                StatusUpdate statusUpdate = new StatusUpdate(downloadScheduler, info);
                queue.enqueue(new TaskBuilder(statusUpdate).on(Schedulers.io()).build());
            }
            // Walks the map backward by index so that removing an entry does not shift the indices
            // still to be visited. Each id missing from the kept set loses its job, and that job's
            // key is cancelled with 0 through notifier.
            for (int i = downloadScheduler.activeJobs.size() - 1; i >= 0; --i) {
                UUID id = downloadScheduler.activeJobs.keyAt(i);
                if (hashSet.contains(id)) continue;
                DownloadScheduler.TrackedJob removed = downloadScheduler.activeJobs.remove(id);
                if (removed == null) continue;
                downloadScheduler.notifier.cancel(removed.key, 0);
            }
            return;
        }
    }

    /**
     * No method compares kind against 28; subscribe uses target as a PrefsHolder regardless of
     * kind.
     */
    public TaskDispatcher(PrefsHolder prefsHolder) {
        this.kind = 28;
        this.target = prefsHolder;
    }

    /**
     * Used by launchUrl, which passes the stored intent to LinkResolver.a.
     */
    public TaskDispatcher(Intent intent) {
        this.kind = 11;
        this.target = intent;
    }

    public TaskDispatcher(WorkInitializer workInitializer) {
        this.kind = 2;
        this.target = workInitializer;
    }

    public TaskDispatcher(EventStore eventStore) {
        this.kind = 1;
        this.target = eventStore;
    }

    /**
     * Used by onRequirementsStateChanged, which forwards the watcher and its int to
     * DownloadManager.a.
     */
    public TaskDispatcher(DownloadManager downloadManager) {
        this.kind = 3;
        this.target = downloadManager;
    }

    public TaskDispatcher(FixedTrackSelection.Factory factory) {
        this.kind = 4;
        this.target = factory;
    }

    public TaskDispatcher(RandomTrackSelection.Factory factory) {
        this.kind = 5;
        this.target = factory;
    }

    public TaskDispatcher(BeaconTrackerImpl beaconTracker) {
        this.kind = 6;
        this.target = beaconTracker;
    }

    public TaskDispatcher(BannerViewLoader.d_2 loader) {
        this.kind = 7;
        this.target = loader;
    }

    /**
     * Used by onConnectionStateChanged, which calls NetworkStateMonitor.c on the stored monitor.
     */
    public TaskDispatcher(NetworkStateMonitor networkStateMonitor) {
        this.kind = 12;
        this.target = networkStateMonitor;
    }

    public TaskDispatcher(com.smaato.sdk.core.repository.a_2 repository) {
        this.kind = 13;
        this.target = repository;
    }

    public TaskDispatcher(RichMediaAdResponseParser parser) {
        this.kind = 17;
        this.target = parser;
    }

    public TaskDispatcher(UbId ubId) {
        this.kind = 18;
        this.target = ubId;
    }

    public TaskDispatcher(VastVideoPlayerPresenter$a listener) {
        this.kind = 19;
        this.target = listener;
    }

    public TaskDispatcher(VastVideoPlayerPresenter$b listener) {
        this.kind = 20;
        this.target = listener;
    }

    public TaskDispatcher(VastVideoPlayerPresenter$c listener) {
        this.kind = 21;
        this.target = listener;
    }

    public TaskDispatcher(VastEventTracker vastEventTracker) {
        this.kind = 23;
        this.target = vastEventTracker;
    }

    public TaskDispatcher(DownloadService downloadService) {
        this.kind = 29;
        this.target = downloadService;
    }

    public TaskDispatcher(EventSink eventSink) {
        this.kind = 0;
        this.target = eventSink;
    }

    public TaskDispatcher(Closeable closeable) {
        this.kind = 14;
        this.target = closeable;
    }

    /**
     * Run on the calling thread by the no-argument invoke, which runs every kind except 8 this
     * way.
     */
    public TaskDispatcher(Runnable runnable) {
        this.kind = 15;
        this.target = runnable;
    }

    /**
     * Kind 8 is the only value for which the no-argument invoke counts down instead of running a
     * Runnable.
     */
    public TaskDispatcher(CountDownLatch latch) {
        this.kind = 8;
        this.target = latch;
    }

    /**
     * The one-argument invoke stores each received object here, replacing the previous one.
     */
    public TaskDispatcher(AtomicReference reference) {
        this.kind = 16;
        this.target = reference;
    }

    public TaskDispatcher(UserAgentProvider userAgentProvider) {
        this.kind = 10;
        this.target = userAgentProvider;
    }

    public TaskDispatcher(ValueHolder valueHolder) {
        this.kind = 9;
        this.target = valueHolder;
    }

    public TaskDispatcher(EpisodeAdapter.Callback callback) {
        this.kind = 25;
        this.target = callback;
    }

    public TaskDispatcher(EpisodeAdapter downloadTask) {
        this.kind = 24;
        this.target = downloadTask;
    }

    public TaskDispatcher(DownloadScheduler downloadScheduler) {
        this.kind = 26;
        this.target = downloadScheduler;
    }

    public TaskDispatcher(TrackingFilter trackingFilter) {
        this.kind = 22;
        this.target = trackingFilter;
    }

    @Override
    public void invoke() {
        // Kind 8 counts the latch down once per call; every other kind runs the stored Runnable
        // synchronously.
        if (this.kind != 8) {
            ((Runnable)this.target).run();
            return;
        }
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void launchUrl(Context context, Runnable runnable, Runnable runnable2) {
        LinkResolver.a((Intent)this.target, context, runnable, runnable2);
    }

    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor)this.target);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int n) {
        DownloadManager.a((DownloadManager)this.target, requirementsWatcher, n);
    }
}
