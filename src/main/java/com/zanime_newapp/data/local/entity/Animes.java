package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * An anime kept in the local watchlist.
 */
@Entity(tableName = "animes")
public class Animes implements Serializable {
    @PrimaryKey @NonNull public String id = "";
    public String tmdbId;
    public String title;
    public String posterPath;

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
