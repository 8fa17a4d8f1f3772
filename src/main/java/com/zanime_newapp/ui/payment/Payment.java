/*
 * Shows the chosen plan's name and price above a list with one card per payment method. The list
 * is driven by three parallel arrays indexed by row position. Tapping a card opens that method's
 * screen and passes the same plan on under "payment".
 */
package com.zanime_newapp.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.plans.Plan;

import app.databinding.PaymentCardBinding;

/**
 * The payment screen for the payment type "All": the plan in the extra "payment" and a card per
 * way to pay (PayPal, card); a card opens its payment screen with the same plan (the card's is the
 * payment details screen).
 */
public class Payment extends AppCompatActivity {
    /**
     * Row i takes its screen, name and image from index i of all three arrays. getItemCount counts
     * only METHODS, so a method added here needs an entry in the other two arrays, or binding its
     * row fails.
     */
    static final Class<?>[] METHODS = {PaymentPaypal.class, PaymentDetails.class};
    static final int[] METHOD_NAMES = {R.string.pay_with_paypal, R.string.pay_with_card};
    static final int[] METHOD_IMAGES = {R.drawable.ic_payment_paypal, R.drawable.ic_payment_card};

    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The plan is read once and used by the header and by every card's tap.
        plan = (Plan) getIntent().getSerializableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(getString(R.string.pay_plan_price, plan.getPrice(), plan.getCurrency()));
        RecyclerView methods = findViewById(R.id.payment_methods);
        methods.setLayoutManager(new LinearLayoutManager(this));
        methods.setAdapter(new MethodsAdapter());
    }

    /**
     * Always two rows, one per entry in METHODS.
     */
    class MethodsAdapter extends RecyclerView.Adapter<MethodHolder> {
        @NonNull
        @Override
        public MethodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MethodHolder(new PaymentCardBinding(null,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull MethodHolder holder, int position) {
            // The card shows only an image, so the method's name becomes its content description.
            // For example, row 0 gets the PayPal image and the "pay with PayPal" text.
            holder.binding.imageView.setImageResource(METHOD_IMAGES[position]);
            holder.binding.imageView.setContentDescription(getString(METHOD_NAMES[position]));
            // The lambda keeps the bound position, so row 1 opens PaymentDetails with this plan.
            holder.binding.rippleLayout.setOnClickListener(v ->
                    startActivity(new Intent(Payment.this, METHODS[position]).putExtra("payment", plan)));
        }

        @Override
        public int getItemCount() {
            return METHODS.length;
        }
    }

    /**
     * Holds the card binding so binding a row does not look its views up again.
     */
    static class MethodHolder extends RecyclerView.ViewHolder {
        final PaymentCardBinding binding;

        MethodHolder(PaymentCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
