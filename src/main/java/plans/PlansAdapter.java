/*
 * Binds a list of plans to cards in a RecyclerView. setItems swaps the list and redraws every row,
 * onCreateViewHolder inflates item_plan for each row, and bind fills the four texts and installs a
 * click handler built from the holder, its context and the plan. Each holder keeps its adapter,
 * the only path from a row back to settingsManager.
 */
package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.data.model.plans.Plan;

import java.util.ArrayList;
import java.util.List;

import app.session.SettingsManager;

/** The rows of the plans sheet: a card per plan with its name, description, price and days; a tap pays for it. */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {
    public final SettingsManager settingsManager;
    /**
     * Starts empty so getItemCount is 0 before setItems. setItems keeps the caller's list object
     * rather than a copy, so later changes to that list show only after another notify.
     */
    public List<Plan> items = new ArrayList<>();

    public PlansAdapter(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setItems(List<Plan> items) {
        this.items = items;
        // Every row is redrawn because no per-item difference is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final PlansAdapter owner;

        public ViewHolder(PlansAdapter owner, View itemView) {
            super(itemView);
            this.owner = owner;
        }

        /**
         * Runs on each rebind of a recycled row, so every text and the click listener are
         * overwritten and nothing from the previous plan remains. The price text is formatted from
         * price and currency, and the duration text from the pack duration.
         */
        void bind(Plan plan) {
            ((TextView) itemView.findViewById(R.id.plan_name)).setText(plan.getName());
            ((TextView) itemView.findViewById(R.id.plan_description)).setText(plan.getDescription());
            ((TextView) itemView.findViewById(R.id.plan_price)).setText(
                    itemView.getContext().getString(R.string.pay_plan_price, plan.getPrice(), plan.getCurrency()));
            ((TextView) itemView.findViewById(R.id.plan_duration)).setText(
                    itemView.getContext().getString(R.string.pay_plan_duration, plan.getPackDuration()));
            // A tap opens the payment screen that the settings' payment type names.
            itemView.setOnClickListener(new DialogClickHandler(this, itemView.getContext(), plan));
        }
    }
}
