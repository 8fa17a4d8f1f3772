// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import com.vungle.warren.c_2;

import storage.DataStore;
import storage.Settings;

public class CacheJob implements Job {
    public final DataStore dataStore;
    public final Settings settings;
    public final c_2 vungleSettings;

    public CacheJob(DataStore dataStore, Settings settings, c_2 vungleSettings) {
        this.dataStore = dataStore;
        this.settings = settings;
        this.vungleSettings = vungleSettings;
    }
}
