/*
 * Room row of the series table, kept by SeriesDao and Serializable so it can travel between
 * screens; Room uses the empty constructor, and the @Ignore one is for code.
 */
package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zanime_newapp.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * A serie kept in the local watchlist.
 */
@Entity(tableName = "series")
public class Series implements Serializable {
    /**
     * Starts as an empty string so the non-null primary key is never null on a new instance.
     */
    @PrimaryKey @NonNull public String id = "";
    public String tmdbId;
    public String name;
    public String posterPath;
    public List<Genre> genres;

    public Series() {
    }

    @Ignore
    public Series(@NonNull String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    @NonNull public String getId() { return id; }
    public String getName() { return name; }
}
