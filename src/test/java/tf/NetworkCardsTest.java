/*
 * Opens the browse tabs at the networks page and checks its two card lists, one for networks and
 * one for genres. Tapping a card opens a dialog titled with the card's name whose list of titles
 * loads asynchronously, and long-pressing a title shows its name in a toast. laidOut measures and
 * lays out a RecyclerView so its rows get view holders, and returns the same list so the calls can
 * be chained. Class setup publishes the local server's URL and API code before the shell is built.
 */
package tf;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import browse.NetworksTabsFragment;
import server.ReplacementServer;

/** BROWSE-4: a network card or a genre card opens a dialog of its titles; a title's long press says its name. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCardsTest {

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

    /**
     * Uses a fixed 1000 × 1000 pixel area, large enough for the rows used here to be laid out and
     * found by position.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void aCardOpensItsTitlesAndALongPressSaysATitlesName() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Page 3 of the pager is the networks page, tagged "f3" by ViewPager2.
        tabs.binding.viewPager.setCurrentItem(3, false);
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f3") != null);
        NetworksFragment networks = (NetworksFragment) tabs.getChildFragmentManager().findFragmentByTag("f3");
        // The server data holds two networks and four genres, and both lists must finish loading
        // before a card is tapped.
        await(() -> networks.adapter.getItemCount() == 2 && networks.genres.getItemCount() == 4);

        // The first network card opens a dialog titled "Harbor TV".
        laidOut(networks.binding.recycler).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbor TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        // The dialog's list gets its adapter and items only after its own fetch, so both are
        // awaited.
        await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2);
        // Row 1 of that network's two titles is "Salt Roads", which the long press shows as a
        // toast.
        laidOut(titles).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performLongClick();
        assertEquals("Salt Roads", ShadowToast.getTextOfLatestToast());
        com.zanime_newapp.DialogCloseTest.assertTappable(dialog.findViewById(R.id.bt_close));
        // The network dialog is closed before the genre card is tapped, so the latest dialog below
        // is the genre's own.
        dialog.findViewById(R.id.bt_close).performClick();

        // Genre card position 1 is "Drama", which also lists two titles.
        laidOut(networks.binding.genreCards).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog genre = ShadowDialog.getLatestDialog();
        assertEquals("Drama", ((TextView) genre.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView movies = genre.findViewById(R.id.rv_movies_genres);
        await(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() == 2);
        laidOut(movies).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootLayout).performLongClick();
        assertEquals("The Quiet Harbour", ShadowToast.getTextOfLatestToast());
    }
}
