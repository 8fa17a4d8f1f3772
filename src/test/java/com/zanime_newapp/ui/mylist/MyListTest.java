package com.zanime_newapp.ui.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.base.BaseActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.callbacks.FavoriteAdapter;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/** LIBRARY-1: the My List tab of the main shell shows the titles saved in the local library. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    private static Media saved(String id, String name, String type, int featured) {
        Media media = new Media();
        media.id = id;
        media.name = name;
        media.type = type;
        media.featured = featured;
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Completable.fromAction(() -> app.mediaRepository.save(media)).subscribeOn(Schedulers.io()).blockingAwait();
        return media;
    }

    private static RecyclerView openMyList(BaseActivity main, int rows) throws InterruptedException {
        main.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The query answers on the main thread after a while, even when the list is empty.
        for (int i = 0; i < 200 && (i < 25 || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myListTabShowsTheSavedTitles() throws Exception {
        saved("11", "Northern Tides", "serie", 1);
        saved("21", "Sky Blades", "anime", 0);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        RecyclerView list = openMyList(main, 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Northern Tides", text(list.getChildAt(0), R.id.titleText));
        assertEquals("Sky Blades", text(list.getChildAt(1), R.id.titleText));
        assertEquals(View.GONE, main.findViewById(R.id.noMoviesFound).getVisibility());
    }

    @Test
    public void tappingASavedTitleOpensItsDetails() throws Exception {
        saved("21", "Sky Blades", "anime", 0);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = openMyList(main, 1);

        list.getChildAt(0).findViewById(R.id.itemLayout).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.animes.AnimeDetailsActivity", opened.getComponent().getClassName());
        assertEquals("Sky Blades", ((Media) opened.getSerializableExtra("movie")).getName());
    }

    @Test
    public void recycledRowDropsTheFeaturedBadgeAndShowsEveryGenre() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FavoriteAdapter adapter = new FavoriteAdapter();
        adapter.context = main;
        Media featured = new Media();
        featured.name = "Northern Tides";
        featured.featured = 1;
        featured.genres = Arrays.asList(genre("Drama"), genre("Mystery"));
        Media plain = new Media();
        plain.name = "Sky Blades";
        adapter.items = Arrays.asList(featured, plain);
        RecyclerView parent = new RecyclerView(main);
        parent.setLayoutManager(new GridLayoutManager(main, 3));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.featuredBadge).getVisibility());
        assertEquals("Drama, Mystery", text(holder.itemView, R.id.genreText));

        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.featuredBadge).getVisibility());
        assertEquals("", text(holder.itemView, R.id.genreText));
    }

    private static Genre genre(String name) {
        Genre genre = new Genre();
        genre.name = name;
        return genre;
    }

    @Test
    public void emptyListShowsTheEmptyState() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        openMyList(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMoviesFound).getVisibility());
    }
}
