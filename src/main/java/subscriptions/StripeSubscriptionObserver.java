/*
 * Forwards the result of a card subscription cancel to the Account tab. The returned account goes
 * to onSubscriptionAnswer and any error goes to onSubscriptionError; subscribe and completion are
 * ignored. It holds no state besides the fragment it reports to.
 */
package subscriptions;

import app.model.GeneralResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The answer to a card (Stripe) subscription's cancel on the Account tab. */
public class StripeSubscriptionObserver implements Observer<GeneralResponse> {
    public final AccountFragment owner;

    public StripeSubscriptionObserver(AccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GeneralResponse account) {
        owner.onSubscriptionAnswer(account);
    }

    @Override
    public void onError(Throwable e) {
        owner.onSubscriptionError();
    }

    @Override
    public void onComplete() {
    }
}
