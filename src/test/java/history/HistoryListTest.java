/*
 * Tests the history tab and clearing the watch history on the main activity. Rows are written
 * straight into the history table on an io thread before the activity is built. The tab's
 * RecyclerView is then measured and laid out by hand so that its child views exist and can be read
 * or tapped. settle polls the main looper for a minimum time and reports nothing itself, so each
 * test checks the result with its own assert afterwards. The last test creates its history row by
 * playing an episode on the series screen instead of seeding it.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.home.HomeFragment;
import com.zanime_newapp.ui.login.ServerTest;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** LIBRARY-5 (the history tab's rows and their taps) and HOME-8 (clearing the watch history). */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest extends ServerTest {

    /**
     * Saves on an io scheduler thread and blocks until the save completes, so the row exists
     * before the activity reads the table.
     */
    private static void watched(String id, String title, String type) {
        History history = new History();
        history.id = id;
        history.mediaId = id;
        history.title = title;
        history.type = type;
        Completable.fromAction(() -> app().animeRepository.historyDao.save(history)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static int historyRows() {
        // Counts rows with a raw query on an io thread; try-with-resources closes the cursor
        // before the count is returned.
        return Single.fromCallable(() -> {
            try (android.database.Cursor rows = app().database.query("SELECT * FROM history", null)) {
                return rows.getCount();
            }
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at least 25 rounds, about 500 ms, even when the condition already holds, and stops
        // after 200 rounds, about 4 seconds. For example, if the condition is true at once it
        // still loops 25 times; it never fails on its own.
        for (int i = 0; i < 200 && (i < 25 || !done.getAsBoolean()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void historyTabShowsTheWatchedTitles() throws Exception {
        watched("5", "Northern Tides", "1");
        watched("7", "Sky Blades", "anime");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        main.binding.navigation.setSelectedItemId(R.id.navigation_history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // Without an explicit measure and layout the RecyclerView creates no children, and
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        // The rows are expected in the order they were saved: Northern Tides first, then Sky
        // Blades.
        assertEquals("Northern Tides", ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        assertEquals("Sky Blades", ((TextView) list.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aHistoryRowIsRemovedAfterAsking() throws Exception {
        watched("5", "Northern Tides", "1");
        watched("7", "Sky Blades", "anime");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // A measure spec of 0 is UNSPECIFIED with size 0; the later fixed layout still creates the
        // children.
        list.measure(0, 0);
        list.layout(0, 0, 900, 2000);

        // The remove button does not delete at once; it opens a confirmation dialog that shows the
        // row's title.
        list.getChildAt(0).findViewById(R.id.removeButton).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Northern Tides", ((TextView) ask.findViewById(R.id.movietitle)).getText().toString());
        com.zanime_newapp.DialogCloseTest.assertTappable(ask.findViewById(R.id.bt_close));
        ask.findViewById(R.id.view_delete_from_history).performClick();
        // Waits for both the table and the adapter, since the row is deleted in the database first
        // and the list updates after.
        settle(() -> historyRows() == 1 && list.getAdapter().getItemCount() == 1);

        assertEquals(1, historyRows());
        // The list is laid out again so that the one remaining row becomes child 0.
        list.layout(0, 0, 900, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sky Blades", ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void homeScreenClearsTheWatchHistory() throws Exception {
        watched("5", "Northern Tides", "1");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        ((HomeFragment) home).viewModel.clearHistory();
        settle(() -> historyRows() == 0);

        assertEquals(0, historyRows());
    }

    @Test
    public void aHistoryRowOpensItsTitle() throws Exception {
        // Waits until the settings have supplied an API key before the series screen loads.
        await(() -> app().settingsManager.getSettings().apiKey != null);
        Media salt = new Media();
        salt.id = "11";
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app(), SerieDetailsActivity.class).putExtra("movie", salt)).setup().get();
        // The server's series 11 is expected to have exactly two episodes.
        await(() -> serie.episodeAdapter.getItemCount() == 2);
        RecyclerView episodes = serie.episodeList.binding.recyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 4000);
        // Playing the first episode shows a dialog with a list of servers to choose from.
        episodes.getChildAt(0).findViewById(R.id.mPlay).performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter for position 0 to
        // select the first server.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        // Empties the intents the series screen started. The main activity built next records its
        // own intents separately.
        while (shadowOf(serie).getNextStartedActivity() != null) { } // the player
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        main.binding.navigation.setSelectedItemId(R.id.navigation_history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 900, 2000);
        // The history row's title joins the series name and the episode name with " : ".
        assertEquals("Salt Roads : The Well", ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        list.getChildAt(0).findViewById(R.id.itemLayout).performClick();

        // peekNextStartedActivity waits for the intent without removing it, so
        // getNextStartedActivity below still returns it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Salt Roads", ((Media) opened.getSerializableExtra("movie")).getName());
    }
}
