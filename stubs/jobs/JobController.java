// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import java.util.ArrayList;
import java.util.List;

/** Keeps the jobs submitted to it, in order. */
public class JobController {
    public final List<AdJob.JobInfo> submitted = new ArrayList<>();

    public void submit(AdJob.JobInfo job) {
        submitted.add(job);
    }
}
