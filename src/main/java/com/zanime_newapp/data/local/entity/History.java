package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A watched title or episode in the local history, with the keys that find its resume point.
 */
@Entity(tableName = "history")
public class History implements Serializable {
    @PrimaryKey @NonNull public String id = "";
    public String mediaId;
    public String episodeId;
    public String resumeId;
    /** "0" movie, "1" serie, or "anime". */
    public String type;
    public String title;
    public String poster;

    @NonNull public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPoster() { return poster; }
}
