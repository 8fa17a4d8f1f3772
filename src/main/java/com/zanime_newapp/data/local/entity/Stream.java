/*
 * Room row of the streams table, read and written by StreamDao and Serializable for passing
 * between screens.
 */
package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zanime_newapp.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * A live stream kept in the local library.
 */
@Entity(tableName = "streams")
public class Stream implements Serializable {
    /**
     * Empty by default so the non-null key holds on a new instance.
     */
    @PrimaryKey @NonNull public String id = "";
    public String name;
    public String posterPath;
    public List<Genre> genres;

    @NonNull public String getId() { return id; }
}
