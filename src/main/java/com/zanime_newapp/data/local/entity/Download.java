package com.zanime_newapp.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A downloaded title kept in the local library.
 */
@Entity(tableName = "downloads")
public class Download implements Serializable {
    @PrimaryKey @NonNull public String id = "";
}
