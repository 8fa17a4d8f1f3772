/*
 * Room row of the animes table, Serializable for passing between screens; Room fills it through
 * the no-argument constructor, and the @Ignore one is for code that builds a row by hand.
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
 * An anime kept in the local watchlist.
 */
@Entity(tableName = "animes")
public class Animes implements Serializable {
    @PrimaryKey @NonNull public String id = "";
    public String tmdbId;
    public String title;
    public String posterPath;
    public List<Genre> genres;

    public Animes() {
    }

    @Ignore
    public Animes(@NonNull String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    @NonNull public String getId() { return id; }
    public String getTitle() { return title; }
}
