/*
 * Empties one local table of the repository when run as an RxJava Action: kind 0 clears history, 1
 * clears media, and any other kind clears resume entries.
 */
package app.handlers;

import repository.AnimeRepository;
import io.reactivex.functions.Action;

public final class ViewModelCleanupRunnable implements Action {
	
	public final int kind;
	public final AnimeRepository repository;
	
	public ViewModelCleanupRunnable(AnimeRepository repository, int kind) {
		this.kind = kind;
		this.repository = repository;
	}

    @Override
    public final void run() {
		switch (kind) {
			case 0 : {this.repository.historyDao.deleteAll();break;}
			case 1 : {this.repository.mediaDao.deleteAll();break;}
			default: {this.repository.resumeDao.deleteAll();break;}
		}
	}
}
