package repository;

import app.network.ApiService;
import app.network.RetrofitClient;

/** The account side of the API: sign-in, sign-up, password reset, profile and the user's checks. */
public class AuthRepository {
    public final ApiService apiService = RetrofitClient.createService(ApiService.class);
}
