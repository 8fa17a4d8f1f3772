/*
 * Gets an episode's resume LiveData by asking the repository for the entry stored under the
 * episode's id.
 */
package app.ui.listeners2;

import androidx.lifecycle.LiveData;

import media.MediaItem;
import repository.AnimeRepository;

public final class EpisodeLiveDataProvider {
    public static LiveData episodeLiveData(MediaItem episode, AnimeRepository animeRepository) {
        return animeRepository.getResume(episode.getId());
    }
}
