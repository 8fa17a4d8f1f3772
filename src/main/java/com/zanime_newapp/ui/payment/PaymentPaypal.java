/*
 * Runs a PayPal payment in three steps. The pay button starts the checkout screen for the plan's
 * price and currency. Its result comes back under requestCode. An approved transaction id is sent
 * to the server through PaymentCallback, which posts the answer into result for ChangeObserver to
 * show.
 */
package com.zanime_newapp.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.plans.Plan;

import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.Resource;
import app.network.RetrofitClient;

/**
 * Pays the plan in the extra "payment" through the PayPal checkout. An approved checkout's
 * transaction goes to the server (updatePaypal), which takes it only if the payment stands; its
 * answer arrives in {@link #result}, which ChangeObserver shows (kind 12). A cancelled checkout
 * sends nothing.
 */
public class PaymentPaypal extends AppCompatActivity {
    /**
     * Marks the checkout's result so onActivityResult can tell it from any other.
     */
    public static int requestCode = 1201;

    public Plan plan;
    public View loader;
    /**
     * Written only by PaymentCallback and read by the observer registered in onCreate.
     */
    public final MutableLiveData<Resource<GeneralResponse>> result = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(getString(R.string.pay_plan_price, plan.getPrice(), plan.getCurrency()));
        loader = findViewById(R.id.loader);
        // Registered before any call can be made, so the server's answer always finds an observer.
        result.observe(this, new ChangeObserver(this));
        // The checkout gets only the amount and currency; the plan itself stays on this screen for
        // the server call.
        findViewById(R.id.pay_button).setOnClickListener(v ->
                startActivityForResult(new Intent(this, PYPLHomeActivity.class)
                        .putExtra(PYPLHomeActivity.EXTRA_AMOUNT, plan.getPrice())
                        .putExtra(PYPLHomeActivity.EXTRA_CURRENCY, plan.getCurrency()), requestCode));
    }

    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        // Results for other request codes are left alone.
        if (request != requestCode) {
            return;
        }
        // A missing result intent counts as having no transaction id.
        String transactionId = data == null ? null : data.getStringExtra(PYPLHomeActivity.EXTRA_TRANSACTION_ID);
        // Both a RESULT_OK and a transaction id are required. An OK result without an id is
        // treated as cancelled, and nothing is sent.
        if (resultCode != RESULT_OK || transactionId == null) {
            Toast.makeText(this, R.string.pay_payment_cancelled, Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown while the server call runs.
        loader.setVisibility(View.VISIBLE);
        // The plan id is sent as a string along with the transaction id, plan name, pack duration
        // and the method "paypal". The answer, or a network failure, reaches result through
        // PaymentCallback.
        RetrofitClient.createService(ApiService.class)
                .updatePaypalSubscription(String.valueOf(plan.getId()), transactionId, plan.getName(),
                        plan.getPackDuration(), "paypal")
                .enqueue(new PaymentCallback((EasyPlexApp) getApplication(), result));
    }
}
