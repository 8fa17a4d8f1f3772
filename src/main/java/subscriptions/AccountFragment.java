/*
 * Builds the Account tab from the signed-in user held by the app's AuthManager and keeps it in
 * step with cancel requests. onCreateView wires the views, then showSubscription sets the status
 * text and picks which of the cancel button and the upgrade panel is visible. The cancel button
 * opens a confirm dialog whose confirm button is handled by DialogClickHandler. The result comes
 * back through onSubscriptionAnswer or onSubscriptionError, which the subscription observers in
 * this package call.
 */
package subscriptions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;

import app.model.GeneralResponse;
import app.session.AuthManager;
import repository.SubscriptionRepository;

/**
 * The Account tab: the signed-in user and the state of the subscription. A subscriber can cancel it
 * (the server's answer is the account as it now stands); a free user gets the upgrade prompt.
 */
public class AccountFragment extends Fragment {
    public static int REQUEST_CODE;
    public SubscriptionRepository subscriptionRepository;
    public AuthManager authManager;
    public TextView status;
    public Button cancel;
    public View upgrade;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account, container, false);
        authManager = ((EasyPlexApp) requireActivity().getApplication()).authManager;
        subscriptionRepository = new SubscriptionRepository();
        status = root.findViewById(R.id.account_status);
        cancel = root.findViewById(R.id.account_cancel_subscription);
        upgrade = root.findViewById(R.id.account_upgrade);
        ((TextView) root.findViewById(R.id.account_name)).setText(authManager.getUser().name);
        TextView tvUpgrade = root.findViewById(R.id.tv_upgrade);
        Button btUpgrade = root.findViewById(R.id.bt_upgrade);
        ImageButton btClose = root.findViewById(R.id.bt_close);
        btUpgrade.setOnClickListener(new DialogClickHandler(tvUpgrade, btUpgrade, btClose));
        // Closing only hides the upgrade panel; the next showSubscription for a free account makes
        // it visible again.
        btClose.setOnClickListener(v -> upgrade.setVisibility(View.GONE));
        // The user is read when the button is tapped, not when the view is made, so confirmCancel
        // gets whatever setUser stored last.
        cancel.setOnClickListener(v -> confirmCancel(authManager.getUser()));
        showSubscription(authManager.getUser());
        return root;
    }

    /** Premium with the way it was paid, or free; only a subscriber can cancel. */
    public void showSubscription(GeneralResponse account) {
        // Premium only when the flag is present and exactly 1. Null, 0 or 2 all count as free: for
        // example, a null getPremium() gives the free text and hides cancel.
        boolean premium = account.getPremium() != null && account.getPremium() == 1;
        status.setText(premium ? getString(R.string.pay_account_premium, "" + account.getPaymentMethod())
                : getString(R.string.pay_account_free));
        cancel.setVisibility(premium ? View.VISIBLE : View.GONE);
        upgrade.setVisibility(premium ? View.GONE : View.VISIBLE);
    }

    void confirmCancel(GeneralResponse account) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.bt_close).setOnClickListener(b -> dialog.dismiss());
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickHandler(this, account, dialog));
        dialog.show();
    }

    /** The server's answer: the account as it now stands. */
    public void onSubscriptionAnswer(GeneralResponse account) {
        // The session is updated before the isAdded check, so the new account is kept even if the
        // tab is gone when the answer arrives.
        authManager.setUser(account);
        // requireActivity and getString need the fragment attached; once it is detached, only the
        // stored account changes and there is no toast or view update.
        if (isAdded()) {
            showSubscription(authManager.getUser());
            Toast.makeText(requireActivity(), R.string.settings_subscription_cancelled, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSubscriptionError() {
        if (isAdded()) {
            Toast.makeText(requireActivity(), R.string.settings_subscription_not_cancelled, Toast.LENGTH_SHORT).show();
        }
    }
}
