package com.zanime_newapp.ui.payment;

import androidx.lifecycle.MutableLiveData;

import com.zanime_newapp.EasyPlexApp;

import app.model.GeneralResponse;
import app.network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the server's answer to a payment call (updatePaypal, addPlanToUser) on as a Resource. A
 * taken payment answers the user as the server now describes them, premium flag included, and the
 * app keeps that user; a refused one (unpaid, unknown reference) is an error.
 */
public class PaymentCallback implements Callback<GeneralResponse> {
    private final EasyPlexApp app;
    private final MutableLiveData<Resource<GeneralResponse>> result;

    public PaymentCallback(EasyPlexApp app, MutableLiveData<Resource<GeneralResponse>> result) {
        this.app = app;
        this.result = result;
    }

    @Override
    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            app.authManager.setUser(response.body());
            result.postValue(Resource.success(response.body()));
        } else {
            result.postValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<GeneralResponse> call, Throwable t) {
        result.postValue(Resource.error(t.getMessage(), null));
    }
}
