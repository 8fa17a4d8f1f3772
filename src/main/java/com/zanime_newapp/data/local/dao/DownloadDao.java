package com.zanime_newapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.zanime_newapp.data.local.entity.Download;

/**
 * The downloaded titles kept in the local library.
 */
@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Download download);

    @Update
    void update(Download download);
}
