package app.callbacks;

import io.reactivex.functions.Action;

/**
 * Runs one repository write chosen by kind, reading the owner's controller state at run time
 * rather than at construction. Kinds 1 and 3 do the same write.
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
        owner.controller.repository.historyDao.insert(
                owner.controller.history);
        return;
      case 1:
        owner.controller.repository.cacheSeries(owner.controller.series);
        return;
      case 2:
        owner.controller.repository.seriesDao.insert(
                owner.controller.series);
        return;
      case 3:
        owner.controller.repository.cacheSeries(owner.controller.series);
        return;
      case 4:
        owner.controller.repository.animeDao.insert(
                owner.controller.animes);
        return;
      // Any kind outside 0–4 falls back to the history insert of kind 0.
      default:
        owner.controller.repository.historyDao.insert(
                owner.controller.history);
        return;
    }
  }
}
