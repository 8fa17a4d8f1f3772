/*
 * Wraps two ApiService calls and returns their Observables without subscribing, so callers choose
 * the threads and subscribe themselves.
 */
package app.player.controls;

import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.network.ApiService;
import app.session.SettingsManager;
import io.reactivex.Observable;

/** The player's own calls: the licence check and the titles of the more-content panel. */
public class PlayerApiClient {
    public final ApiService apiService;
    public final SettingsManager settingsManager;

    public PlayerApiClient(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    public Observable<AccessCodeResponse> verify(String code, String client) {
        return apiService.verify(code, client);
    }

    public Observable<AnimeInfo> fetchContent() {
        // The API key is read from the current settings each time this is called, not when the
        // client is built, so a later settings load is picked up.
        return apiService.getSuggestedContent(settingsManager.getSettings().apiKey);
    }
}
