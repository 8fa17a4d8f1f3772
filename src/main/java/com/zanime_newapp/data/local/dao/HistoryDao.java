package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zanime_newapp.data.local.entity.History;

/**
 * The watch history: one row per title or episode watched.
 */
@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Delete
    void delete(History history);

    /** Takes a title (by its id) out of the history. */
    @Query("DELETE FROM history WHERE id = :id")
    int deleteByMedia(String id);

    @Query("DELETE FROM history")
    void deleteAll();

    @Query("SELECT * FROM history")
    LiveData<java.util.List<History>> getAll();

    /** The history row of a title, by its id and type ("0", "1" or "anime"). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    LiveData<History> getHistory(int id, String type);
}
