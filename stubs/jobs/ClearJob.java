// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import files.PathProvider;

public class ClearJob implements Job {
    public final PathProvider pathProvider;

    public ClearJob(PathProvider pathProvider) {
        this.pathProvider = pathProvider;
    }
}
