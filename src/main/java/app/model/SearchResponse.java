package app.model;

import com.zanime_newapp.data.local.entity.Media;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {
    /** The titles whose title or name holds the query. */
    public List<Media> search;

    public List<Media> getSearch() { return search; }
}
