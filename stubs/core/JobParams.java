// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package core;

public class JobParams {
    public static final JobParams PING_PARAMS = new JobParams();
    public static final JobParams DOWNLOAD_PARAMS = new JobParams();
}
