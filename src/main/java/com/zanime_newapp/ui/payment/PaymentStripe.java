package com.zanime_newapp.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.plans.Plan;

import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.Resource;
import app.network.RetrofitClient;

/**
 * Pays the plan in the extra "payment" by card. The form hides while Stripe tokenises the card;
 * an accepted card's token goes to the server (addPlanToUser), which takes it only if the payment
 * stands. A declined card, like the server's answer, arrives in {@link #result}.
 */
public class PaymentStripe extends AppCompatActivity {
    public static int requestCode = 1301;

    public Plan plan;
    public View loader;
    public View formContainer;
    public final MutableLiveData<Resource<GeneralResponse>> result = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_stripe);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(getString(R.string.pay_plan_price, plan.getPrice(), plan.getCurrency()));
        loader = findViewById(R.id.loader);
        formContainer = findViewById(R.id.form_container);
        observeResult();
        findViewById(R.id.pay_button).setOnClickListener(v -> pay());
    }

    /** ChangeObserver shows the result (kind 13: the form again, or the success dialog). */
    protected void observeResult() {
        result.observe(this, new ChangeObserver(this));
    }

    protected void pay() {
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        charge();
    }

    /** Has Stripe tokenise the card, then the server charge the token for the plan. */
    protected void charge() {
        CardParams card = new CardParams(text(R.id.card_number), number(R.id.card_exp_month),
                number(R.id.card_exp_year), text(R.id.card_cvc));
        new Stripe(this).createCardToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                RetrofitClient.createService(ApiService.class)
                        .addPlanToUser(token.getId(), plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                                plan.getPackDuration())
                        .enqueue(new PaymentCallback((EasyPlexApp) getApplication(), result));
            }

            @Override
            public void onError(Exception e) {
                result.postValue(Resource.error(e.getMessage(), null));
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private int number(int id) {
        String text = text(id);
        return text.matches("\\d{1,4}") ? Integer.parseInt(text) : 0;
    }
}
