package com.zanime_newapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zanime_newapp.data.model.media.Resume;

/**
 * Resume points kept on the device (settings' resume offline mode).
 */
@Dao
public interface ResumeDao {
    /** Keeps a resume point; a later one of the same media id replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Resume resume);

    @Query("DELETE FROM resume")
    void deleteAll();

    @Query("SELECT * FROM resume WHERE mediaId = :mediaId LIMIT 1")
    LiveData<Resume> getResume(int mediaId);
}
