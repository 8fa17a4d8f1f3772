/*
 * Featured item holding the id, title, poster and link of one entry, Serializable for passing
 * between screens.
 */
package com.zanime_newapp.data.model.featureds;

import java.io.Serializable;

public class Featured implements Serializable {
    public int id;
    public String title;
    public String posterPath;
    public String link;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getPosterPath() { return posterPath; }
    public String getLink() { return link; }
}
