package app.session;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import app.model.SettingsResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import util.AppConstants;

/**
 * Keeps the app's settings as the server's settings/{code} answered them (ads, player, downloads,
 * payment, latest version). Until the answer comes, every setting reads as unset.
 */
public class SettingsManager {

    private SettingsResponse settings = new SettingsResponse();

    public SettingsResponse getSettings() {
        return settings;
    }

    public SettingsResponse get() {
        return settings;
    }

    public void setSettings(SettingsResponse settings) {
        this.settings = settings;
    }

    /** Asks the server for the settings of the app's API code and keeps the answer. */
    public Disposable load() {
        return Observable.defer(() -> RetrofitClient.createService(ApiService.class).getSettings(AppConstants.TOKEN))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSettings, error -> Timber.w(error, "settings not loaded"));
    }
}
