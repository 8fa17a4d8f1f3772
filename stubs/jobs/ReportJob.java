// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import com.vungle.warren.VungleApiClient;

import storage.Settings;

public class ReportJob implements Job {
    public final Settings settings;
    public final VungleApiClient apiClient;

    public ReportJob(Settings settings, VungleApiClient apiClient) {
        this.settings = settings;
        this.apiClient = apiClient;
    }
}
