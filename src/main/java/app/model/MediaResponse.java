package app.model;

import com.zanime_newapp.data.local.entity.Media;

import java.io.Serializable;
import java.util.List;

/**
 * One page of titles; an empty page ends the list.
 */
public class MediaResponse implements Serializable {
    public List<Media> media;

    public List<Media> getMediaList() { return media; }
}
