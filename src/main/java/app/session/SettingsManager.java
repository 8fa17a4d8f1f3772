package app.session;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import app.handlers.MultiLiveDataPoster;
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
    /** Each answer of the server, for the screens that act on it (the main shell's update prompt). */
    public final MutableLiveData<SettingsResponse> settingsLiveData = new MutableLiveData<>();

    public SettingsResponse getSettings() {
        return settings;
    }

    public SettingsResponse get() {
        return settings;
    }

    public void setSettings(SettingsResponse settings) {
        this.settings = settings;
    }

    /** Asks the server for the settings of the app's API code, keeps the answer and posts it. */
    public Disposable load() {
        return Observable.defer(() -> RetrofitClient.createService(ApiService.class).getSettings(AppConstants.TOKEN))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setSettings)
                .subscribe(new MultiLiveDataPoster(settingsLiveData, 0), error -> Timber.w(error, "settings not loaded"));
    }
}
