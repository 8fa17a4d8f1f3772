package presets;

import model.Tag;

/** The tags a new download database starts with; the first is the current one when none is stored. */
public final class TagDefaults {
    public static final Tag[] TAGS = {
            new Tag("Movies"),
            new Tag("Series"),
            new Tag("Animes"),
    };

    private TagDefaults() {
    }
}
