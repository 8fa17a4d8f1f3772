package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonParser;
import com.zanime_newapp.EasyPlexApp;

import java.io.IOException;

import app.handlers.LoginErrorHandler;
import app.model.AccessCodeResponse;
import app.model.AuthTokens;
import app.model.GeneralResponse;
import app.network.Resource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import repository.AuthRepository;
import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

/** The account calls of the login, register, password reset and profile screens. */
public class LoginViewModel extends ViewModel {
    public final AuthRepository authRepository = new AuthRepository();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<AccessCodeResponse> favoriteLiveData = new MutableLiveData<>();
    /** The tokens of a sign-in, posted once they are stored. */
    public final MutableLiveData<AuthTokens> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<AuthTokens>> registerLiveData = new MutableLiveData<>();
    /** The server's notice after a reset link is asked for. */
    public final MutableLiveData<String> resetLiveData = new MutableLiveData<>();
    public final MutableLiveData<GeneralResponse> userLiveData = new MutableLiveData<>();
    /** The message of the last request that failed, for the screen to show. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The error handlers of this view model's requests land here.
     */
    public static void handleError(LoginViewModel viewModel, Throwable error) {
        Timber.e(error);
        viewModel.errorMessage.postValue(error.getMessage());
    }

    /** The server's answer to this code, on a LiveData of its own. */
    public LiveData<AccessCodeResponse> checkAccessCode(String code) {
        MutableLiveData<AccessCodeResponse> answer = new MutableLiveData<>();
        compositeDisposable.add(authRepository.apiService.checkPassword(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer::setValue, new LoginErrorHandler(this, 0)));
        return answer;
    }

    public void login(String email, String password) {
        signIn(authRepository.apiService.login(email, password));
    }

    public void resetPassword(String token, String email, String password, String passwordConfirmation) {
        signIn(authRepository.apiService.resetPassword(token, email, password, passwordConfirmation));
    }

    public void requestPasswordReset(String email) {
        compositeDisposable.add(execute(authRepository.apiService.requestPasswordReset(email))
                .subscribe(answer -> resetLiveData.setValue(email), new LoginErrorHandler(this, 0)));
    }

    public void register(String name, String email, String password) {
        compositeDisposable.add(execute(authRepository.apiService.register(name, email, password))
                .subscribe(tokens -> {
                    // Stored before the account is loaded, as a sign-in does: the register screen's
                    // observer may be held back while the screen is stopped.
                    EasyPlexApp app = (EasyPlexApp) EasyPlexApp.appContext;
                    app.sessionStore.saveAuthTokens(tokens);
                    app.authManager.load();
                    registerLiveData.setValue(Resource.success(tokens));
                },
                        error -> registerLiveData.setValue(Resource.error(error.getMessage(), null))));
    }

    public void loadUser() {
        compositeDisposable.add(authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userLiveData::setValue, new LoginErrorHandler(this, 0)));
    }

    /** An empty password keeps the current one. */
    public LiveData<Resource<GeneralResponse>> updateAccount(String name, String email, String password) {
        return updateProfile(password.isEmpty() ? authRepository.apiService.updateAccount(name, email)
                : authRepository.apiService.updateAccountWithPassword(name, email, password));
    }

    public LiveData<Resource<GeneralResponse>> uploadAvatar(MultipartBody.Part file) {
        return updateProfile(authRepository.apiService.uploadAvatar(file));
    }

    private LiveData<Resource<GeneralResponse>> updateProfile(Call<GeneralResponse> call) {
        MutableLiveData<Resource<GeneralResponse>> result = new MutableLiveData<>();
        compositeDisposable.add(execute(call)
                .subscribe(user -> result.setValue(Resource.success(user)),
                        error -> result.setValue(Resource.error(error.getMessage(), null))));
        return result;
    }

    /** The tokens are stored and the user's account loaded before the screen hears of them. */
    private void signIn(Call<AuthTokens> call) {
        compositeDisposable.add(execute(call).subscribe(tokens -> {
            EasyPlexApp app = (EasyPlexApp) EasyPlexApp.appContext;
            app.sessionStore.saveAuthTokens(tokens);
            app.authManager.load();
            loginLiveData.setValue(tokens);
        }, new LoginErrorHandler(this, 0)));
    }

    /** Runs the call on io; a refusal fails with the server's message. */
    static <T> Observable<T> execute(Call<T> call) {
        return Observable.fromCallable(() -> {
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                String body = response.errorBody().string();
                String message;
                try {
                    message = JsonParser.parseString(body).getAsJsonObject().get("message").getAsString();
                } catch (RuntimeException notJson) {
                    message = "HTTP " + response.code();
                }
                throw new IOException(message);
            }
            return response.body();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
