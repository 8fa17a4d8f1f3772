package com.zanime_newapp.data.model.media;

import java.io.Serializable;

/**
 * Where playback of a title stopped, as saved by the player on one device.
 */
public class Resume implements Serializable {
    public String mediaId;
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
