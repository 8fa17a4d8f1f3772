/*
 * Eight LiveData reactions share one class. Each constructor stores a target screen or holder, an
 * extra data value and a kind from 0 to 7, and onChanged casts the target, the stored value and
 * the emitted value according to kind. The kinds cover report submission on two detail screens,
 * paged search results, access-code checking at login, resume progress for download and queue
 * rows, a resume banner on the series screen, and loading an episode list. The emitted value's
 * type must suit the kind, since a mismatch fails at the cast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.data.model.report.Report;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.login.LoginActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import app.model.AnimeInfo;
import app.ui.listeners.DownloadAdapter;
import app.model.AccessCodeResponse;
import episodes.EpisodeListFragment;
import util.AppConstants;
import util.AppUtils;
import util.GridSpacingItemDecoration;
import media.MediaItem;
import androidx.paging.PagedList;
import queue.HistoryCallback;
import queue.QueueFragment;
import search.SearchResultsPresenter;

import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * LiveData observer whose action depends on {@code kind}, which is set by the
 * constructor that was used to create it.
 */
public final class SwitchingObserver implements Observer {
    /**
     * Extra value from the constructor: a Dialog, query string, access key, MediaItem, Media or
     * QueueFragment, depending on kind. In onChanged it is shadowed by the emitted value, hence
     * the this.data reads.
     */
    public final Object data;
    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object data) {
        switch (kind){
            // Report sent from the anime screen: a non-null Report dismisses the dialog and
            // confirms with a toast; null leaves the dialog open.
            case 0:
                AnimeDetailsActivity context = (AnimeDetailsActivity) this.target;
                Dialog dialog = (Dialog) this.data;
                Report rep = (Report) data;
                Objects.requireNonNull(context);
                if (rep != null) {
                    dialog.dismiss();
                    Toast.makeText(context, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            // Search results: each non-null emission sets a new 3-column grid manager and adds one
            // more spacing decoration, then submits the list and reattaches the adapter.
            case 1:
                SearchResultsPresenter presenter = (SearchResultsPresenter) this.target;
                String q2 = (String) this.data;
                PagedList result = (PagedList) data;
                Objects.requireNonNull(presenter);
                if (result != null) {
                    presenter.fragment.binding.resultsList.setLayoutManager(new GridLayoutManager(presenter.fragment.getActivity(), 3));
                    presenter.fragment.binding.resultsList.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(presenter.fragment.requireActivity(), 0), true));
                    presenter.fragment.adapter.submitList(result);
                    presenter.fragment.binding.resultsList.setAdapter(presenter.fragment.adapter);
                    // Emptiness is read from the emitted list: while the adapter diffs it against
                    // an earlier query's list, its current list is still that earlier one.
                    if (result.isEmpty()) {
                        presenter.fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                        // q2 is the query text stored at construction, not the emitted list.
                        presenter.fragment.binding.noResultsText.setText(String.format("No Results found for %s", q2));
                    } else {
                        presenter.fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    }
                }
                return;
            // Access-code check for the login screen.
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                String key = (String) this.data;
                AccessCodeResponse response = (AccessCodeResponse) data;
                Objects.requireNonNull(loginActivity);
                // A null response or any result other than "match" shows the access_code toast and
                // changes nothing.
                if (response == null || !response.getResult().equals("match")) {
                    Toast.makeText(loginActivity, R.string.access_code, Toast.LENGTH_SHORT).show();
                    return;
                }

                // On a match, the key stored at construction is saved under PREF_ACCESS_CODE;
                // apply writes it asynchronously, and the code panel gives way to the login form.
                loginActivity.editor = loginActivity.sharedPreferences.edit();
                loginActivity.editor.putString(AppConstants.PREF_ACCESS_CODE, key);
                loginActivity.editor.apply();
                loginActivity.code_access_enable.setVisibility(View.GONE);
                loginActivity.formContainer.setVisibility(View.VISIBLE);
                return;
            // Download row: same resume rule as the row observer, with only the bar and the time
            // label to show or hide.
            case 3:
                DownloadAdapter.DownloadHolder holder = (DownloadAdapter.DownloadHolder) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                Resume resume = (Resume) data;
                Objects.requireNonNull(holder);
                if (resume == null) {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                } else if (resume.getMediaId() != null &&
                        resume.getPosition() != null &&
                        resume.getMediaId().equals(String.valueOf(mediaItem.getId())) &&
                        AppUtils.getDeviceId(holder.outer.context).equals(resume.getDeviceId())) {
                    // Example: position 450 of duration 1800 gives 25.0, so the bar shows 25 and
                    // the label gets formatTime(1350, true).
                    double percentage_ = resume.getPosition() * 100.0 / resume.getDuration();
                    holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    holder.binding.resumeProgressBar.setProgress((int) percentage_);
                    holder.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration() - resume.getPosition(), true));
                    holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            // Queue row variant of case 3, with the device id read through the handler's outer
            // context.
            case 4:
                QueueFragment.QueueMenuHandler handler = (QueueFragment.QueueMenuHandler) this.target;
                MediaItem item = (MediaItem) this.data;
                Resume resume2 = (Resume) data;
                Objects.requireNonNull(handler);
                if (resume2 == null) {
                    handler.binding.resumeProgressBar.setProgress(0);
                    handler.binding.resumeProgressBar.setVisibility(View.GONE);
                    handler.binding.timeRemaining.setVisibility(View.GONE);
                } else if (resume2.getMediaId() != null &&
                        resume2.getPosition() != null &&
                        resume2.getMediaId().equals(String.valueOf(item.getId())) &&
                        AppUtils.getDeviceId(handler.outer.context).equals(resume2.getDeviceId())) {
                    double percentage = resume2.getPosition() * 100.0 / resume2.getDuration();
                    handler.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    handler.binding.resumeProgressBar.setProgress((int) percentage);
                    handler.binding.timeRemaining.setText(AppUtils.formatTime(resume2.getDuration() - resume2.getPosition(), true));
                    handler.binding.timeRemaining.setVisibility(View.VISIBLE);
                } else {
                    handler.binding.resumeProgressBar.setProgress(0);
                    handler.binding.resumeProgressBar.setVisibility(View.GONE);
                    handler.binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            // Series resume banner: a non-null History shows the banner with its title, fetches
            // the resume point and wires the play button; null hides the banner.
            case 5:
                SerieDetailsActivity activity1 = (SerieDetailsActivity) this.target;
                Media media1 = (Media) this.data;
                History history1 = (History) data;
                if (history1 != null) {
                    activity1.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity1.binding.resumeTitle.setText(history1.getTitle());
                    // The offline path (setting equal to 1) needs an episode id, parsed as an int
                    // for the local repository, and throws NumberFormatException if it is not
                    // numeric. Otherwise the API is called, and a null episodeId is sent as the
                    // string "null".
                    if (activity1.settingsManager.getSettings().getResumeOffline() == 1 && history1.episodeId != null) {
                        activity1.animeRepository.getResume(Integer.parseInt(history1.episodeId)).observe(activity1, new UiUpdateCallback(activity1, history1));
                    } else {
                        String id1 = String.valueOf(history1.episodeId);
                        String string = activity1.settingsManager.getSettings().apiKey;
                        // The request runs on the io scheduler, and HistoryCallback receives the
                        // result on the main thread.
                        activity1.animeRepository.apiService.getMovieResume(id1, string).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryCallback(activity1, history1));
                    }

                    // Rebound on each emission, so the play button always uses the latest History
                    // together with the Media stored at construction.
                    activity1.binding.resumePlay.setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(activity1, media1, history1));
                } else activity1.binding.resumeLayout.setVisibility(View.GONE);
                return;
            // Same handling as case 0, for the series screen's report dialog.
            case 6:
                SerieDetailsActivity context2 = (SerieDetailsActivity) this.target;
                Dialog dialog2 = (Dialog) this.data;
                Report report = (Report) data;
                Objects.requireNonNull(context2);
                if (report != null) {
                    dialog2.dismiss();
                    Toast.makeText(context2, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            // kind 7: the episodes from AnimeInfo replace the QueueFragment's list, which is then
            // notified.
            default:
                EpisodeListFragment context3 = (EpisodeListFragment) this.target;
                QueueFragment adapter = (QueueFragment) this.data;
                AnimeInfo animeInfo1 = (AnimeInfo) data;

                Objects.requireNonNull(context3);
                adapter.episodes = animeInfo1.getEpisodes();
                adapter.notifyDataSetChanged();

                // The item count is read after the new list is assigned, so the empty-state view
                // reflects this emission.
                if (adapter.getItemCount() == 0) {
                    context3.binding.noEpisodes.setVisibility(View.VISIBLE);
                } else {
                    context3.binding.noEpisodes.setVisibility(View.GONE);
                }
                // loaded is set and the spinner hidden whether or not episodes were found.
                context3.loaded = true;
                context3.binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * kind 0: data is the report dialog to dismiss. The static argument types pick the
     * constructor, so a SerieDetailsActivity with a Dialog selects kind 6 instead.
     */
    public SwitchingObserver(final AnimeDetailsActivity target, final Dialog data) {
        kind = 0;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 1: data is the query named in the no-results message.
     */
    public SwitchingObserver(final SearchResultsPresenter target, final String data) {
        kind = 1;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 2: data is the access key saved on a match; a String paired with a
     * SearchResultsPresenter selects kind 1 instead.
     */
    public SwitchingObserver(final LoginActivity target, final String data) {
        kind = 2;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 3: data is the row's MediaItem, whose id the resume record must match.
     */
    public SwitchingObserver(final DownloadAdapter.DownloadHolder target, final MediaItem data) {
        kind = 3;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 4: data is the queue row's MediaItem, compared in the same way.
     */
    public SwitchingObserver(final QueueFragment.QueueMenuHandler target, final MediaItem data) {
        kind = 4;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 5: data is the Media passed to the resume play handler.
     */
    public SwitchingObserver(final SerieDetailsActivity target, final Media data) {
        kind = 5;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 6: data is the series report dialog.
     */
    public SwitchingObserver(final SerieDetailsActivity target, final Dialog data) {
        kind = 6;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 7: data is the QueueFragment that receives the episode list.
     */
    public SwitchingObserver(final EpisodeListFragment target, final QueueFragment data) {
        kind = 7;
        this.target = target;
        this.data = data;
    }
}
