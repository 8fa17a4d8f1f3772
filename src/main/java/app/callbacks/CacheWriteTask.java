package app.callbacks;

import io.reactivex.functions.Action;

/**
 * Runs one repository write chosen by kind, reading the owner's controller state at run time
 * rather than at construction: 0 saves the history, 1 removes the serie and 2 saves it, 3 removes
 * the anime and 4 saves it (FeaturedActionListener's watchlist toggle).
 */
public final class CacheWriteTask implements Action {
  public final int kind;
  public final MediaPlaybackController.PlaybackHandler owner;

  public CacheWriteTask(MediaPlaybackController.PlaybackHandler owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        owner.controller.repository.historyDao.save(
                owner.controller.history);
        return;
      case 1:
        owner.controller.repository.removeSeries(owner.controller.series);
        return;
      case 2:
        owner.controller.repository.seriesDao.save(
                owner.controller.series);
        return;
      case 3:
        owner.controller.repository.animeDao.delete(owner.controller.animes);
        return;
      case 4:
        owner.controller.repository.animeDao.save(
                owner.controller.animes);
        return;
      // Any kind outside 0–4 falls back to the history insert of kind 0.
      default:
        owner.controller.repository.historyDao.save(
                owner.controller.history);
        return;
    }
  }
}
