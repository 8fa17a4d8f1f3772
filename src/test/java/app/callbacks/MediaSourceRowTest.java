package app.callbacks;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import server.ReplacementServer;
import util.AppConstants;

/** BROWSE-10: a media-source row opens the fetched anime, and keeps the title's external id. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceRowTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theFetchedAnimeOpensItsDetailsScreen() throws Exception {
        Activity screen = Robolectric.setupActivity(Activity.class);
        MediaSourceAdapter rows = new MediaSourceAdapter(screen);
        RetrofitClient.createService(ApiService.class).getAnimeDetail("21", AppConstants.TOKEN)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnimeDetailsObserver(new MediaSourceAdapter.MediaSourceActions(rows)));

        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Kite Spirits", ((Media) opened.getSerializableExtra("movie")).getName());
    }

    @Test
    public void theExternalIdIsKeptAndAFailedLookupLeavesIt() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        await(() -> app.settingsManager.getSettings().getTmdbKey() != null);
        String key = app.settingsManager.getSettings().getTmdbKey();
        MediaSourceAdapter rows = new MediaSourceAdapter(app);
        MediaSourceAdapter.MediaSourceActions actions = new MediaSourceAdapter.MediaSourceActions(rows);
        ApiService service = RetrofitClient.createService(ApiService.class);

        service.getTvExternalIds("9001", key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackUrlObserver(actions));
        await(() -> "tt9001".equals(rows.externalId));

        service.getTvExternalIds("404404", key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackUrlObserver(actions));
        await(() -> new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.contains("tv/404404/external_ids")));
        Thread.sleep(100);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("tt9001", rows.externalId);
    }
}
