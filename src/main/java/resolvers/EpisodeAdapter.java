package resolvers;

import java.util.ArrayList;

import app.dispatch2.LinkRequestHandler;
import cast.CastLauncher;

/** One quality asked for its direct link: the labels, the chosen index, the links so far, the callback. */
public class EpisodeAdapter implements LinkRequestHandler {
    public final CharSequence[] names;
    public final int position;
    public final ArrayList links;
    public final CastLauncher.QualityListCallback callback;

    public EpisodeAdapter(CharSequence[] names, int position, ArrayList links, CastLauncher.QualityListCallback callback) {
        this.names = names;
        this.position = position;
        this.links = links;
        this.callback = callback;
    }
}
