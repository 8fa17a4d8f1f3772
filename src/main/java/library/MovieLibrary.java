package library;

import com.zanime_newapp.EasyPlexApp;

import repository.MediaRepository;

/**
 * The local library of saved titles: the repository the lists add to and remove from,
 * also read as its store.
 */
public class MovieLibrary {
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final MediaRepository store = repository;

    /** Saves a title into the library (ActionDispatcher 24). */
    public static class Saver {
        public final MovieLibrary outer;

        public Saver(MovieLibrary outer) {
            this.outer = outer;
        }
    }
}
