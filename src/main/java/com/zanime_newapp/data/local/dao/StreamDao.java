/*
 * Room access to the streams table: save, delete and deleteAll write it, isFavorite checks one id
 * and getAll hands the whole table to observers.
 */
package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zanime_newapp.data.local.entity.Stream;

import java.util.List;

/**
 * The live streams kept in the local library.
 */
@Dao
public interface StreamDao {
    /**
     * REPLACE lets saving an id already present overwrite that row instead of throwing a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Stream stream);

    @Delete
    void delete(Stream stream);

    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    boolean isFavorite(String id);

    @Query("DELETE FROM streams")
    void deleteAll();

    /** Every saved row, for My List. */
    @Query("SELECT * FROM streams")
    LiveData<List<Stream>> getAll();
}
