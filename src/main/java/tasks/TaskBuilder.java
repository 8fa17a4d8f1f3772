package tasks;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** Runs an action on a scheduler: build() starts it and gives what stops it. */
public class TaskBuilder {
    private final Action action;
    private Scheduler scheduler;

    public TaskBuilder(Action action) {
        this.action = action;
    }

    public TaskBuilder on(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public Disposable build() {
        return Completable.fromAction(action).subscribeOn(scheduler).subscribe();
    }
}
