package subscriptions;

import app.model.GeneralResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The answer to the cancel of a subscription paid in another way (sent as a PayPal one) on the Account tab. */
public class DefaultSubscriptionObserver implements Observer<GeneralResponse> {
    public final AccountFragment owner;

    public DefaultSubscriptionObserver(AccountFragment owner) {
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
