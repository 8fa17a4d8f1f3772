/*
 * One LiveData observer class serves many screens. Each constructor records a target (a screen,
 * view model, binder or holder), a companion value and a kind code. onChanged switches on that
 * code to cast the observed object and update the target's views. Several kinds draw saved
 * playback progress from a Resume, some hand a PagedList or List to an adapter, and the rest react
 * to access-code, report and profile-update results. Kind 0 leads into kind 1 by observing a
 * resume LiveData with a new instance of this class. The constructor chosen fixes the type the
 * observed value must have, since each branch casts it without checking.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.data.model.report.Report;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.casts.CastDetailsActivity;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.login.LoginActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.profile.EditProfileActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.model.AccessCodeResponse;
import cast.CastAdapter;
import cast.CastLoader;
import queue.QueueFragment;
import genres.NetworkGenresAdapter;
import networks.NetworksAdapter;
import logging.Logger2;
import media.MediaItem;
import app.network.Resource;
import recommendations.RecommendationAdapter;
import recommendations.RecommendationFragment;
import search.SearchHandler;
import search.SearchState;
import storagemodel.DatabaseViewModel;
import util.AppConstants;
import util.AppUtils;
import util.GridSpacingItemDecoration;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

public final class UiUpdateCallback implements Observer<Object> {

    // Selects which screen update runs for the observed value; set by the constructor used.
    public final int kind;
    /**
     * What the update writes to; its class depends on the constructor used and is cast back in
     * onChanged.
     */
    public final Object target;
    /**
     * Data the update needs beside the observed value, such as an adapter, dialog, history entry,
     * URI or query string.
     */
    public final Object value;

    /**
     * Kind 13 feeds search pages; the query is kept only for the no-results message.
     */
    public UiUpdateCallback(SearchHandler targetArg, String valueArg) {
        this.kind = 13;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 0 observes the anime screen's History; the Media is handed to the resume button's click
     * handler.
     */
    public UiUpdateCallback(AnimeDetailsActivity targetArg, Media valueArg) {
        this.kind = 0;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 1 observes a Resume and checks it against this History; kind 0 creates it for the
     * offline path.
     */
    public UiUpdateCallback(AnimeDetailsActivity targetArg, History valueArg) {
        this.kind = 1;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 2 draws resume progress on an episode row, matched against the item's id.
     */
    public UiUpdateCallback(EpisodeAdapter.EpisodeAdapterHolder targetArg, MediaItem valueArg) {
        this.kind = 2;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(CastDetailsActivity targetArg, CastAdapter valueArg) {
        this.kind = 3;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 4 forwards database query results into the view model once the database reports it was
     * created.
     */
    public UiUpdateCallback(DatabaseViewModel targetArg, AppDatabase valueArg) {
        this.kind = 4;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(NetworksAdapter.CastListBinder targetArg, RecyclerView valueArg) {
        this.kind = 5;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 6 observes an access-code check; the code string is stored if the check matches.
     */
    public UiUpdateCallback(LoginActivity targetArg, String valueArg) {
        this.kind = 6;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(MovieDetailsActivity targetArg, Dialog valueArg) {
        this.kind = 7;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(RecommendationFragment targetArg, RecommendationAdapter valueArg) {
        this.kind = 8;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(NetworkGenresAdapter.GridFragmentBinder targetArg, RecyclerView valueArg) {
        this.kind = 9;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(QueueFragment.QueueMenuHandler targetArg, MediaItem valueArg) {
        this.kind = 10;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(EditProfileActivity targetArg, Uri valueArg) {
        this.kind = 11;
        this.target = targetArg;
        this.value = valueArg;
    }

    public UiUpdateCallback(SerieDetailsActivity targetArg, History valueArg) {
        this.kind = 12;
        this.target = targetArg;
        this.value = valueArg;
    }

    /**
     * Kind 14 is the only kind reached through the default branch below.
     */
    public UiUpdateCallback(StreamingetailsActivity targetArg, Dialog valueArg) {
        this.kind = 14;
        this.target = targetArg;
        this.value = valueArg;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object value = this.value;
        // Kinds 0 to 13 each have a case; anything else, and in practice only 14, falls to
        // default.
        switch (i) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                Media media = (Media) value;
                History history = (History) obj;
                // A null History means nothing to resume, so the whole resume layout is hidden
                // below.
                if (history != null) {
                    animeActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    animeActivity.binding.resumeTitle.setText(history.getTitle());
                    // A setting of 1 reads the resume from the local repository as LiveData, which
                    // re-enters this class as kind 1. Any other value fetches it from the API on
                    // the io scheduler and delivers it on the main thread to HistoryObserver.
                    if (animeActivity.settingsManager.getSettings().getResumeOffline() == 1) {
                        animeActivity.animeRepository.getResume(Integer.parseInt(history.resumeId)).observe(animeActivity, new UiUpdateCallback(animeActivity, history));
                    } else {
                        animeActivity.animeRepository.apiService.getMovieResume(String.valueOf(history.mediaId), animeActivity.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryObserver(animeActivity, history));
                    }
                    animeActivity.binding.resumePlay.setOnClickListener(new com.paypal.pyplcheckout.utils.DialogClickHandler(animeActivity, media, history));
                    return;
                }
                animeActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            case 1:
                AnimeDetailsActivity resumeActivity = (AnimeDetailsActivity) target;
                History resumeHistory = (History) value;
                Resume data = (Resume) obj;
                if (data != null) {
                    // The bar is hidden if the resume has no media id or position, belongs to
                    // another media, or was saved on another device, as judged by comparing device
                    // ids.
                    if (data.getMediaId() == null || data.getPosition() == null || !data.getMediaId().equals(resumeHistory.mediaId) || !AppUtils.getDeviceId(resumeActivity).equals(data.getDeviceId())) {
                        resumeActivity.binding.resumeProgressBar.setProgress(0);
                        resumeActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        resumeActivity.binding.timeRemaining.setVisibility(View.GONE);
                        resumeActivity.binding.progressLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Percentage watched, truncated by the int cast: position 1200 of duration
                    // 3600 gives 33.33, so the bar shows 33 and the remaining time is
                    // formatTime(2400, true).
                    double doubleValue = (data.getPosition().intValue() * 100.0d) / data.getDuration().intValue();
                    resumeActivity.binding.progressLayout.setVisibility(View.VISIBLE);
                    resumeActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    resumeActivity.binding.resumeProgressBar.setProgress((int) doubleValue);
                    resumeActivity.binding.timeRemaining.setText(AppUtils.formatTime(data.getDuration().intValue() - data.getPosition().intValue(), true));
                    resumeActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                // A null Resume resets the bar to 0 and hides the same four views as a mismatch.
                resumeActivity.binding.resumeProgressBar.setProgress(0);
                resumeActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                resumeActivity.binding.timeRemaining.setVisibility(View.GONE);
                resumeActivity.binding.progressLayout.setVisibility(View.GONE);
                return;
            case 2:
                MediaItem mediaItem = (MediaItem) value;
                EpisodeAdapter.EpisodeAdapterHolder miniQueueMenuHandler = (EpisodeAdapter.EpisodeAdapterHolder) target;
                Resume data2 = (Resume) obj;
                if (data2 != null) {
                    // The item id is turned into a string before comparing, so an id of 42 matches
                    // only a resume media id of "42".
                    if (data2.getMediaId() == null || data2.getPosition() == null || !data2.getMediaId().equals(String.valueOf(mediaItem.getId())) || !AppUtils.getDeviceId(miniQueueMenuHandler.outer.context).equals(data2.getDeviceId())) {
                        miniQueueMenuHandler.binding.resumeProgressBar.setProgress(0);
                        miniQueueMenuHandler.binding.resumeProgressBar.setVisibility(View.GONE);
                        miniQueueMenuHandler.binding.timeRemaining.setVisibility(View.GONE);
                        return;
                    }
                    // Same percentage rule as kind 1; this row has no separate progress layout to
                    // show or hide.
                    double queueProgress = (data2.getPosition().intValue() * 100.0d) / data2.getDuration().intValue();
                    miniQueueMenuHandler.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    miniQueueMenuHandler.binding.resumeProgressBar.setProgress((int) queueProgress);
                    miniQueueMenuHandler.binding.timeRemaining.setText(AppUtils.formatTime(data2.getDuration().intValue() - data2.getPosition().intValue(), true));
                    miniQueueMenuHandler.binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                miniQueueMenuHandler.binding.resumeProgressBar.setProgress(0);
                miniQueueMenuHandler.binding.resumeProgressBar.setVisibility(View.GONE);
                miniQueueMenuHandler.binding.timeRemaining.setVisibility(View.GONE);
                return;
            case 3:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                PagedListAdapter castAdapter = (CastAdapter) value;
                PagedList castList = (PagedList) obj;
                // Every emission adds another CastLoader observer on castData, tied to the
                // activity's lifecycle, before the new page goes to the adapter.
                castDetailsActivity.viewModel.castData.observe(castDetailsActivity, new CastLoader(castDetailsActivity, 2));
                castAdapter.submitList(castList);
                return;
            case 4:
                DatabaseViewModel databaseViewModel = (DatabaseViewModel) target;
                AppDatabase appDatabase = (AppDatabase) value;
                List list = (List) obj;
                // Results that arrive before databaseCreated holds a value are dropped, not
                // queued. postValue lets the hand-off run from any thread.
                if (appDatabase.databaseCreated.getValue() != null) {
                    databaseViewModel.items.postValue(list);
                    return;
                }
                return;
            case 5:
                NetworksAdapter.CastListBinder castListBinder = (NetworksAdapter.CastListBinder) target;
                RecyclerView recyclerView = (RecyclerView) value;
                PagedList castPage = (PagedList) obj;
                // Three columns, with spacing from getSpacing for the binder's context. The page
                // is submitted before the adapter is attached.
                recyclerView.setLayoutManager(new GridLayoutManager(castListBinder.outer.context, 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(castListBinder.outer.context, 0), true));
                castListBinder.outer.adapter.submitList(castPage);
                recyclerView.setAdapter(castListBinder.outer.adapter);
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) target;
                String accessCode = (String) value;
                AccessCodeResponse accessCodeResponse = (AccessCodeResponse) obj;
                // Only a result of exactly "match" counts. A null response or any other result
                // hides the loader and form and shows the access-code view again.
                if (accessCodeResponse != null && accessCodeResponse.getResult().equals("match")) {
                    // With an access token already stored, the form is skipped: the app moves to
                    // BaseActivity and finish takes the login screen off the back stack.
                    if (loginActivity.tokenManager.getToken().getAccessToken() != null) {
                        loginActivity.code_access_enable.setVisibility(View.GONE);
                        loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                        loginActivity.finish();
                        return;
                    }
                    // Without a token, the matched code is saved under PREF_ACCESS_CODE with
                    // apply, which writes in the background. Then the access-code view gives way
                    // to the login form.
                    loginActivity.editor = loginActivity.sharedPreferences.edit();
                    loginActivity.editor.putString(AppConstants.PREF_ACCESS_CODE, accessCode);
                    loginActivity.editor.apply();
                    loginActivity.code_access_enable.setVisibility(View.GONE);
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                    loginActivity.loader.setVisibility(View.GONE);
                    return;
                }
                loginActivity.loader.setVisibility(View.GONE);
                loginActivity.code_access_enable.setVisibility(View.VISIBLE);
                loginActivity.formContainer.setVisibility(View.GONE);
                return;
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) value;
                Report report = (Report) obj;
                // A null report leaves the dialog open and shows nothing; only a non-null one
                // dismisses it and confirms.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(movieDetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 8:
                RecommendationFragment recommendationFragment = (RecommendationFragment) target;
                RecommendationAdapter recommendationAdapter = (RecommendationAdapter) value;
                List list2 = (List) obj;
                // A null or empty list shows only the no-results view and leaves the adapter
                // unchanged.
                if (list2 != null && !list2.isEmpty()) {
                    recommendationFragment.binding.noResults.setVisibility(View.GONE);
                    // requireActivity throws if the fragment is not attached, so this runs only
                    // while it is.
                    FragmentActivity requireActivity = recommendationFragment.requireActivity();
                    // Items and context are set on the adapter directly, so notifyDataSetChanged
                    // is needed to redraw it before it is attached.
                    recommendationAdapter.items = list2;
                    recommendationAdapter.context = requireActivity;
                    recommendationAdapter.notifyDataSetChanged();
                    recommendationFragment.binding.recyclerView.setAdapter(recommendationAdapter);
                    return;
                }
                recommendationFragment.binding.noResults.setVisibility(View.VISIBLE);
                return;
            case 9:
                NetworkGenresAdapter.GridFragmentBinder gridFragmentBinder = (NetworkGenresAdapter.GridFragmentBinder) target;
                RecyclerView recyclerView2 = (RecyclerView) value;
                PagedList gridPage = (PagedList) obj;
                // Same grid setup as kind 5, for the genre grid binder.
                recyclerView2.setLayoutManager(new GridLayoutManager(gridFragmentBinder.outer.context, 3));
                recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(gridFragmentBinder.outer.context, 0), true));
                gridFragmentBinder.outer.adapter.submitList(gridPage);
                recyclerView2.setAdapter(gridFragmentBinder.outer.adapter);
                return;
            case 10:
                QueueFragment.QueueMenuHandler episodeViewHolder = (QueueFragment.QueueMenuHandler) target;
                MediaItem mediaItem2 = (MediaItem) value;
                Resume data3 = (Resume) obj;
                if (data3 != null) {
                    // Same match rule as kind 2: media id, position, item id and device must all
                    // agree, or the row's progress is hidden.
                    if (data3.getMediaId() == null || data3.getPosition() == null || !data3.getMediaId().equals(String.valueOf(mediaItem2.getId())) || !AppUtils.getDeviceId(episodeViewHolder.outer.context).equals(data3.getDeviceId())) {
                        episodeViewHolder.binding.resumeProgressBar.setProgress(0);
                        episodeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                        episodeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                        return;
                    }
                    // Percentage of duration reached, truncated to an int for the progress bar.
                    double doubleValue2 = (data3.getPosition().intValue() * 100.0d) / data3.getDuration().intValue();
                    episodeViewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    episodeViewHolder.binding.resumeProgressBar.setProgress((int) doubleValue2);
                    episodeViewHolder.binding.timeRemaining.setText(AppUtils.formatTime(data3.getDuration().intValue() - data3.getPosition().intValue(), true));
                    episodeViewHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                episodeViewHolder.binding.resumeProgressBar.setProgress(0);
                episodeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                episodeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                return;
            case 11:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                Uri uri = (Uri) value;
                Resource resource = (Resource) obj;
                // Only SUCCESS counts; any other status shows the failure toast. The URI is only
                // logged.
                if (resource.status == Resource.Status.SUCCESS) {
                    Logger2.log("Image Url is : " + uri);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                History history2 = (History) value;
                Resume resume = (Resume) obj;
                if (resume != null) {
                    // Runs for every non-null resume, before the match check, so it happens even
                    // when the bar is then hidden.
                    serieDetailsActivity.refreshResumeState();
                    // Same rule as kind 1: the resume must carry a media id and position, match
                    // the history's media id and come from this device.
                    if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(history2.mediaId) || !AppUtils.getDeviceId(serieDetailsActivity).equals(resume.getDeviceId())) {
                        serieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        serieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                        serieDetailsActivity.binding.progressLayout.setVisibility(View.GONE);
                        return;
                    }
                    double doubleValue3 = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                    serieDetailsActivity.binding.progressLayout.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.resumeProgressBar.setProgress((int) doubleValue3);
                    serieDetailsActivity.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    serieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                serieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                serieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                serieDetailsActivity.binding.progressLayout.setVisibility(View.GONE);
                return;
            case 13:
                SearchHandler searchHandler = (SearchHandler) target;
                String query = (String) value;
                PagedList searchResults = (PagedList) obj;
                // Any non-null page, even an empty one, hides the no-results views. The icon and
                // text are hidden twice in this branch.
                if (searchResults != null) {
                    searchHandler.state.adapter.submitList(searchResults);
                    SearchState searchState = searchHandler.state;
                    searchState.binding.resultsList.setAdapter(searchState.adapter);
                    searchHandler.state.binding.noResultsLayout.setVisibility(View.GONE);
                    searchHandler.state.binding.noResultsIcon.setVisibility(View.GONE);
                    searchHandler.state.binding.noResultsText.setVisibility(View.GONE);
                    searchHandler.state.binding.noResultsIcon.setVisibility(View.GONE);
                    searchHandler.state.binding.noResultsText.setVisibility(View.GONE);
                    return;
                }
                searchHandler.state.binding.noResultsIcon.setVisibility(View.VISIBLE);
                searchHandler.state.binding.noResultsText.setVisibility(View.VISIBLE);
                // A null result shows the query in the message, for example "No Results found for
                // abc" when the query is abc.
                searchHandler.state.binding.noResultsText.setText(String.format("No Results found for %s", query));
                searchHandler.state.binding.noResultsLayout.setVisibility(View.VISIBLE);
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Dialog dialog2 = (Dialog) value;
                Report report2 = (Report) obj;
                // Same as kind 7: the report dialog is dismissed only for a non-null report.
                if (report2 != null) {
                    dialog2.dismiss();
                    Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
