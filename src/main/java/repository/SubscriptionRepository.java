package repository;

import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.Observable;

/** The signed-in user's subscription: the confirm-cancel dialogs end it with the way it was paid. */
public class SubscriptionRepository {
    public final ApiService apiService = RetrofitClient.createService(ApiService.class);

    public Observable<GeneralResponse> checkPaypalSubscription() {
        return apiService.cancelSubscriptionPaypal();
    }

    public Observable<GeneralResponse> checkStripeSubscription() {
        return apiService.cancelSubscription();
    }
}
