/*
 * Room access to DownloadInfo rows; both queries read the whole table mapped to DownloadItem.
 */
package com.zanime_newapp.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

/** The download manager's downloads. */
@Dao
public interface DownloadDao {
    /**
     * Uses Room's default abort strategy, so inserting an id already stored throws.
     */
    @Insert
    void insert(DownloadInfo info);

    /**
     * Update and delete match rows by the primary key id.
     */
    @Update
    void update(DownloadInfo info);

    @Delete
    void delete(DownloadInfo info);

    /**
     * The LiveData re-queries and emits again whenever the table changes.
     */
    @Query("SELECT * FROM DownloadInfo")
    LiveData<List<DownloadItem>> observeAll();

    @Query("SELECT * FROM DownloadInfo")
    List<DownloadItem> getAll();
}
