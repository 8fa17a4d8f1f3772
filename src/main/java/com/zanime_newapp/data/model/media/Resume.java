package com.zanime_newapp.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Where playback of a title stopped, as saved by the player on one device; also the row kept
 * locally, one per media id.
 */
@Entity(tableName = "resume")
public class Resume implements Serializable {
    @PrimaryKey @NonNull public String mediaId;
    public Integer position;
    public Integer duration;
    public String deviceId;
    public int status;

    public String getMediaId() { return mediaId; }
    public Integer getPosition() { return position; }
    public Integer getDuration() { return duration; }
    public String getDeviceId() { return deviceId; }
    public int getStatus() { return status; }
}
