/*
 * An Rx Action that, when run, deletes the History the presenter holds at that moment through the
 * repository's history DAO. The mode only picks a switch branch, and both branches perform the
 * same delete.
 */
package app.callbacks;

import com.zanime_newapp.data.local.entity.History;

import io.reactivex.functions.Action;
import repository.AnimeRepository;

public final class HistoryRemovalTask implements Action {
    public final int mode;
    public final HistoryPresenter.HistoryPresenterCallbacks presenter;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HistoryPresenter historyPresenter = presenter.outer;
                AnimeRepository repository = historyPresenter.repository;
                // The history is read at run time, not at construction, so it is whatever the
                // presenter holds when the action runs.
                History history = historyPresenter.history;
                repository.historyDao.delete(history);
                break;
            default:
                historyPresenter = presenter.outer;
                repository = historyPresenter.repository;
                history = historyPresenter.history;
                repository.historyDao.delete(history);
        }


    }

    public HistoryRemovalTask(HistoryPresenter.HistoryPresenterCallbacks presenter, int mode) {

        this.mode = mode;
        this.presenter = presenter;
    }
}
