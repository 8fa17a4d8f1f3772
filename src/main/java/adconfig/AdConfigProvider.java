package adconfig;

import com.smaato.sdk.core.Config;
import com.smaato.sdk.inject.Provider;

/**
 * The ad configuration with the user agent that its provider gives (ActionDispatcher variant 5).
 */
public final class AdConfigProvider {
    public final Provider userAgentProvider;
    public final Config config;

    public AdConfigProvider(Provider userAgentProvider, Config config) {
        this.userAgentProvider = userAgentProvider;
        this.config = config;
    }
}
