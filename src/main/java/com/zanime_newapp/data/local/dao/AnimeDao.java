/*
 * Room DAO for the anime watchlist. save overwrites any conflicting row, isInWatchlist answers at
 * once from an EXISTS query, and getAll is observed as LiveData that refreshes when the table
 * changes.
 */
package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zanime_newapp.data.local.entity.Animes;

import java.util.List;

/**
 * The animes in the local watchlist.
 */
@Dao
public interface AnimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Animes animes);

    @Delete
    void delete(Animes animes);

    /**
     * Runs synchronously on the caller's thread; the builder in EasyPlexApp allows this on the
     * main thread.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isInWatchlist(int id);

    /**
     * Empties the whole watchlist.
     */
    @Query("DELETE FROM animes")
    void deleteAll();

    /** Every saved row, for My List. */
    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getAll();
}
