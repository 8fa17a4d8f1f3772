// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import java.util.concurrent.ExecutorService;

import storage.Settings;

public class BootJob implements Job {
    public final VungleApiClient apiClient;
    public final Settings settings;
    public final ExecutorService executor;
    public final c_2 vungleSettings;

    public BootJob(VungleApiClient apiClient, Settings settings, ExecutorService executor, c_2 vungleSettings) {
        this.apiClient = apiClient;
        this.settings = settings;
        this.executor = executor;
        this.vungleSettings = vungleSettings;
    }
}
