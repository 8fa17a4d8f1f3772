package signals;

/**
 * Runs its action once: TaskRunner kind 1 sets triggered before performing it.
 */
public final class OneShotTrigger {
    public final Action action;
    public boolean triggered;

    public OneShotTrigger(Action action) {
        this.action = action;
    }

    public interface Action {
        void perform();
    }
}
