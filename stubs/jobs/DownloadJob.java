// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import com.vungle.warren.c_2;

import core.JobParams;

public class DownloadJob implements Job {
    public final c_2 vungleSettings;
    public final JobParams params;

    public DownloadJob(c_2 vungleSettings, JobParams params) {
        this.vungleSettings = vungleSettings;
        this.params = params;
    }
}
