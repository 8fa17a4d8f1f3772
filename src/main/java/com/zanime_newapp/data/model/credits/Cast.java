/*
 * Cast member model filled from JSON by Gson, Serializable so a list of them can travel inside a
 * Media object.
 */
package com.zanime_newapp.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cast member, as TMDB's credits list names the fields.
 */
public class Cast implements Serializable {
    public String id;
    public String name;
    public int gender;
    /**
     * Maps the JSON key profile_path onto this field.
     */
    @SerializedName("profile_path")
    public String profilePath;

    public String getId() { return id; }
    public String getName() { return name; }
    public int getGender() { return gender; }
    public String getProfilePath() { return profilePath; }
}
