package of;

import repository.AnimeRepository;

/** The download list's rows, with the repository that holds the downloaded titles. */
public class DownloadsAdapter {
    public final AnimeRepository repository;

    public DownloadsAdapter(AnimeRepository repository) {
        this.repository = repository;
    }

    /** One download row. */
    public static class ViewHolder {
        public final DownloadsAdapter owner;

        public ViewHolder(DownloadsAdapter owner) {
            this.owner = owner;
        }
    }
}
