// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

import ads.AdLoader2;

public class AdJob implements Job {
    public final AdLoader2 adLoader;

    public AdJob(AdLoader2 adLoader) {
        this.adLoader = adLoader;
    }

    /** The description of an ad job for JobController: its action, payload, keywords and priority. */
    public static JobInfo create(int action, String payload, String[] keywords, int priority) {
        return new JobInfo("a" + action, payload, keywords, priority);
    }

    public static class JobInfo {
        public final String tag;
        public final String payload;
        public final String[] keywords;
        public final int priority;

        JobInfo(String tag, String payload, String[] keywords, int priority) {
            this.tag = tag;
            this.payload = payload;
            this.keywords = keywords;
            this.priority = priority;
        }
    }
}
