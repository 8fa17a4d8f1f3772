package app.session;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import app.model.AuthTokens;
import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.RetrofitClient;

/**
 * Keeps the signed-in user as the server last described it (the premium flag among others) and hands
 * out the session's tokens.
 */
public class AuthManager {

    private final SessionStore sessionStore;
    private GeneralResponse user;

    public AuthManager(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
        setUser(null);
    }

    public GeneralResponse getUser() {
        return user;
    }

    public GeneralResponse getUserInfo() {
        return user;
    }

    public GeneralResponse get() {
        return user;
    }

    /** A null user (signed out, or not loaded yet) is kept as one who is not premium. */
    public void setUser(GeneralResponse user) {
        if (user == null) {
            user = new GeneralResponse();
        }
        if (user.premium == null) {
            user.premium = 0;
        }
        this.user = user;
    }

    public AuthTokens getUserAuth() {
        return sessionStore.getAuthTokens();
    }

    /** Asks the server for the signed-in user (GET user) and keeps the answer. */
    public Disposable load() {
        return Observable.defer(() -> RetrofitClient.createService(ApiService.class).getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUser, error -> Timber.w(error, "user not loaded"));
    }
}
