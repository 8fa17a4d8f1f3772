package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * TMDB's external ids of a show; the IMDb id is the one read.
 */
public class ExternalIdsResponse implements Serializable {
    @SerializedName("imdb_id")
    public String externalId;

    public String getExternalId() { return externalId; }
}
