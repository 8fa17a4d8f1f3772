/*
 * Handles the single response of a subscription cancel request: a response is stored as the
 * signed-in user in the owner's auth manager and a success toast shows, while an error shows only
 * a failure toast. StripeSettingsObserver inherits all of this unchanged.
 */
package observers;

import android.widget.Toast;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.settings.SettingsActivity;

import app.model.GeneralResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The answer to a PayPal subscription's cancel on the settings screen: says it, then reloads the account. */
public class PaypalSettingsObserver implements Observer<GeneralResponse> {
    public final SettingsActivity owner;

    public PaypalSettingsObserver(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GeneralResponse account) {
        // The response object itself becomes the user, so no separate account request is made
        // here.
        owner.authManager.setUser(account);
        Toast.makeText(owner, R.string.settings_subscription_cancelled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner, R.string.settings_subscription_not_cancelled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
