/*
 * Room access to the series table, the watchlist's store: save, delete and deleteAll write it,
 * while isInWatchlist and getAll read it.
 */
package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zanime_newapp.data.local.entity.Series;

import java.util.List;

/**
 * The series in the local watchlist.
 */
@Dao
public interface SeriesDao {
    /**
     * REPLACE makes a second save of the same id overwrite the row instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Series series);

    @Delete
    void delete(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isInWatchlist(int id);

    @Query("DELETE FROM series")
    void deleteAll();

    /** Every saved row, for My List. */
    @Query("SELECT * FROM series")
    LiveData<List<Series>> getAll();
}
