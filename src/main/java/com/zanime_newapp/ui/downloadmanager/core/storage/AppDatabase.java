package com.zanime_newapp.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executors;

import app.tasks.TaskDispatcher;
import model.Tag;
import model.TagDao;

/**
 * The download manager's database (DOWNLOADS). Its lists wait for the ready flag
 * (UiUpdateCallback kind 4): it holds a value once the database has been created and seeded
 * with its tags (TaskDispatcher kind 19).
 */
@Database(entities = {Tag.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "downloads.db";

    private static AppDatabase instance;
    private static Context instanceContext;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract TagDao tagDao();

    public static synchronized AppDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instanceContext != appContext) {
            boolean existed = appContext.getDatabasePath(DATABASE_NAME).exists();
            instanceContext = appContext;
            instance = build(appContext);
            if (existed) {
                instance.databaseCreated.postValue(true);
            }
        }
        return instance;
    }

    private static AppDatabase build(Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        Executors.newSingleThreadExecutor().execute(() -> {
                            AppDatabase database = getInstance(appContext);
                            new TaskDispatcher(appContext, database).run();
                            database.databaseCreated.postValue(true);
                        });
                    }
                })
                .build();
    }
}
