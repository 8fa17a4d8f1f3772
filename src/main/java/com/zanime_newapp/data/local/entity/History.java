package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * A watched title in the local history, one row per title (its id and type): id is the title's id,
 * mediaId and resumeId the key that the player writes the resume point under (the episode's id for
 * an episode), episodeId the episode last started.
 */
@Entity(tableName = "history", primaryKeys = {"id", "type"})
public class History implements Serializable {
    @NonNull public String id = "";
    public String mediaId;
    public String episodeId;
    public String resumeId;
    /** "0" movie, "1" serie, or "anime". */
    @NonNull public String type = "";
    public String title;
    public String poster;

    @NonNull public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPoster() { return poster; }
}
