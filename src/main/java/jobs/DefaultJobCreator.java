/*
 * Builds a new job object for a string tag. create matches the tag's leading characters against
 * fixed prefixes and hands each job type only the collaborators it needs. Those collaborators come
 * in once through the constructor and sit in final fields, so every job made by one instance
 * shares the same settings, store, client, loaders and executor.
 */
package jobs;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;

import java.util.concurrent.ExecutorService;

import ads.AdLoader2;
import core.AssetLoader;
import core.JobParams;
import files.PathProvider;
import storage.DataStore;
import storage.Settings;
import text.MessageFormatter;

public class DefaultJobCreator implements JobCreator {
    public final Settings settings;
    public final DataStore dataStore;
    public final VungleApiClient apiClient;
    public final AdLoader2 adLoader;
    public final com.vungle.warren.c_2 vungleSettings;
    public final AssetLoader assetLoader;
    public final PathProvider pathProvider;
    public final ExecutorService executor;

    public DefaultJobCreator(Settings settings, DataStore dataStore, VungleApiClient apiClient,
                             AdLoader2 adLoader, PingJob.JobCallback jobCallback, com.vungle.warren.c_2 vungleSettings, AssetLoader assetLoader,
                             PathProvider pathProvider, ExecutorService executor) {
        this.dataStore = dataStore;
        this.settings = settings;
        this.apiClient = apiClient;
        this.adLoader = adLoader;
        this.vungleSettings = vungleSettings;
        this.assetLoader = assetLoader;
        this.pathProvider = pathProvider;
        this.executor = executor;
    }

    @Override
    public Job create(String tag) throws JobException {
        // TextUtils.isEmpty treats null and an empty tag alike, so both are rejected here before
        // any startsWith call could throw a NullPointerException.
        if (TextUtils.isEmpty(tag)) {
            throw new JobException("Job tag is null");
        }

        // The job type is chosen by the prefix of its tag
        if (tag.startsWith("sc.i")) {
            // Each branch returns a new instance. No prefix here is a prefix of another, so a tag
            // such as "sc.bx" can only match the BootJob branch, and reordering the tests would
            // change no result.
            return new PingJob(JobParams.PING_PARAMS);
        } else if (tag.startsWith("sc.d")) {
            return new DownloadJob(vungleSettings, JobParams.DOWNLOAD_PARAMS);
        } else if (tag.startsWith("sc.k")) {
            return new ReportJob(settings, apiClient);
        } else if (tag.startsWith("sc.c")) {
            return new CacheJob(dataStore, settings, vungleSettings);
        } else if (tag.startsWith("a")) {
            return new AdJob(adLoader);
        } else if (tag.startsWith("j")) {
            return new ClearJob(pathProvider);
        } else if (tag.startsWith("sc.b")) {
            return new BootJob(apiClient, settings, executor, vungleSettings);
        }

        // Any nonempty tag that matches no prefix, such as "x1", ends here, and the tag is passed
        // to MessageFormatter together with the message text.
        throw new JobException(MessageFormatter.format("Unknown Job Type ", tag));
    }
}
