/*
 * Room DAO for My List. Writes replace any conflicting row. Reads come back either as LiveData or,
 * for isFavorite, as a synchronous boolean the screens can check while they draw.
 */
package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.zanime_newapp.data.local.entity.Media;

/**
 * The titles kept in My List.
 */
@Dao
public interface MediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Media media);

    @Delete
    void delete(Media media);

    /**
     * Removes a title by its id alone, whereas delete needs the full entity and matches on its
     * primary key.
     */
    @Query("DELETE FROM media WHERE id = :id")
    void deleteById(String id);

    @Query("DELETE FROM media")
    void deleteAll();

    /**
     * LIMIT 1 yields at most one row, and the LiveData holds null while no row has that id.
     */
    @Query("SELECT * FROM media WHERE id = :id LIMIT 1")
    LiveData<Media> getMediaById(int id);

    /** Every title in My List, for the My List tab. */
    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavorites();

    /**
     * The EXISTS query returns 0 or 1, which Room maps to false or true; it runs on the caller's
     * thread.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isFavorite(int id);
}
