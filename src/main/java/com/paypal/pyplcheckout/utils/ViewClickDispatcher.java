/*
 * Routes a view click to one of eighteen handlers, one for each constructor. Each constructor
 * records a kind code together with the object the click acts on, and onClick switches on that
 * code and casts target back to the matching type. Some handlers call a static method on the
 * target's class, some close or leave a screen, and one toggles an expandable row. Others forward
 * the click to another button, drive a Cast media queue, or restart a search and swap its LiveData
 * observer. The two search handlers keep the observer they register in resultsObserver, so
 * repeated clicks on one listener replace it instead of adding more.
 */
package com.paypal.pyplcheckout.utils;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.zanime_newapp.ui.player.cast.ExpandedControlsActivity;
import com.zanime_newapp.ui.profile.EditProfileActivity;
import com.zanime_newapp.ui.register.RegistrationSucess;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.player.controls.PlayerActivityBase;

import java.util.List;

import databinding.ExpandableItemBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.zanime_newapp.ui.splash.SplashActivity;

import downloads.DownloadStateHandler;

import search.SearchState;


import queue.QueueState;

import queue.QueueListAdapter;
import queue.QueueListFragment;

import settings.RingtonePickerFragment;

import search.ResultsObserver;
import search.SearchFragment;

import queue.QueueFragment;
import timber.log.Timber;

// Click listener that runs one of several handlers, chosen by the constructor used.
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Set once by the constructor and paired with target there, so the cast in each case matches.
     * Codes run 0 to 17 and do not follow constructor order: PlayerActivityBase is 9 and
     * StreamingetailsActivity, 17, has no case of its own and is handled by default.
     */
    public final int kind;
    /**
     * Held as Object because the types differ per kind; each case casts it back.
     */
    public final Object target;
    /**
     * The observer registered by the last search click on this listener, kept so the next click
     * can unregister it before adding a new one.
     */
    private ResultsObserver resultsObserver;

    public ViewClickDispatcher(DialogMaker target) { this.kind = 0; this.target = target; }
    public ViewClickDispatcher(WatermarkImageButton target) { this.kind = 1; this.target = target; }
    public ViewClickDispatcher(InterstitialAdActivity target) { this.kind = 2; this.target = target; }
    public ViewClickDispatcher(RewardedInterstitialAdActivity target) { this.kind = 3; this.target = target; }
    public ViewClickDispatcher(ClosableView target) { this.kind = 4; this.target = target; }
    public ViewClickDispatcher(AnimeDetailsActivity target) { this.kind = 5; this.target = target; }
    public ViewClickDispatcher(EditProfileActivity target) { this.kind = 11; this.target = target; }
    public ViewClickDispatcher(RegistrationSucess target) { this.kind = 12; this.target = target; }
    public ViewClickDispatcher(SerieDetailsActivity target) { this.kind = 15; this.target = target; }
    public ViewClickDispatcher(StreamingetailsActivity target) { this.kind = 17; this.target = target; }
    public ViewClickDispatcher(PlayerActivityBase target) { this.kind = 9; this.target = target; }
    public ViewClickDispatcher(QueueListAdapter target) { this.kind = 10; this.target = target; }
    public ViewClickDispatcher(ExpandableItemBinding target) { this.kind = 6; this.target = target; }
    public ViewClickDispatcher(RingtonePickerFragment target) { this.kind = 7; this.target = target; }
    public ViewClickDispatcher(DownloadStateHandler target) { this.kind = 8; this.target = target; }
    public ViewClickDispatcher(SearchFragment target) { this.kind = 13; this.target = target; }
    public ViewClickDispatcher(QueueFragment.QueueMenuHandler target) { this.kind = 14; this.target = target; }
    public ViewClickDispatcher(SearchState target) { this.kind = 16; this.target = target; }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // DialogMaker
                // Delegates entirely to a static method on the target's class, passing the target
                // and the clicked view.
                DialogMaker.m((DialogMaker) target, view);
                return;
            }
            case 1: { // WatermarkImageButton
                WatermarkImageButton.a((WatermarkImageButton) target, view);
                return;
            }
            case 2: { // InterstitialAdActivity
                InterstitialAdActivity.a((InterstitialAdActivity) target, view);
                return;
            }
            case 3: { // RewardedInterstitialAdActivity
                RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) target, view);
                return;
            }
            case 4: { // ClosableView
                ClosableView.a((ClosableView) target, view);
                return;
            }
            case 5: { // AnimeDetailsActivity
                AnimeDetailsActivity p = (AnimeDetailsActivity) target;
                // Runs the back action first, then hands the activity to d.f_2.f; cases 15 and
                // default follow the same two steps.
                p.onBackPressed();
                d.f_2.f(p);
                return;
            }
            case 6: { // ExpandableItemBinding
                ExpandableItemBinding binding = (ExpandableItemBinding) target;
                ExpandableLayout expandableLayout = binding.expandableLayout;
                // Flips the layout from its current state, passing true as the second argument in
                // both branches.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false, true);
                } else {
                    expandableLayout.setExpanded(true, true);
                }
                ExpansionHeader expansionHeader = binding.expansionHeader;
                // The header is flipped from its own expanded field, not from the layout's state
                // read above.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            }
            case 7: { // RingtonePickerFragment
                RingtonePickerFragment fragment = (RingtonePickerFragment) target;
                // The Intent is built with the application context and opens the splash screen.
                final Intent intent = new Intent(fragment.getActivity().getApplicationContext(), SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(335544320);
                fragment.startActivity(intent);
                return;
            }
            case 8: { // DownloadStateHandler
                ((DownloadStateHandler) target).binding.actionButton.performClick();
                return;
            }
            case 9: { // PlayerActivityBase
                PlayerActivityBase p = (PlayerActivityBase) target;
                p.onBackPressed();
                return;
            }
            case 10: { // QueueListAdapter
                QueueListAdapter fragment = (QueueListAdapter) target;
                // Logs the tagged queue item only when the view carries one under queue_tag_item.
                if (view.getTag(R.string.queue_tag_item) != null) {
                    Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).b));
                }
                QueueListAdapter.ItemViewClickListener listener = fragment.itemViewClickListener;
                // Without a listener, nothing beyond the log line happens.
                if (listener != null) {
                    // The adapter's listener is its QueueListFragment.
                    final QueueListFragment searchFragment = (QueueListFragment) listener;
                    final int id = view.getId();
                    // Three branches by view id: the row container, the play-pause button, and the
                    // two upcoming-item buttons.
                    if (id == R.id.container) {
                        Timber.d("onItemViewClicked() container %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient remoteMediaClient = searchFragment.getRemoteMediaClient();
                        // With no remote client from the fragment, a container tap does nothing.
                        if (remoteMediaClient != null) {
                            MediaQueueItem tag_item = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            final QueueState queueState = searchFragment.queueState;
                            // When the queue state is detached, the whole queue is rebuilt from
                            // the local item list and loaded again, starting at the tapped item's
                            // position.
                            if (queueState.detached) {
                                Timber.d("Is detached: itemId = %s", tag_item.b);
                                int startIndex = searchFragment.queueState.getPositionByItemId(tag_item.b);
                                List<MediaQueueItem> queueItemList = searchFragment.queueState.items;

                                MediaQueueItem[] newItems = null;
                                // A null or empty list leaves newItems null, and that null is
                                // passed to queueLoad as is.
                                if (queueItemList != null && !queueItemList.isEmpty()) {
                                    newItems = new MediaQueueItem[queueItemList.size()];
                                    for (int i = 0; i < queueItemList.size(); i++) {
                                        MediaQueueItem src = queueItemList.get(i);
                                        // Each item is copied through a builder and one nested
                                        // field is set to 0 before build.
                                        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(src);
                                        builder.a.j.this$0.b = 0;
                                        newItems[i] = builder.build();
                                    }
                                }
                                remoteMediaClient.queueLoad(newItems, startIndex, 0, null);
                            } else {
                                final int currentItemId = queueState.currentItem.b;
                                int itemId = tag_item.b;
                                // Tapping the item already current opens ExpandedControlsActivity,
                                // but only when the chain on the shared CastContext returns
                                // non-null; tapping another item passes its id to u.
                                if (currentItemId == itemId) {
                                    if (CastContext.getSharedInstance(searchFragment.getContext().getApplicationContext()).d().c() != null) {
                                        searchFragment.startActivity(new Intent(searchFragment.getActivity(), ExpandedControlsActivity.class));
                                    }
                                } else {
                                    remoteMediaClient.u(itemId, null);
                                }
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Timber.d("onItemViewClicked() play-pause %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient remoteMediaClient2 = searchFragment.getRemoteMediaClient();
                        if (remoteMediaClient2 != null) {
                            // The play-pause branch makes a single call on the fragment's client
                            // and reads nothing else.
                            remoteMediaClient2.G();
                        }
                    } else {
                        // play_upcoming or stop_upcoming
                        int i = 0;
                        if (id == R.id.play_upcoming) {
                            QueueState queueState2 = searchFragment.queueState;
                            MediaQueueItem item = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            // The upcoming buttons take the client from queueState, not from the
                            // fragment as the container branch does.
                            RemoteMediaClient rc = queueState2.getRemoteMediaClient();
                            if (rc != null) {
                                rc.u(item.b, null);
                            }
                        } else if (id == R.id.stop_upcoming) {
                            QueueState queueState3 = searchFragment.queueState;
                            MediaQueueItem item2 = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            RemoteMediaClient rc = queueState3.getRemoteMediaClient();
                            if (rc != null) {
                                int indexOfItemWithId = queueState3.getPositionByItemId(item2.b);
                                // Counts the tapped item and everything after it: with 6 items and
                                // the tapped one at position 2, size is 4 and the ids at positions
                                // 2 to 5 are collected.
                                int size = queueState3.getCount() - indexOfItemWithId;
                                int[] itemIdsToRemove = new int[size];
                                while (i < size) {
                                    itemIdsToRemove[i] = queueState3.items.get(i + indexOfItemWithId).b;
                                    i++;
                                }
                                // All collected ids are removed in one request.
                                rc.queueRemoveItems(itemIdsToRemove, null);
                            }
                        }
                    }
                }
                return;
            }
            case 11: { // EditProfileActivity
                EditProfileActivity p = (EditProfileActivity) target;
                // Closes the profile editor with no other action.
                p.finish();
                return;
            }
            case 12: { // RegistrationSucess
                RegistrationSucess p = (RegistrationSucess) target;
                android.content.Intent intent = new android.content.Intent(p, BaseActivity.class);
                // Starts BaseActivity and then finishes, so the registration screen does not stay
                // under it.
                p.startActivity(intent);
                p.finish();
                return;
            }
            case 13: { // SearchFragment
                SearchFragment fragment = (SearchFragment) target;
                // Puts the screen into a loading state before reloading: it hides the results,
                // empty, error and retry views, clears the input, and shows the progress bar and
                // loading view.
                fragment.binding.resultsList.setVisibility(View.GONE);
                fragment.binding.searchInput.setText("");
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.loadingView.setVisibility(View.VISIBLE);
                fragment.binding.errorView.setVisibility(View.GONE);
                fragment.binding.retryButton.setVisibility(View.GONE);
                fragment.viewModel.reload();
                // Unregisters the previous observer so repeated clicks do not leave several
                // observers each handling the same results.
                if (resultsObserver != null) {
                    fragment.viewModel.items.removeObserver(resultsObserver);
                }
                // Case 13 builds the observer with an extra argument of 1, while case 16 uses the
                // one-argument constructor.
                resultsObserver = new ResultsObserver(fragment, 1);
                // Tied to the fragment's view lifecycle owner, so LiveData stops delivering when
                // that view is destroyed.
                fragment.viewModel.items.observe(fragment.getViewLifecycleOwner(), resultsObserver);
                return;
            }
            case 14: { // QueueFragment.QueueMenuHandler
                ((QueueFragment.QueueMenuHandler) target).binding.menuButton.performClick();
                return;
            }
            case 15: { // SerieDetailsActivity
                SerieDetailsActivity p = (SerieDetailsActivity) target;
                p.onBackPressed();
                d.f_2.f(p);
                return;
            }
            case 16: { // SearchState
                SearchState p = (SearchState) target;
                // Reloads and swaps the observer as case 13 does, but leaves the views alone.
                p.viewModel.reload();
                if (resultsObserver != null) {
                    p.viewModel.items.removeObserver(resultsObserver);
                }
                resultsObserver = new ResultsObserver(p);
                p.viewModel.items.observe(p.getViewLifecycleOwner(), resultsObserver);
                // The submit click comes after the new observer is registered, so results it
                // triggers reach that observer.
                p.binding.submitButton.performClick();
                return;
            }
            // Reached only by kind 17, since the constructors produce no other code outside the
            // numbered cases.
            default: { // StreamingetailsActivity
                StreamingetailsActivity p = (StreamingetailsActivity) target;
                p.onBackPressed();
                d.f_2.f(p);
                return;
            }
        }
    }
}
