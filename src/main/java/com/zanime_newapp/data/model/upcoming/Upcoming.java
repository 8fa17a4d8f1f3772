/*
 * Upcoming release as parsed from the server: plain public fields with getters, Serializable so it
 * can be passed between screens; the date and type stay raw strings.
 */
package com.zanime_newapp.data.model.upcoming;

import java.io.Serializable;

public class Upcoming implements Serializable {
    public int id;
    public String title;
    public String overview;
    public String posterUrl;
    public String releaseDate;
    public String type;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getOverview() { return overview; }
    public String getPosterUrl() { return posterUrl; }
    public String getReleaseDate() { return releaseDate; }
    public String getType() { return type; }
}
