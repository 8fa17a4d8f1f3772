/*
 * Defers one call into media, ad, network, download or database code by storing two objects in a
 * constructor and making the call later in run. Each constructor fixes a kind number from its
 * parameter types, so the pair of types decides which branch run takes. run casts target and
 * argument back to those types and either forwards them to a static helper or carries out the
 * steps inline. The fields are final and never reset, so running one instance twice repeats the
 * same call. Nothing here picks a thread: the action runs wherever the caller posts this Runnable.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.net.Callback;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.richmedia.ad.a_2$c_2$a;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import async.SafeExecutor;
import callbacks.ConsumerDispatcher;
import collections.ItemList;
import data.AppContextHolder;
import data.DownloadRepository;
import errors.ExecutionException;
import model.Tag;
import presets.TagDefaults;
import reactive.Publisher;
import state.StateHolder;

/**
 * Runnable that performs one of several captured actions, selected by {@link #kind},
 * on the captured {@link #target} and {@link #argument}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * First stored object; run casts it to the type its constructor took as first parameter, so a
     * target that does not match kind fails with ClassCastException.
     */
    public final Object target;
    /**
     * Second stored object, kept exactly as passed, null included; branches such as 15 and 19 call
     * methods on it directly.
     */
    public final Object argument;
	/**
	 * Branch selector fixed at construction. The constructors set 1 to 20 and 22, and any value
	 * without its own case, 22 included, reaches the default branch, which expects a SafeExecutor
	 * target.
	 */
	public final int kind;

    /**
     * Kind 19 seeds the tag table of the given database, reading the stored tag name through the
     * context.
     */
    public TaskDispatcher(Context context, AppDatabase appDatabase) {
        this.kind = 19;
        this.target = context;
        this.argument = appDatabase;
    }

    /**
     * Kind 1 reports the given job to the scheduler service as finished.
     */
    public TaskDispatcher(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.kind = 1;
        this.target = jobInfoSchedulerService;
        this.argument = jobParameters;
    }
    /**
     * Kinds 2 and 3 take the same dispatcher type and differ only in the second parameter, Format
     * or DecoderCounters, so overload resolution chooses the kind.
     */
    public TaskDispatcher(AudioRendererEventListener.EventDispatcher eventDispatcher, Format format) {
        this.kind = 2;
        this.target = eventDispatcher;
        this.argument = format;
    }
    public TaskDispatcher(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.kind = 3;
        this.target = eventDispatcher;
        this.argument = decoderCounters;
    }
    public TaskDispatcher(DownloadHelper downloadHelper, DownloadHelper.Callback callback) {
        this.kind = 4;
        this.target = downloadHelper;
        this.argument = callback;
    }
    public TaskDispatcher(SphericalGLSurfaceView glSurfaceView, SurfaceTexture surfaceTexture) {
        this.kind = 5;
        this.target = glSurfaceView;
        this.argument = surfaceTexture;
    }
    /**
     * Kinds 6 and 7 follow the same pattern as 2 and 3, for the video dispatcher.
     */
    public TaskDispatcher(VideoRendererEventListener.EventDispatcher eventDispatcher, Format format) {
        this.kind = 6;
        this.target = eventDispatcher;
        this.argument = format;
    }
    public TaskDispatcher(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.kind = 7;
        this.target = eventDispatcher;
        this.argument = decoderCounters;
    }
    public TaskDispatcher(ItemList itemList, Consumer consumer) {
        this.kind = 8;
        this.target = itemList;
        this.argument = consumer;
    }
    public TaskDispatcher(AppBackgroundAwareHandler appBackgroundAwareHandler, Runnable runnable) {
        this.kind = 9;
        this.target = appBackgroundAwareHandler;
        this.argument = runnable;
    }
    public TaskDispatcher(VisibilityTracker visibilityTracker, VisibilityTracker.b_2 callback) {
        this.kind = 10;
        this.target = visibilityTracker;
        this.argument = callback;
    }
    /**
     * Kind numbers need not follow constructor order, as here 12 comes before 11; they only have
     * to match the cases in run.
     */
    public TaskDispatcher(Runnable runnable, AtomicBoolean atomicBoolean) {
        this.kind = 12;
        this.target = runnable;
        this.argument = atomicBoolean;
    }
    public TaskDispatcher(Context context, Intent intent) {
        this.kind = 11;
        this.target = context;
        this.argument = intent;
    }
    public TaskDispatcher(Publisher publisher, Publisher.Subscriber subscriber) {
        this.kind = 13;
        this.target = publisher;
        this.argument = subscriber;
    }
    /**
     * Kind 14 performs the HTTP call inside run and blocks until call() returns a Response.
     */
    public TaskDispatcher(com.smaato.sdk.net.f_2 httpCall, Callback callback) {
        this.kind = 14;
        this.target = httpCall;
        this.argument = callback;
    }
    public TaskDispatcher(RewardedCsmAdImpl$a listener, RewardedCsmAdPresenter rewardedCsmAdPresenter) {
        this.kind = 15;
        this.target = listener;
        this.argument = rewardedCsmAdPresenter;
    }
    public TaskDispatcher(a_2$c_2$a resolveListener, UrlLauncher urlLauncher) {
        this.kind = 16;
        this.target = resolveListener;
        this.argument = urlLauncher;
    }
    public TaskDispatcher(RichMediaVisibilityTracker richMediaVisibilityTracker, RichMediaVisibilityTracker.b_2 callback) {
        this.kind = 17;
        this.target = richMediaVisibilityTracker;
        this.argument = callback;
    }
    /**
     * Kind 18 passes the tracking URL string unchanged to VastElementView.g.
     */
    public TaskDispatcher(VastElementView parent, String offsetProgressTrackingUrl) {
        this.kind = 18;
        this.target = parent;
        this.argument = offsetProgressTrackingUrl;
    }
    public TaskDispatcher(AddDownloadViewModel.UriChangedCallback callback, Uri uri) {
        this.kind = 20;
        this.target = callback;
        this.argument = uri;
    }
    /**
     * Kind 22 takes any payload; run hands it to perform together with the executor's own state,
     * then shuts the executor down.
     */
    public TaskDispatcher(SafeExecutor executor, Object r) {
        this.kind = 22;
        this.target = executor;
        this.argument = r;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts both fields back to its constructor's types, does one action and
        // returns, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                androidx.room.g_2 trackerCallBack = (androidx.room.g_2) this.target;
                String str = (String) this.argument;
                trackerCallBack.a.a(str, Collections.emptyList());
                return;
            }
            case 1: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                final JobParameters jobParameters = (JobParameters) this.argument;
                final int jobId = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler not to reschedule this job, so the job simply
                // ends here.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 2:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.argument);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.argument);
                return;
            case 4:
                DownloadHelper.d((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 5:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.argument);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.argument);
                return;
            case 8: {
                ItemList itemList = (ItemList) this.target;
                Consumer consumer = (Consumer) this.argument;
                // The consumer is applied to each element of the list's items on the thread that
                // runs this task.
                final Iterable iterable = itemList.items;
                com.smaato.sdk.core.util.collections.Iterables.forEach(iterable, consumer);
                return;
            }
            case 9:
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) this.target, (Runnable) this.argument);
                return;
            case 10:
                VisibilityTracker.a((VisibilityTracker) this.target, (VisibilityTracker.b_2) this.argument);
                return;
            case 11:
                Intents.a((Context) this.target, (Intent) this.argument);
                return;
            case 12:
                Threads.c((Runnable) this.target, (AtomicBoolean) this.argument);
                return;
            case 13: {
                Publisher publisher = (Publisher) this.target;
                Publisher.Subscriber subscriber = (Publisher.Subscriber) this.argument;
                // Subscribing happens on the publisher's source, and only when run executes, not
                // when the task is built.
                publisher.source.subscribe(subscriber);
                return;
            }
            case 14: {
                com.smaato.sdk.net.f_2 httpCall = (com.smaato.sdk.net.f_2) this.target;
                Callback callback = (Callback) this.argument;
                try {
                    // call() returns the Response directly; if it throws an Exception, onResponse
                    // is skipped and control goes straight to onFailure.
                    final Response execute = httpCall.call();
                    try {
                        // The response is closed after onResponse returns and also when onResponse
                        // throws, so the callback cannot rely on it after returning.
                        callback.onResponse(httpCall, execute);
                        execute.close();
                    } catch (Throwable th) {
                        try {
                            execute.close();
                        } catch (Throwable th2) {
                            // A failure in close is attached as suppressed, so the exception from
                            // onResponse remains the one rethrown.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                } catch (Exception e) {
                    // Exceptions rethrown from the inner block, from onResponse or from close,
                    // also end up here after conversion by f_2.c, so one call can reach both
                    // onResponse and onFailure. Errors are not caught and leave run.
                    callback.onFailure(httpCall, com.smaato.sdk.net.f_2.c(e));
                }
                return;
            }
            case 15: {
                RewardedCsmAdImpl$a listener = (RewardedCsmAdImpl$a) this.target;
                RewardedCsmAdPresenter presenter = (RewardedCsmAdPresenter) this.argument;
                // The presenter is released before the listener's onAdClosed fires, so handlers of
                // that event find it already released.
                presenter.release();
                listener.this$0.eventListener.onAdClosed(listener.this$0);
                return;
            }
            case 16: {
                a_2$c_2$a resolveListener = (a_2$c_2$a) this.target;
                UrlLauncher urlLauncher = (UrlLauncher) this.argument;
                // This step runs before the background check, so it happens whether or not the
                // click event is then skipped.
                com.smaato.sdk.core.util.Objects.onNotNull(resolveListener.this$1.this$0.h.get(), new ConsumerDispatcher(urlLauncher, 2));
                com.smaato.sdk.richmedia.ad.a_2.c_2 clickHandler = resolveListener.this$1;
                // While the app is in the background the click is only logged, and the state
                // machine receives no CLICK event.
                if (clickHandler.this$0.e.isAppInBackground()) {
                    clickHandler.this$0.a.info(LogDomain.AD, "skipping click event, because app is in background");
                } else {
                    clickHandler.this$0.b.onEvent(AdStateMachine.Event.CLICK);
                }
                return;
            }
            case 17:
                RichMediaVisibilityTracker.a((RichMediaVisibilityTracker) this.target, (RichMediaVisibilityTracker.b_2) this.argument);
                return;
            case 18:
                VastElementView.g((VastElementView) this.target, (String) this.argument);
                return;
            case 19: {
                final Context context = (Context) this.target;
                AppDatabase db = (AppDatabase) this.argument;
                // The stored tag name is read through the holder instance for this context and may
                // be null, which the next lines handle.
                String tagName = AppContextHolder.getInstance(context).getTagName();
                Tag tag;
                // With no stored tag name, a copy of the first preset is flagged current and
                // inserted; insertAll's repeat of that name is ignored by tagDao.
                if (tagName == null) tag = new Tag(TagDefaults.TAGS[0].name);
                else {
                    tag = new Tag(tagName);
                }
                // Only the tag built here is flagged current, and it is inserted before the preset
                // list.
                tag.current = true;
                db.tagDao().insert(tag);
                db.tagDao().insertAll(TagDefaults.TAGS);
                return;
            }
			case 20: {
                final AddDownloadViewModel.UriChangedCallback callback = (AddDownloadViewModel.UriChangedCallback) this.target;
                final Uri uri = (Uri) this.argument;
                final StateHolder stateHolder = callback.this$0.state;
                // Path and info are each set and then announced with their own change
                // notification, so observers see the new path before the file-system lookup for
                // info runs.
                stateHolder.path = ((DownloadRepository) callback.this$0.repository).getPath(uri);
                stateHolder.notifyPropertyChanged(22);
                StateHolder stateHolder2 = callback.this$0.state;
                // The file system is chosen for this URI by forUri, and getInfo is then asked
                // about the same URI.
                stateHolder2.info = ((DownloadRepository) callback.this$0.repository).fileSystem.forUri(uri).getInfo(uri);
                stateHolder2.notifyPropertyChanged(5);
                return;
            }
            // Reached by kind 22 and by any kind without a case; a target that is not a
            // SafeExecutor makes the cast throw ClassCastException.
            default: {
                SafeExecutor safeExecutor = (SafeExecutor) this.target;
                Object obj = this.argument;
                try {
                    // perform gets the captured payload together with the executor's own state.
                    safeExecutor.perform(obj, safeExecutor.state);
                    return;
                } catch (ExecutionException unused) {
                    return;
                } finally {
                    // The executor is shut down whether perform returns, throws ExecutionException
                    // or throws anything else.
                    safeExecutor.executor.shutdown();
                }
            }
        }
    }
}
