/*
 * Checks the home tab of BaseActivity as filled by a ReplacementServer started once for the class:
 * which rows get titles, where tapping or long-pressing a card leads, badges and genres on cards,
 * the continue-watching row built from saved history, and the see-all links. It also supplies the
 * helpers the featured slider tests import: await repeatedly idles the main looper until a
 * condition holds or about four seconds pass, and row waits for a recycler to have items and lays
 * it out at a fixed size so its children exist. Each test builds its own activity and reads views,
 * started intents, dialogs, toasts and the server's request log.
 */
package com.zanime_newapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import app.network.ApiService;
import app.network.RetrofitClient;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ReplacementServer;

/** HOME-1 and HOME-2: the home tab of the main shell, filled from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        // Stopped and its properties cleared after the class so another test class can publish its
        // own server.
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Polls up to 200 times, sleeping 20 ms and then running pending main-looper work each round,
     * so results posted to the main thread get delivered; about 4 seconds of sleep at most.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so one already true returns at once without
        // idling.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more after the loop and fails with this message if the condition still
        // doesn't hold.
        assertTrue("the screen was filled in time", condition.getAsBoolean());
    }

    /** The row's recycler once its section has arrived and been laid out. */
    public static RecyclerView row(BaseActivity main, int id) throws InterruptedException {
        // The view must exist and have an adapter; a null here throws inside the wait.
        RecyclerView recycler = main.findViewById(id);
        // Waits only for a first item, so rows that should hold more are awaited separately, as
        // the sections test does.
        await(() -> recycler.getAdapter().getItemCount() > 0);
        // Measuring exactly 2000 by 600 and laying out gives the recycler attached children,
        // without which getChildAt returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 2000, 600);
        return recycler;
    }

    static String text(View row, int id) {
        // The id must name a TextView inside the given row view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static java.util.List<String> titles(RecyclerView recycler, int id) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Reads only attached children, the cards that fit the 2000-pixel layout, not every
        // adapter item.
        for (int i = 0; i < recycler.getChildCount(); i++) titles.add(text(recycler.getChildAt(i), id));
        return titles;
    }

    @Test
    public void homeTabShowsTheServersSections() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        RecyclerView latest = row(main, R.id.rv_latest);
        assertTrue(titles(latest, R.id.movietitle).contains("The Quiet Harbour"));
        // Each of these sections should show at least two titles from the server.
        int[] sections = {R.id.rv_featured, R.id.rv_networks, R.id.rv_pinned, R.id.rv_upcoming, R.id.rv_latest_streaming,
                R.id.rv_tv_movies, R.id.rv_latest, R.id.rv_episodes_latest, R.id.rv_episodes_latest_animes, R.id.rv_recommended,
                R.id.rv_trending, R.id.choosed, R.id.rv_series_popular, R.id.rv_series_recents, R.id.rv_newthisweek,
                R.id.rv_animes, R.id.rv_popular};
        java.util.List<String> fewerThanTwo = new java.util.ArrayList<>();
        for (int id : sections) {
            RecyclerView section = main.findViewById(id);
            // Same polling as await but without failing, so every short row is collected and
            // reported together by resource name.
            for (int i = 0; i < 200 && section.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            if (section.getAdapter().getItemCount() < 2) fewerThanTwo.add(main.getResources().getResourceEntryName(id));
        }
        // Comparing against an empty list makes a failure print the names of the short rows.
        assertEquals("rows with fewer than two titles", new java.util.ArrayList<String>(), fewerThanTwo);
        assertTrue(server.received.contains("GET /api/media/thisweekcontent/" + server.apiCode()));
    }

    @Test
    public void tappingARowOpensTheTitlesDetails() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        RecyclerView series = row(main, R.id.rv_series_popular);
        // The click launches at once, so the intent is read without waiting.
        series.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.seriedetails.SerieDetailsActivity", opened.getComponent().getClassName());
        assertEquals("11", ((Media) opened.getSerializableExtra("movie")).getId());

        // A pinned card opens the movie details screen instead.
        RecyclerView pinned = row(main, R.id.rv_pinned);
        pinned.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.moviedetails.MovieDetailsActivity", opened.getComponent().getClassName());
    }

    /**
     * Lays out the row, taps its first card's itemLayout and takes the next started activity
     * without waiting; the result is null if nothing was launched yet.
     */
    static Intent tapFirst(BaseActivity main, int rowId) throws InterruptedException {
        row(main, rowId).getChildAt(0).findViewById(R.id.itemLayout).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void everyOtherRowFillsFromItsRequestAndOpensItsTitle() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        Intent opened = tapFirst(main, R.id.rv_series_recents);
        assertEquals("com.zanime_newapp.ui.seriedetails.SerieDetailsActivity", opened.getComponent().getClassName());
        assertEquals("12", ((Media) opened.getSerializableExtra("movie")).getId());
        assertEquals("Kite Spirits", text(row(main, R.id.rv_animes).getChildAt(0), R.id.titleText));
        opened = tapFirst(main, R.id.rv_animes);
        assertEquals("com.zanime_newapp.ui.animes.AnimeDetailsActivity", opened.getComponent().getClassName());
        assertEquals("21", ((Media) opened.getSerializableExtra("movie")).getId());
        // The upcoming row holds exactly 2 entries, the first titled Glass Orchard.
        assertEquals(2, row(main, R.id.rv_upcoming).getAdapter().getItemCount());
        assertEquals("Glass Orchard", text(row(main, R.id.rv_upcoming).getChildAt(0), R.id.titleText));
        opened = tapFirst(main, R.id.rv_upcoming);
        assertEquals("com.zanime_newapp.ui.upcoming.UpcomingTitlesActivity", opened.getComponent().getClassName());
        // Five TV movies come back from the server.
        assertEquals(5, row(main, R.id.rv_tv_movies).getAdapter().getItemCount());
        opened = tapFirst(main, R.id.rv_latest_streaming);
        assertEquals("com.zanime_newapp.ui.streaming.StreamingetailsActivity", opened.getComponent().getClassName());
        assertEquals("31", ((Media) opened.getSerializableExtra("movie")).getId());
        RecyclerView episodes = row(main, R.id.rv_episodes_latest);
        // Three latest episodes, each labelled with serie, season and episode.
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals("Glass Keep S1 E1", text(episodes.getChildAt(0), R.id.movieName));
        assertEquals("Lantern Garden S2 E1", text(row(main, R.id.rv_episodes_latest_animes).getChildAt(0), R.id.movieName));
        // New-this-week, trending and picked cards take the click on their root view rather than
        // an itemLayout child.
        row(main, R.id.rv_newthisweek).getChildAt(0).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.moviedetails.MovieDetailsActivity", opened.getComponent().getClassName());
        assertEquals("4", ((Media) opened.getSerializableExtra("movie")).getId());
        row(main, R.id.rv_trending).getChildAt(0).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.animes.AnimeDetailsActivity", opened.getComponent().getClassName());
        row(main, R.id.choosed).getChildAt(0).performClick();
        assertEquals("2", ((Media) shadowOf(main).getNextStartedActivity().getSerializableExtra("movie")).getId());
        RecyclerView networks = row(main, R.id.rv_networks);
        // A network card opens a dialog titled with the network's name rather than a new activity.
        networks.getChildAt(0).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(text(networks.getChildAt(0), R.id.network_name), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        assertTrue(server.received.contains("GET /api/upcoming/latest/" + server.apiCode()));
    }

    @Test
    public void premiumTitlesShowTheirBadgeInTheSeriesAnimesAndRecommendedRowsAndFeaturedSeriesTheirs() throws Exception {
        java.util.Map<String, Boolean> premium = new java.util.HashMap<>();
        java.util.Map<String, Boolean> featured = new java.util.HashMap<>();
        for (com.google.gson.JsonElement m : server.data().getAsJsonArray("media")) {
            com.google.gson.JsonObject title = m.getAsJsonObject();
            // Movies carry a title where other media carry a name, so the key falls back to name;
            // both maps are keyed by that displayed text.
            premium.put(title.get(title.has("title") ? "title" : "name").getAsString(), title.get("premium").getAsInt() == 1);
            // An entry without a featured field counts as not featured.
            featured.put(title.get(title.has("title") ? "title" : "name").getAsString(), title.has("featured") && title.get("featured").getAsInt() == 1);
        }
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        for (int id : new int[]{R.id.rv_series_popular, R.id.rv_animes, R.id.rv_recommended}) {
            RecyclerView section = row(main, id);
            int badges = 0;
            for (int i = 0; i < section.getChildCount(); i++) {
                boolean shown = section.getChildAt(i).findViewById(R.id.premiumBadge).getVisibility() == View.VISIBLE;
                // Each visible card's badge must match the server's premium flag, with the title
                // as the failure message.
                assertEquals(text(section.getChildAt(i), R.id.titleText), premium.get(text(section.getChildAt(i), R.id.titleText)), shown);
                badges += shown ? 1 : 0;
            }
            // Each row must show at least one badge, so rows holding no premium titles can't pass
            // vacuously.
            assertTrue(main.getResources().getResourceEntryName(id) + " shows a premium title", badges > 0);
        }
        RecyclerView series = row(main, R.id.rv_series_popular);
        java.util.List<Boolean> shown = new java.util.ArrayList<>(), expected = new java.util.ArrayList<>();
        for (int i = 0; i < series.getChildCount(); i++) {
            shown.add(series.getChildAt(i).findViewById(R.id.featuredBadge).getVisibility() == View.VISIBLE);
            expected.add(featured.get(text(series.getChildAt(i), R.id.titleText)));
        }
        // At least one visible series must be featured, or the equality below would prove nothing.
        assertTrue(expected.contains(true));
        assertEquals(expected, shown);
    }

    @Test
    public void pinnedAndSeriesRowsShowEveryGenreOfATitle() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Every genre of the title is shown, joined by a comma and a space.
        assertEquals("Comedy, Drama", genres(row(main, R.id.rv_pinned), "Paper Crowns"));
        assertEquals("Drama, Action", genres(row(main, R.id.rv_series_popular), "Salt Roads"));
    }

    static String genres(RecyclerView recycler, String title) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (title.equals(text(recycler.getChildAt(i), R.id.titleText))) return text(recycler.getChildAt(i), R.id.genreText);
        }
        // Null when the title isn't among the laid-out children.
        return null;
    }

    @Test
    public void recycledCardDropsTheNewEpisodesBadge() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView trending = row(main, R.id.rv_trending);
        // The second card is Salt Roads, whose new-episodes badge is visible.
        View card = trending.getChildAt(1);
        assertEquals("Salt Roads", text(card, R.id.movietitle));
        assertEquals(View.VISIBLE, card.findViewById(R.id.hasNewEpisodes).getVisibility());

        // Two cards wide: scrolling on rebinds the serie's card to a later title.
        trending.layout(0, 0, card.getRight(), 600);
        // Scrolls one card width at a time, at most 20 times, until this same view has been
        // rebound to another title.
        for (int i = 0; i < 20 && "Salt Roads".equals(text(card, R.id.movietitle)); i++) {
            trending.scrollBy(card.getWidth(), 0);
        }
        assertEquals("Paper Crowns", text(card, R.id.movietitle));
        assertEquals(View.GONE, card.findViewById(R.id.hasNewEpisodes).getVisibility());
    }

    @Test
    public void featuredSliderShowsTheFeaturedTitlesAndTheirWatchlistState() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Saving Salt Roads, id 11, locally before the activity is built makes its slider page
        // show the in-favorite icon while the others show the add icon.
        app.mediaRepository.saveSeries(new Series("11", "11", "Salt Roads", "/salt.jpg"));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // Four featured titles come from this class's server.
        assertEquals(4, row(main, R.id.rv_featured).getAdapter().getItemCount());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(FeaturedSliderTest.page(main, "Salt Roads").binding.watchlistButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.add_from_queue, shadowOf(FeaturedSliderTest.page(main, "Kite Spirits").binding.watchlistButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.add_from_queue, shadowOf(FeaturedSliderTest.page(main, "The Quiet Harbour").binding.watchlistButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void continueWatchingShowsTheHistoryRows() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // A history entry for media 1 with type 0, saved before launch so the continue-watching
        // row has it when the activity starts.
        History history = new History();
        history.id = "7";
        history.mediaId = "1";
        history.type = "0";
        history.title = "The Quiet Harbour";
        app.database.historyDao().save(history);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        RecyclerView watching = row(main, R.id.rv_countinue_watching);
        assertEquals(1, watching.getAdapter().getItemCount());
        assertEquals("The Quiet Harbour", text(watching.getChildAt(0), R.id.titleText));
    }

    @Test
    public void aContinueWatchingCardOpensItsSerieAndALongPressRemovesIt() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        History history = new History();
        // With type 1 and a title of the form name : episode, the card is expected to open the
        // serie details for Salt Roads.
        history.id = "11";
        history.mediaId = "1111";
        history.type = "1";
        history.title = "Salt Roads : The Well";
        app.database.historyDao().save(history);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        RecyclerView watching = row(main, R.id.rv_countinue_watching);
        watching.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        // Unlike the list cards, this launch is asynchronous, so it is awaited.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.seriedetails.SerieDetailsActivity", opened.getComponent().getClassName());
        assertEquals("Salt Roads", ((Media) opened.getSerializableExtra("movie")).getName());

        // A long press on the same card deletes the entry; the row empties once the deletion has
        // been applied.
        watching.getChildAt(0).findViewById(R.id.itemLayout).performLongClick();
        await(() -> watching.getAdapter().getItemCount() == 0);
    }

    @Test
    public void clearHistoryAsksThenEmptiesTheRow() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        History history = new History();
        history.id = "7";
        history.mediaId = "1";
        history.type = "0";
        history.title = "The Quiet Harbour";
        app.database.historyDao().save(history);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView watching = row(main, R.id.rv_countinue_watching);

        main.findViewById(R.id.clearHistory).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // bt_getcode is the confirming button in the clear-history dialog.
        confirm.findViewById(R.id.bt_getcode).performClick();

        assertEquals("History has been cleared !", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!confirm.isShowing());
        // The toast and dismissal come at once; the row empties only after the asynchronous clear.
        await(() -> watching.getAdapter().getItemCount() == 0);
    }

    @Test
    public void seeAllOpensTheBrowseScreenAtItsKind() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        for (int id : new int[]{R.id.new_releases_all, R.id.top20_all, R.id.most_popular_all, R.id.trending_all,
                R.id.recommended_all, R.id.choosed_all, R.id.this_week_all, R.id.popular_series_all, R.id.latest_series_all,
                R.id.episodes_all, R.id.animes_all, R.id.animes_episodes_all, R.id.sreaming_all}) {
            View seeAll = main.findViewById(id);
            // Each see-all link must have a laid-out size, not merely exist in the layout.
            assertTrue(main.getResources().getResourceEntryName(id) + " has a size", seeAll.getWidth() > 0 && seeAll.getHeight() > 0);
        }
        main.findViewById(R.id.popular_series_all).performClick();

        // The popular-series link replaces the fragment container with the browse tabs, opened at
        // tab 1.
        browse.NetworksTabsFragment browse = (browse.NetworksTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(1, browse.binding.viewPager.getCurrentItem());

        // A fresh activity for the streaming link, since the first one now shows the browse
        // fragment.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.sreaming_all).performClick();
        streaming.StreamingTabsFragment live = (streaming.StreamingTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The streaming link opens its tabs at index 3.
        assertEquals(3, live.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aLongPressOnAListRowTogglesItsWatchlistEntry() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View harbour = row(main, R.id.rv_recommended).getChildAt(0).findViewById(R.id.itemLayout);
        // Without a session the long press stores movie 1 locally; the favorite flag is written
        // asynchronously.
        harbour.performLongClick();
        assertEquals("Added The Quiet Harbour To Watchlist", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        await(() -> app.mediaRepository.isFavorite(1));

        // Storing tokens from a direct login call makes later long presses go through the server's
        // add and remove requests.
        app.sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        await(() -> app.settingsManager.getSettings().getLatestVersion() != null);
        // The same view is pressed twice: the first press posts an add, the second a delete, each
        // awaited in the server log.
        harbour.performLongClick();
        await(() -> server.received.contains("POST /api/movie/addtofav/1"));
        harbour.performLongClick();
        await(() -> server.received.contains("DELETE /api/movie/removefromfav/1"));
        await(() -> "Removed From Watchlist".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
