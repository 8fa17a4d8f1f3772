package com.zanime_newapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.zanime_newapp.data.local.entity.Download;

/**
 * The downloaded titles kept in the local library.
 */
@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Download download);

    /** Keeps the download's row as it is now, whether or not it was stored before. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void update(Download download);
}
