/*
 * Room database stored in downloads.db, holding Tag and DownloadInfo rows, with UUID keys kept as
 * text through UuidConverter. getInstance caches one instance per application context and sets
 * databaseCreated. When the file already existed it sets the flag at once. Otherwise the creation
 * callback sets it, after TaskDispatcher has run against the new database on a background thread.
 */
package com.zanime_newapp.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;
import java.util.concurrent.Executors;

import app.tasks.TaskDispatcher;
import model.Tag;
import model.TagDao;

/**
 * The download manager's database. Its lists wait for the ready flag
 * (UiUpdateCallback kind 4): it holds a value once the database has been created and seeded
 * with its tags (TaskDispatcher kind 19).
 */
@Database(entities = {Tag.class, DownloadInfo.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.UuidConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "downloads.db";

    private static AppDatabase instance;
    private static Context instanceContext;

    // The shown code only ever posts true here and never clears it, so the flag stays true once
    // set.
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract TagDao tagDao();

    public abstract DownloadDao downloadDao();

    /** Download ids are kept as their text. */
    public static class UuidConverter {
        @TypeConverter
        public static String fromUuid(UUID id) {
            // Null maps to null in both directions.
            return id == null ? null : id.toString();
        }

        @TypeConverter
        public static UUID toUuid(String id) {
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID.
            return id == null ? null : UUID.fromString(id);
        }
    }

    public static synchronized AppDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context replaces the cached instance rather than reusing it.
        if (instance == null || instanceContext != appContext) {
            // The existence check must come before build, because Room creates the file only when
            // it first opens the database.
            boolean existed = appContext.getDatabasePath(DATABASE_NAME).exists();
            instanceContext = appContext;
            instance = build(appContext);
            if (existed) {
                // postValue can be called from any thread, and getInstance may run off the main
                // thread.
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
                        // Moved to its own thread so TaskDispatcher's work does not hold up the
                        // open that triggered onCreate; getInstance returns the cached instance.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            AppDatabase database = getInstance(appContext);
                            new TaskDispatcher(appContext, database).run();
                            // Posted only after run returns, so readers waiting on the flag never
                            // see it before that work is done.
                            database.databaseCreated.postValue(true);
                        });
                    }
                })
                .build();
    }
}
