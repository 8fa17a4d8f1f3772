// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import core.JobParams;

public class PingJob implements Job {
    public interface JobCallback {
    }

    public final JobParams params;

    public PingJob(JobParams params) {
        this.params = params;
    }
}
