/*
 * Declares the Room database over the seven entity tables listed below, with GenresConverter
 * storing genre lists as text. Room generates its implementation, and each abstract accessor
 * returns the DAO for one table.
 */
package com.zanime_newapp.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zanime_newapp.data.local.dao.AnimeDao;
import com.zanime_newapp.data.local.dao.DownloadDao;
import com.zanime_newapp.data.local.dao.HistoryDao;
import com.zanime_newapp.data.local.dao.MediaDao;
import com.zanime_newapp.data.local.dao.ResumeDao;
import com.zanime_newapp.data.local.dao.SeriesDao;
import com.zanime_newapp.data.local.dao.StreamDao;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.data.model.media.Resume;

/**
 * The app's local library: My List, watchlists, history, resume points and downloads. Built once
 * by EasyPlexApp at start.
 */
@Database(entities = {Media.class, History.class, Resume.class, Series.class, Stream.class,
        Animes.class, Download.class}, version = 1, exportSchema = false)
@TypeConverters(GenresConverter.class)
public abstract class EasyPlexDatabase extends RoomDatabase {
    // The database file's name on the device; changing it makes the app open a new, empty database
    // and leaves the old library unread.
    public static final String NAME = "easyplex.db";

    // Every DAO comes from the single database instance, so all of them work on the same file and
    // connection pool.
    public abstract HistoryDao historyDao();
    public abstract MediaDao mediaDao();
    public abstract ResumeDao resumeDao();
    public abstract SeriesDao seriesDao();
    public abstract StreamDao streamDao();
    public abstract AnimeDao animeDao();
    public abstract DownloadDao downloadDao();
}
