/*
 * Plain holder for the lists that fill the browse filters; each list is used as received and stays
 * null when the payload leaves it out.
 */
package com.zanime_newapp.data.model.genres;

import com.zanime_newapp.data.model.networks.Network;

import java.io.Serializable;
import java.util.List;

/**
 * The genre, category and network lists that fill the browse filters.
 */
public class GenresByID implements Serializable {
    public List<Genre> genres;
    public List<Genre> items;
    /**
     * Networks, not genres, unlike the other three lists.
     */
    public List<Network> otherItems;
    public List<Genre> seasons;

    public List<Genre> getGenres() { return genres; }
    public List<Genre> getItems() { return items; }
    public List<Network> getOtherItems() { return otherItems; }
    public List<Genre> getSeasons() { return seasons; }
}
