package com.zanime_newapp.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.List;

/** Keeps a saved title's genres in its library row, as the server's JSON list. */
public class GenresConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromGenres(List<Genre> genres) {
        return genres == null ? null : GSON.toJson(genres);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Genre>>() { }.getType());
    }
}
