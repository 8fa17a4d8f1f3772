/*
 * Bundles many unrelated deferred actions into one Runnable. Each constructor stores its argument
 * in target and fixes kind to a number tied to that argument's type, and run switches on kind to
 * cast target back and act on it. A constructor and its case are linked only by that number, so a
 * new kind needs both a constructor and a case with the matching cast. Both fields are final; most
 * branches make a single call, while the drain, delayed-queue and one-shot branches read and write
 * state kept inside the target.
 */
package app.dispatch;

import android.content.Context;

import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.firebase.installations.FirebaseInstallations;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.a_2$a$a;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.interstitial.InterstitialAdActivity$b;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import adactions.CloseButtonActions;
import adactions.ListenerActions;
import browser.BrowserScreen.PageClient.UrlLoadCallback;
import cleanup.DelayedTaskQueue;
import cleanup.DelayedTaskQueue.QueuedTask;
import imageads.InvalidUrlHandler;
import rewarded.RewardedShowTask;
import app.dispatch2.TaskDispatcher;
import signals.Flag;
import signals.OneShotTrigger;
import streams.BufferedFlow.SubscriptionDrainer;
import webload.WebLoadState;

import java.util.Arrays;

import static com.smaato.sdk.core.util.Objects.onNotNull;

public final class TaskRunner implements Runnable {

    /**
     * Argument from whichever constructor built this runner; run casts it to the type that matches
     * kind, so a wrong pairing fails with ClassCastException when run executes, not when the
     * runner is built.
     */
    public final Object target;
    /**
     * Branch selector written only by the constructors; every value they write has its own case
     * except 29, which reaches the default branch.
     */
    public final int kind;

    /**
     * Kind 4 pairs with CriteoNativeLoader; constructors are not in kind order, so find a branch
     * by its number rather than by its position.
     */
    public TaskRunner(CriteoNativeLoader target) {
        kind = 4;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases are listed out of numeric order; the arrow form means no case falls through into
        // the next one.
        switch (kind) {
            case 27 -> RewardedCsmAdImpl.a((RewardedCsmAdImpl) target);
            case 26 -> {
                RewardedShowTask task = (RewardedShowTask) target;
                // The key is taken from keySupplier only once the ad is valid, and the ad is
                // stored under that same key before the activity starts with it, so the activity
                // can find the ad by adSpace.
                if (task.ad.isValid()) {
                    final String adSpace = task.keySupplier.get();
                    task.adStorage.put(task.ad, adSpace);
                    RewardedInterstitialAdActivity.start(task.context, adSpace, task.showOptions);
                } else {
                    task.logger.debug(LogDomain.REWARDED, "RewardedInterstitialAd is already shown on screen or expired. Please request new one.");
                }
            }
            case 25 -> {
                final Context context = (Context) target;
                OMViewabilityPlugin.g(context);
            }
            case 24 -> {
                final InterstitialCsmAdImpl object = (InterstitialCsmAdImpl) target;
                InterstitialCsmAdImpl.a(object);
            }
            case 23 -> {
                InterstitialAdActivity$b handler = (InterstitialAdActivity$b) target;
                handler.this$0.onClose();
            }
            case 22 -> {
                InterstitialAdActivity$a holder = (InterstitialAdActivity$a) target;
                onNotNull(holder.this$0.closeButton, CloseButtonActions.ON_CLOSE_BUTTON);
            }
            case 21 -> {
                a_2$a$a callback = (a_2$a$a) target;
                // The invalid url is reported first, then InvalidUrlHandler and ON_INVALID_URL are
                // each applied only when onNotNull finds the supplied value non-null, so either or
                // both may be skipped.
                callback.this$1.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                onNotNull(callback.this$1.this$0.g.get(), new InvalidUrlHandler(callback));
                onNotNull(callback.this$1.this$0.f.get(), ListenerActions.ON_INVALID_URL);
            }
            case 20 -> {
                SubscriptionDrainer drainer = (SubscriptionDrainer) target;
                // Only the caller that moves wip from 0 drains; a caller arriving during a drain
                // just increments wip and returns. Example: the first thread sees 0 and wip
                // becomes 1, a second call makes it 2; after one pass the first subtracts 1 and
                // loops again with 1, then subtracts 1 and exits at 0.
                if (drainer.wip.getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        final long requested = drainer.requested.get();
                        long emitted = 0L;
                        // Emission stops at whichever runs out first, demand or items: with
                        // requested 5 and three queued items, three are sent and requested drops
                        // to 2; with requested 0 nothing is sent.
                        for (; emitted != requested && !drainer.queue.isEmpty(); emitted++) {
                            drainer.downstream.onNext(drainer.queue.poll());
                        }
                        if (emitted != 0L) {
                            drainer.requested.addAndGet(-emitted);
                        }
                        // A terminal signal is sent only when active reads 1, the queue is empty
                        // and this decrement reaches 0. Afterwards active reads 0, so later passes
                        // skip this branch unless active is raised again. A stored error is sent
                        // instead of completion.
                        if (drainer.active.get() == 1 && drainer.queue.isEmpty() && drainer.active.decrementAndGet() == 0) {
                            if (drainer.error != null) {
                                drainer.downstream.onError(drainer.error);
                            } else {
                                drainer.downstream.onComplete();
                            }
                        }
                        // Subtracting the passes already handled, not zeroing wip, keeps any
                        // increment made during this pass and forces one more loop for it.
                        missed = drainer.wip.addAndGet(-missed);
                    } while (missed != 0);
                }
            }
            case 19 -> {
                Timer.Listener listener = (Timer.Listener) target;
                StandardTimer.b(listener);
            }
            case 18 -> {
                DelayedTaskQueue object = (DelayedTaskQueue) target;
                // The outer loop has no exit: it wakes every 100 ms and empties the queue, and an
                // interrupt only ends that sleep early before the next poll.
                while (true) {
                    try {
                        //noinspection BusyWait
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        //ignore
                    }

                    QueuedTask task;
                    while ((task = (QueuedTask) object.queue.poll()) != null) {

                        // a task is handled only the first time it comes out of the queue
                        boolean fired;
                        if (task.fired) {
                            fired = false;
                        } else {
                            task.fired = true;
                            fired = true;
                        }

                        if (fired) {

                            Runnable runnable;
                            // The map removal is done under the queue object's monitor, while the
                            // runnable runs after the lock is released, so the monitor stays free
                            // while the task's own code executes.
                            synchronized (object) {
                                runnable = object.tasks.remove(task);
                            }

                            // A task with no entry in the map runs nothing, but clear is still
                            // called on it.
                            if (runnable != null) {
                                runnable.run();
                            }

                            task.clear();
                        }
                    }
                }
            }
            case 17 -> {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner.a(owner);
            }
            case 16 -> {
                CsmAdPresenter csmAdPresenter = (CsmAdPresenter) target;
                csmAdPresenter.release();
            }
            case 15 -> {
                final AppBackgroundAwareHandler self = (AppBackgroundAwareHandler) this.target;
                AppBackgroundAwareHandler.a(self);
            }
            case 14 -> {
                OneTimeAction action = (OneTimeAction) target;
                action.stop();
            }
            case 13 -> {
                AdInteractor interactor = (AdInteractor) target;
                AdInteractor.c(interactor);
            }
            case 12 -> {
                FirebaseInstallations installations = (FirebaseInstallations) target;
                installations.b(false);
            }
            case 11 -> {
                final SphericalGLSurfaceView spherical = (SphericalGLSurfaceView) target;
                SphericalGLSurfaceView.a(spherical);
            }
            case 10 -> {
                DefaultTimeBar bar = (DefaultTimeBar) target;
                DefaultTimeBar.a(bar);
            }
            case 9 -> {
                SsMediaSource mediaSource = (SsMediaSource) target;
                SsMediaSource.a(mediaSource);
            }
            case 8 -> {
                AdsLoader loader = (AdsLoader) target;
                loader.stop();
            }
            case 7 -> {
                ImaAdsLoader loader = (ImaAdsLoader) target;
                ImaAdsLoader.a(loader);
            }
            case 6 -> {
                final WorkInitializer initializer = (WorkInitializer) target;
                initializer.d.c(new TaskDispatcher(initializer));
            }
            case 5 -> {
                String url = (String) target;
                // loadUrl on the static WebLoadState view runs before the callback receives url;
                // both come from static fields, so the branch acts on whatever view and callback
                // are set when it runs.
                WebLoadState.webView.loadUrl("about:blank");
                ((UrlLoadCallback) WebLoadState.callback).onUrl(url);
            }
            case 4 -> {
                CriteoNativeLoader loader = (CriteoNativeLoader) target;
                CriteoNativeLoader.b(loader);
            }
            case 3 -> {
                final androidx.room.e_2 tracker = (androidx.room.e_2) target;
                // The tracker's monitor is taken before the monitor of its h object; other code
                // holding both must use the same order to avoid deadlock.
                synchronized (tracker) {
                    tracker.f = false;
                    androidx.room.e_2.b_2 state = tracker.h;
                    synchronized (state) {
                        Arrays.fill(state.b, false);
                        state.d = true;
                    }
                }
            }
            case 2 -> {
                Flag flag = (Flag) target;
                flag.raised = true;
            }
            case 1 -> {
                OneShotTrigger trigger = (OneShotTrigger) target;
                // The action runs only on the first call that finds triggered false; the flag is
                // set before perform, so a later call that finds it set does nothing even if
                // perform throws.
                if (!trigger.triggered) {
                    trigger.triggered = true;
                    trigger.action.perform();
                }
            }
            case 0 -> {
                PositionTracker.State state = (PositionTracker.State) target;
                // Writing -1 is the only change this branch makes to the state.
                state.position = -1;
            }
            case 28 -> ((MraidInteractor) target).handleVisibilityParamsCheck();
            // Reached by kind 29, the RichMediaWebView constructor, since every other kind the
            // constructors write has its own case.
            default -> ((RichMediaWebView) target).destroy();
        }
    }

    /**
     * The remaining constructors differ only in the kind they write. Overloads are chosen by the
     * argument's compile-time type, and there is no Object overload, so an argument typed only as
     * Object does not compile.
     */
    public TaskRunner(WorkInitializer target) {
        kind = 6;
        this.target = target;
    }

    public TaskRunner(ImaAdsLoader target) {
        kind = 7;
        this.target = target;
    }

    public TaskRunner(AdsLoader target) {
        kind = 8;
        this.target = target;
    }

    public TaskRunner(SsMediaSource target) {
        kind = 9;
        this.target = target;
    }

    public TaskRunner(DefaultTimeBar target) {
        kind = 10;
        this.target = target;
    }

    public TaskRunner(SphericalGLSurfaceView target) {
        kind = 11;
        this.target = target;
    }

    public TaskRunner(FirebaseInstallations target) {
        kind = 12;
        this.target = target;
    }

    public TaskRunner(AdInteractor target) {
        kind = 13;
        this.target = target;
    }

    public TaskRunner(AppBackgroundAwareHandler target) {
        kind = 15;
        this.target = target;
    }

    public TaskRunner(CsmAdPresenter target) {
        kind = 16;
        this.target = target;
    }

    public TaskRunner(ProcessLifecycleOwner target) {
        kind = 17;
        this.target = target;
    }

    public TaskRunner(OneTimeAction target) {
        kind = 14;
        this.target = target;
    }

    public TaskRunner(Timer.Listener target) {
        kind = 19;
        this.target = target;
    }

    public TaskRunner(a_2$a$a target) {
        kind = 21;
        this.target = target;
    }

    public TaskRunner(InterstitialAdActivity$a target) {
        kind = 22;
        this.target = target;
    }

    public TaskRunner(InterstitialAdActivity$b target) {
        kind = 23;
        this.target = target;
    }

    public TaskRunner(InterstitialCsmAdImpl target) {
        kind = 24;
        this.target = target;
    }

    public TaskRunner(RewardedCsmAdImpl target) {
        kind = 27;
        this.target = target;
    }

    public TaskRunner(MraidInteractor target) {
        kind = 28;
        this.target = target;
    }

    public TaskRunner(RichMediaWebView target) {
        kind = 29;
        this.target = target;
    }

    public TaskRunner(RewardedShowTask target) {
        kind = 26;
        this.target = target;
    }

    /**
     * Any argument whose static type is Context lands in kind 25; a narrower static type uses this
     * overload only when no other overload fits that type more closely.
     */
    public TaskRunner(Context target) {
        kind = 25;
        this.target = target;
    }

    public TaskRunner(PositionTracker.State target) {
        kind = 0;
        this.target = target;
    }

    public TaskRunner(String target) {
        kind = 5;
        this.target = target;
    }

    public TaskRunner(Flag target) {
        kind = 2;
        this.target = target;
    }

    public TaskRunner(OneShotTrigger target) {
        kind = 1;
        this.target = target;
    }

    /**
     * A runner built here never returns from run, because branch 18 loops forever, so it keeps the
     * thread it runs on.
     */
    public TaskRunner(DelayedTaskQueue target) {
        kind = 18;
        this.target = target;
    }

    /**
     * Several threads may run such a runner on the same drainer at once; the wip counter in branch
     * 20 ensures only one of them emits at a time.
     */
    public TaskRunner(SubscriptionDrainer target) {
        kind = 20;
        this.target = target;
    }
}
