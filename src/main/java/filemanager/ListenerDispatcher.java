/*
 * Routes callbacks from many unrelated listener interfaces to one target object chosen at
 * construction. Each constructor stores its argument in target and fixes kind to a distinct number
 * from 0 to 18. Every callback method either switches on kind to pick its cast and action, or
 * casts target to a single type outright. A dispatcher therefore works only for the callbacks that
 * match the constructor that built it, and calling another callback casts target to the wrong type
 * and throws ClassCastException.
 */
package filemanager;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileListAdapter;
import com.zanime_newapp.ui.downloadmanager.ui.settings.SettingsFragment;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.viewmodels.GenresViewModel;
import com.zanime_newapp.ui.viewmodels.NetworksViewModel;
import com.zanime_newapp.ui.viewmodels.SearchViewModel;
import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import adapters.ItemAdapter;
import adapters.ItemController;

import browse.NetworksTabsFragment;

import dialogs.AlertDialogFragment;

import downloadlist.DownloadListFragment;

import downloads.DownloadActions.DownloadActionsHost;

import events.EventReceiver;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import logging.Logger2;

import app.callbacks.CastPlaybackActions.CastPlaybackActionsHost;
import app.callbacks.CastSourceActions.CastSourceActionsHost;

import queue.QueueFragment;
import queue.QueueFragment.QueueMenuHandler;

import repository.AnimeRepository;

import search.DelayedSearchAction;
import search.SearchState;

import settings.BatterySettingsFragment;

import queue.QueueState;

import streaming.StreamingTabsFragment;

public final class ListenerDispatcher
	implements EventReceiver, Preference.OnPreferenceClickListener, Action,
						 TabLayoutMediator.TabConfigurationStrategy,
						 QueueState.ChangeListener, ItemAdapter.OnChangedListener,
						 SwipeRefreshLayout.OnRefreshListener, Consumer<Object> {

	/**
	 * Selects the branch taken in onConfigureTab, accept and run, and is set once by the
	 * constructor.
	 */
	public final int kind;
	/**
	 * The object the callbacks act on; its runtime type must match kind for the casts below to
	 * succeed.
	 */
	public final Object target;

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		switch (kind) {
			case 6: {
				final NetworksTabsFragment fragment = (NetworksTabsFragment) target;
				if (position == 0) {
					tab.setText(fragment.getResources().getString(R.string.movies));
				} else if (position == 1) {
					tab.setText(fragment.getResources().getString(R.string.series));
				} else if (position == 2) {
					tab.setText(fragment.getResources().getString(R.string.animes));
				} else {
					tab.setText(fragment.getResources().getString(R.string.networks));
				}
				break;
			}
			default: {
				final StreamingTabsFragment fragment = (StreamingTabsFragment) target;
				if (position == 0) {
					tab.setText(fragment.getResources().getString(R.string.movies));
				} else if (position == 1) {
					tab.setText(fragment.getResources().getString(R.string.series));
				} else if (position == 2) {
					tab.setText(fragment.getResources().getString(R.string.animes));
				} else {
					tab.setText(fragment.getResources().getString(R.string.streaming));
				}
				break;
			}
		}

	}

	@Override
	public void accept(final Object object) {
		switch (kind) {
			case 0: {
				((FileListAdapter) target).submitList((List) object);
				break;
			}
			case 1: {
				// Kinds 1 and 3 receive dialog events and ignore any event whose tag does not
				// match their own dialog.
				DownloadListFragment fragment = (DownloadListFragment) target;

				AlertDialogFragment.Event queryResult = (AlertDialogFragment.Event) object;

				// Only events of the delete download dialog are handled here
				if (queryResult.dialogTag != null && queryResult.dialogTag.equals("delete_download_dialog")
						&& fragment.deleteDownloadDialog != null) {

					if (queryResult.type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {

						// On confirm, deletion runs only if the dialog window still exists and a
						// download was chosen, and the checkbox decides whether the stored file is
						// deleted too.
						Dialog dialog = fragment.deleteDownloadDialog.getDialog();
						if (dialog != null && fragment.downloadForDeletion != null) {

							CheckBox isDeleteFileCheckBox =
									dialog.findViewById(R.id.delete_with_file);

							fragment.viewModel.engine.deleteDownloads(isDeleteFileCheckBox.isChecked(),
														 fragment.downloadForDeletion);
						}

						// Both buttons clear the pending download before closing the dialog, so a
						// later event cannot act on the old choice.
						fragment.downloadForDeletion = null;
						fragment.deleteDownloadDialog.dismiss();

					} else if (queryResult.type == AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {

						fragment.downloadForDeletion = null;
						fragment.deleteDownloadDialog.dismiss();
					}
				}
				break;
			}
			case 3: {
				BatterySettingsFragment fragment = (BatterySettingsFragment) target;
				AlertDialogFragment.Event queryResult = (AlertDialogFragment.Event) object;

				// Only the cancel button of the custom battery dialog is acted on, and positive
				// clicks fall through with no effect.
				if (queryResult.dialogTag != null && queryResult.dialogTag.equals("custom_battery_dialog") &&
						queryResult.type == AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {
					fragment.onCustomBatteryDialogCancelled();
				}
				break;
			}
			// Kinds 15 to 17, and through default every kind other than 0, 1 and 3, treat object
			// as a Throwable and log its message. Any other object there throws
			// ClassCastException.
			case 15:
				Logger2.error("In onError()%s", ((Throwable) object).getMessage());
				break;
			case 16:
				Logger2.error("In onError()%s", ((Throwable) object).getMessage());
				break;
			case 17:
				Logger2.error("In onError()%s", ((Throwable) object).getMessage());
				break;
			default:
				Logger2.error("In onError()%s", ((Throwable) object).getMessage());
				break;
		}
	}

	@Override
	public void onRefresh() {
		final SearchState fragment = (SearchState) target;
		fragment.binding.contentLayout.setVisibility(View.VISIBLE);
		fragment.binding.contentLayout.setAlpha(1.0f);
		fragment.binding.statusView.setVisibility(View.GONE);
		fragment.reload();
		(new Handler(Looper.getMainLooper())).postDelayed(new DelayedSearchAction(fragment, 0), 2000);

	}

	@Override
	public boolean onPreferenceClick(final Preference preference) {
		final SettingsFragment fragment = (SettingsFragment) target;
		fragment.openPreference(preference.getKey());
		return true;
	}

	/**
	 * Valid only for kind 9. It refreshes every row of the item adapter rather than a changed
	 * range.
	 */
	public void notifyAdapterChanged() {
		((ItemAdapter) target).notifyDataSetChanged();
	}

	@Override
	public void run() {
		switch (kind) {
			case 4: {
				// Kinds 4, 5 and 12 reach the repository and the history through the host's outer
				// object.
				final AnimeRepository animeRepository =
						((CastSourceActionsHost) target).outer.repository;

				final History item =
						((CastSourceActionsHost) target).outer.history;

				animeRepository.historyDao.save(item);
				break;
			}
			case 5: {
				// Kind 5 uses a MediaRepository instead of an AnimeRepository but saves the
				// history the same way.
				final repository.MediaRepository animeRepository =
						((CastPlaybackActionsHost) target).outer.repository;

				final History item =
						((CastPlaybackActionsHost) target).outer.history;

				animeRepository.historyDao.save(item);
				break;
			}
			case 7: {
				// Kinds 7 and 11 save a Download record rather than a History.
				final AnimeRepository animeRepository =
						((DownloadActionsHost) target).outer.repository;

				final Download item =
						((DownloadActionsHost) target).outer.download;

				animeRepository.downloadDao.save(item);
				break;
			}
			case 11: {

				final AnimeRepository animeRepository =
						((QueueFragment) target).repository;

				final Download item =
						((QueueFragment) target).download;

				animeRepository.downloadDao.save(item);
				break;
			}
			case 12: {

				final AnimeRepository animeRepository =
						((QueueMenuHandler) target).outer.repository;

				final History item =
						((QueueMenuHandler) target).outer.history;

				animeRepository.historyDao.save(item);
				break;
			}

			default: {
				// Default covers kind 13 and any other kind, all treated as
				// EpisodeDetailsActivity.
				final AnimeRepository animeRepository =
						((EpisodeDetailsActivity) target).repository;

				final History item =
						((EpisodeDetailsActivity) target).history;

				animeRepository.historyDao.save(item);
				break;
			}
		}
	}

	/**
	 * The constructors differ only in parameter type and the kind they store, so the argument's
	 * static type picks the kind through overload resolution.
	 */
	public ListenerDispatcher(final FileListAdapter container) {
		kind = 0;
		this.target = container;
	}

	public ListenerDispatcher(final DownloadListFragment container) {
		kind = 1;
		this.target = container;
	}

	public ListenerDispatcher(final SettingsFragment container) {
		kind = 2;
		this.target = container;
	}

	public ListenerDispatcher(final BatterySettingsFragment container) {
		kind = 3;
		this.target = container;
	}

	public ListenerDispatcher(final CastSourceActionsHost container) {
		kind = 4;
		this.target = container;
	}

	public ListenerDispatcher(final CastPlaybackActionsHost container) {
		kind = 5;
		this.target = container;
	}

	public ListenerDispatcher(final NetworksTabsFragment container) {
		kind = 6;
		this.target = container;
	}

	public ListenerDispatcher(final DownloadActionsHost container) {
		kind = 7;
		this.target = container;
	}

	public ListenerDispatcher(final StreamingTabsFragment container) {
		kind = 8;
		this.target = container;
	}

	public ListenerDispatcher(final ItemAdapter container) {
		kind = 9;
		this.target = container;
	}

	public ListenerDispatcher(final ItemController container) {
		kind = 10;
		this.target = container;
	}

	public ListenerDispatcher(final QueueFragment container) {
		kind = 11;
		this.target = container;
	}

	public ListenerDispatcher(final QueueMenuHandler container) {
		kind = 12;
		this.target = container;
	}

	public ListenerDispatcher(final EpisodeDetailsActivity container) {
		kind = 13;
		this.target = container;
	}

	public ListenerDispatcher(final SearchState container) {
		kind = 14;
		this.target = container;
	}

	/**
	 * Kinds 15 to 18 are built from view models, and in accept they only reach the error-logging
	 * branches.
	 */
	public ListenerDispatcher(final GenresViewModel container) {
		kind = 15;
		this.target = container;
	}

	public ListenerDispatcher(final NetworksViewModel container) {
		kind = 16;
		this.target = container;
	}

	public ListenerDispatcher(final SearchViewModel container) {
		kind = 17;
		this.target = container;
	}

	public ListenerDispatcher(final StreamingGenresViewModel container) {
		kind = 18;
		this.target = container;
	}
}
