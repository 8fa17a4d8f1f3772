package com.zanime_newapp.ui.downloadmanager.core.storage;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;

/**
 * The download manager's database (DOWNLOADS). So far only the ready flag that gates its lists
 * (UiUpdateCallback kind 4): it holds a value once the database has been created.
 */
public abstract class AppDatabase extends RoomDatabase {
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();
}
