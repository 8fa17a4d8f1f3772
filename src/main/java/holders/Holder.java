package holders;

import io.reactivex.disposables.Disposable;

/** Holds what ends a subscription, once the source has set it. */
public class Holder {
    public Disposable value;
}
