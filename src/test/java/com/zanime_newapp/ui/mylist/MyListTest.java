/*
 * Drives the My List tab through Robolectric against the test server inherited from ServerTest.
 * Helpers open a movie, serie or channel details screen from a Media that carries only an id, tap
 * its favourite control and wait for the screen's own favourite flag. The tests then build the
 * main shell, select the tab and lay the list out at a fixed size so its rows exist as child views
 * to read. They check row text, long-press toasts, tap navigation and removal through the confirm
 * dialog, for titles kept locally and for a signed-in user's server favourites, plus the empty
 * state.
 */
package com.zanime_newapp.ui.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * LIBRARY-1 to 4: titles added with the details screens' favourite buttons are listed in the My List
 * tab, from the local library or, for a signed-in user with online favourites, from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListTest extends ServerTest {

    /**
     * Every test starts with an empty server-side favourites array, and no screen is built until
     * the loaded settings carry an API key.
     */
    @Before
    public void settingsLoaded() throws Exception {
        server.data().add("favorites", new JsonArray());
        await(() -> app().settingsManager.getSettings().apiKey != null);
    }

    /**
     * The Media holds nothing but its id, passed under the "movie" extra, the same key the list
     * itself uses when a row is tapped, as the first test checks.
     */
    private static Intent details(Class<?> screen, String id) {
        Media media = new Media();
        media.id = id;
        return new Intent(app(), screen).putExtra("movie", media);
    }

    /** Opens a title's details screen as a list tap does and taps its favourite button. */
    private static void addMovie(String id) throws Exception {
        // The favourite tap comes only after the progress bar is gone, and the helper returns only
        // once the screen's favorite flag is true, so each title is settled before the next one is
        // added.
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, details(MovieDetailsActivity.class, id)).setup().get();
        await(() -> movie.binding.progressBar.getVisibility() == View.GONE);
        movie.binding.favoriteIcon.performClick();
        await(() -> movie.favorite);
    }

    /**
     * The series screen is judged ready by a non-empty title rather than a progress bar, and its
     * flag is isFavorite rather than favorite.
     */
    private static void addSerie(String id) throws Exception {
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class, details(SerieDetailsActivity.class, id)).setup().get();
        await(() -> serie.binding.textTitle.getText().length() > 0);
        serie.binding.favoriteButton.performClick();
        await(() -> serie.isFavorite);
    }

    private static void addChannel(String id) throws Exception {
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, details(StreamingetailsActivity.class, id)).setup().get();
        await(() -> channel.binding.progressBar.getVisibility() == View.GONE);
        channel.binding.favoriteIcon.performClick();
        await(() -> channel.favorite);
    }

    /**
     * Selecting the navigation item swaps in the My List tab; the helper waits for the adapter to
     * report the expected row count, then lays the list out, because getChildAt and rows() see
     * only views that layout has created.
     */
    private static RecyclerView openMyList(BaseActivity main, int rows) throws InterruptedException {
        main.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }

    /**
     * RecyclerView creates row views only during measure and layout, so this gives it an exact 900
     * by 4000 pixel box to fill; the tests rerun it after each removal so the child views match
     * the adapter again.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 4000);
    }

    /** Each row as "title | genres", in list order. */
    private static List<String> rows(RecyclerView list) {
        // Rows are read from child views in child order, not from the adapter, so the result
        // reflects what is actually bound on screen.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.titleText) + " | " + text(row, R.id.genreText));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedTitlesAreListedOpenedNamedAndRemoved() throws Exception {
        // Four titles saved locally in this order (movies 1 and 3, serie 11, channel 31) become
        // the four rows expected below, in the same order.
        addMovie("1");
        addMovie("3");
        addSerie("11");
        addChannel("31");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = openMyList(main, 4);

        // Multiple genres appear joined by a comma and a space, as in "Comedy, Drama".
        assertEquals(List.of("The Quiet Harbour | Drama", "Paper Crowns | Comedy, Drama",
                "Salt Roads | Drama, Action", "Harbor News Live | News"), rows(list));
        assertEquals(View.GONE, main.findViewById(R.id.noMoviesFound).getVisibility());

        // A long press on a row shows that row's title as a toast; rows 0 and 2 are checked.
        list.getChildAt(0).findViewById(R.id.itemLayout).performLongClick();
        assertEquals("The Quiet Harbour", ShadowToast.getTextOfLatestToast());
        list.getChildAt(2).findViewById(R.id.itemLayout).performLongClick();
        assertEquals("Salt Roads", ShadowToast.getTextOfLatestToast());

        // Tapping the channel row at index 3 starts the streaming details screen with a Media
        // whose id is "31".
        list.getChildAt(3).findViewById(R.id.itemLayout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", ((Media) opened.getSerializableExtra("movie")).getId());

        // Row 1 is movie 3; its remove button opens a dialog naming the title, and the delete view
        // confirms. The wait holds until the repository no longer marks id 3 as a favourite and
        // the adapter is down to three rows, and the dialog is then closed.
        list.getChildAt(1).findViewById(R.id.removeButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Paper Crowns", ((TextView) ask.findViewById(R.id.movietitle)).getText().toString());
        ask.findViewById(R.id.view_delete_from_history).performClick();
        await(() -> !app().mediaRepository.isFavorite(3) && list.getAdapter().getItemCount() == 3);
        assertFalse(ask.isShowing());

        // After re-layout, row 1 is serie 11; its removal is checked through isSerieInWatchlist,
        // so serie favourites live in the watchlist store.
        layout(list);
        list.getChildAt(1).findViewById(R.id.removeButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        await(() -> !app().mediaRepository.isSerieInWatchlist(11) && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals(List.of("The Quiet Harbour | Drama", "Harbor News Live | News"), rows(list));

        // The channel has moved up to index 1; it is removed through the stream DAO, which is
        // keyed by the string id "31", leaving only the first movie.
        list.getChildAt(1).findViewById(R.id.removeButton).performClick();
        assertEquals("Harbor News Live", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        await(() -> !app().mediaRepository.streamDao.isFavorite("31") && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void signedInFavouritesComeFromTheServerAndATapFetchesTheTitle() throws Exception {
        // Once signed in, the three favourite taps land in the server's favourites array instead,
        // as the size check below shows.
        signIn("viewer@example.com", "viewer-pass");
        addMovie("2");
        addSerie("11");
        addChannel("31");
        assertEquals(3, server.data().getAsJsonArray("favorites").size());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = openMyList(main, 3);

        // Movie 2 is listed even though the local repository does not mark it as a favourite, so
        // the rows come from the server.
        assertEquals(List.of("Ember Run | Action", "Salt Roads | Drama, Action", "Harbor News Live | News"), rows(list));
        assertFalse(app().mediaRepository.isFavorite(2));

        // Drains every intent started during sign-in so that the next one read is the one caused
        // by the row tap.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the sign-in's own screens
        list.getChildAt(1).findViewById(R.id.itemLayout).performClick();
        // peekNextStartedActivity waits without consuming the intent, leaving it for
        // getNextStartedActivity below.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The tap first fetches the serie from the show endpoint with the API code, and the Media
        // handed on carries its name, unlike the id-only Media that details() builds.
        assertTrue(server.received.contains("GET /api/series/show/11/" + server.apiCode()));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Salt Roads", ((Media) opened.getSerializableExtra("movie")).getName());
    }

    @Test
    public void signedInListThatCannotBeReadShowsTheEmptyState() throws Exception {
        signIn("viewer@example.com", "viewer-pass");
        // The token write is done while holding the lock on the server's data object.
        synchronized (server.data()) { // the server has ended every session
            server.data().add("tokens", new JsonArray());
        }
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // A row count of zero already holds before the load ends, so openMyList can return at
        // once; the separate wait on the empty-state view is what confirms the failed read was
        // handled.
        openMyList(main, 0);
        await(() -> main.findViewById(R.id.noMoviesFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMoviesFound).getVisibility());
    }

    @Test
    public void emptyListShowsTheEmptyState() throws Exception {
        // With no sign-in and nothing saved, the tab opens on the empty-state view.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        openMyList(main, 0);
        await(() -> main.findViewById(R.id.noMoviesFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMoviesFound).getVisibility());
    }
}
