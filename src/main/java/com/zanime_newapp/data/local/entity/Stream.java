package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A live stream kept in the local library.
 */
@Entity(tableName = "streams")
public class Stream implements Serializable {
    @PrimaryKey @NonNull public String id = "";

    @NonNull public String getId() { return id; }
}
