/*
 * Routes lifecycle Observer callbacks from many screens through one class. Each public constructor
 * pairs a target object with a fixed kind number. onChanged switches on that kind, casts both the
 * target and the emitted value to the types that kind expects, and pushes the value into the
 * target's views, adapters or dialogs. The kind and target are final, set once in construction and
 * read on every emission. Some kinds share views. The server and episode lists write to the same
 * player recycler, so the later emission decides which adapter is attached.
 */
package com.paypal.pyplcheckout.home.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import bg.DetailsButtonListener;
import bg.PaypalButtonListener;
import bg.StripeButtonListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.networks.Network;
import com.zanime_newapp.data.model.upcoming.Upcoming;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.payment.PaymentDetails;
import com.zanime_newapp.ui.payment.PaymentPaypal;
import com.zanime_newapp.ui.payment.PaymentStripe;
import com.zanime_newapp.ui.player.activities.CastListLoader;
import com.zanime_newapp.ui.player.activities.EpisodeListObserver;
import com.zanime_newapp.ui.player.activities.ServerListObserver;
import com.zanime_newapp.ui.player.activities.TrailerListObserver;
import com.zanime_newapp.ui.register.RegisterActivity;
import com.zanime_newapp.ui.register.RegistrationSucess;
import com.zanime_newapp.ui.upcoming.UpcomingTitlesActivity;

import app.model.AuthTokens;
import app.model.GeneralResponse;


import search.SearchHandler;
import search.SearchState;

import app.model.SettingsResponse;

import util.AppUtils;
import util.ErrorDialogs;
import util.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

import androidx.paging.PagedList;

import app.network.Resource;

import repository.AnimeRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.listeners2.DismissClickListener;

import se.UpdateClickListener;

import networks.NetworksAdapter;

import tf.GenresFragment;
import tf.GenresListener;
import tf.MoviesFragment;
import tf.MoviesItemListener;
import tf.NetworksFragment;
import tf.ShowsFragment;
import tf.ShowsItemListener;
import tf.SortClickListener;
import tf.TrendingFragment;
import tf.TrendingItemListener;

import app.session.SessionStore;

import wh.Version;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import recommendations.RecommendationAdapter;
import recommendations.RecommendationFragment;

/**
 * Observer shared by several screens; {@code kind} selects which handler runs for {@code target}.
 */
public final class ChangeObserver implements Observer {

    /**
     * Tag that selects the branch in onChanged. The public constructors together use each value
     * from 0 to 20 exactly once, and the only constructor that sets it is private, so no other
     * value can occur. Value 20 has no case label and reaches the default branch.
     */
    public final int kind;

    /**
     * Sole place both fields are assigned. Public constructors pass a literal kind matching their
     * parameter type, so the casts in onChanged hold for any instance built through them.
     */
    private ChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds are not assigned in declaration order. For example, SearchState gets 19,
     * GenresFragment gets 2 and GenresListener gets 3, so look up a constructor before editing a
     * case.
     */
    public ChangeObserver(SearchState searchState) {
        this(19, searchState);
    }

    public ChangeObserver(PYPLHomeActivity homeActivity) {
        this(0, homeActivity);
    }

    public ChangeObserver(BaseActivity baseActivity) {
        this(1, baseActivity);
    }

    public ChangeObserver(PaymentDetails paymentDetails) {
        this(11, paymentDetails);
    }

    public ChangeObserver(PaymentPaypal paymentPaypal) {
        this(12, paymentPaypal);
    }

    public ChangeObserver(PaymentStripe paymentStripe) {
        this(13, paymentStripe);
    }

    public ChangeObserver(ServerListObserver serverListObserver) {
        this(14, serverListObserver);
    }

    public ChangeObserver(EpisodeListObserver episodeListObserver) {
        this(15, episodeListObserver);
    }

    public ChangeObserver(CastListLoader.Callback callback) {
        this(16, callback);
    }

    public ChangeObserver(TrailerListObserver trailerListObserver) {
        this(17, trailerListObserver);
    }

    public ChangeObserver(RegisterActivity registerActivity) {
        this(18, registerActivity);
    }

    public ChangeObserver(UpcomingTitlesActivity upcomingTitlesActivity) {
        this(20, upcomingTitlesActivity);
    }

    public ChangeObserver(GenresListener genresListener) {
        this(3, genresListener);
    }

    public ChangeObserver(GenresFragment genresFragment) {
        this(2, genresFragment);
    }

    public ChangeObserver(MoviesItemListener moviesItemListener) {
        this(5, moviesItemListener);
    }

    public ChangeObserver(MoviesFragment moviesFragment) {
        this(4, moviesFragment);
    }

    public ChangeObserver(ShowsItemListener showsItemListener) {
        this(7, showsItemListener);
    }

    public ChangeObserver(NetworksFragment networksFragment) {
        this(8, networksFragment);
    }

    public ChangeObserver(ShowsFragment showsFragment) {
        this(6, showsFragment);
    }

    public ChangeObserver(TrendingFragment trendingFragment) {
        this(9, trendingFragment);
    }

    public ChangeObserver(RecommendationFragment recommendationFragment) {
        this(10, recommendationFragment);
    }

    /**
     * Object the emitted value is applied to. onChanged casts it without a type check, which is
     * safe only because each constructor fixes the kind that matches the target's type.
     */
    public final Object target;

    /**
     * The emitted value's type also depends on kind. It is Boolean for 0 and SettingsResponse for
     * 1. It is GenresByID for 2, 4, 6, 8, 9 and 19, and PagedList for 3, 5, 7 and 14 to 17.
     * It is GeneralResponse for 10, Resource for 11 to 13 and 18, and Upcoming otherwise. Any
     * other type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // The Boolean value is passed straight to the activity's static setLoading. The
                // cast throws if the value is another type.
                PYPLHomeActivity.setLoading((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                SettingsResponse settings = (SettingsResponse) obj;
                int baseRequestCode = BaseActivity.requestCode;
                // Throws NullPointerException for a null target before any dialog is built.
                Objects.requireNonNull(baseActivity);
                // The running version is the fixed string "1.6", and it is compared with the
                // server's latest version. A dialog appears only when isOlderThan returns true.
                // Otherwise the branch returns without touching the UI.
                Version currentVersion = new Version("1.6");
                String latestVersion = settings.getLatestVersion();
                if (currentVersion.isOlderThan(new Version(latestVersion))) {
                    Dialog dialog = new Dialog(baseActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_update_alert);
                    // Traced by update type: 0 gives a cancelable dialog with the close button
                    // shown; 1 gives a non-cancelable dialog with the close button hidden; any
                    // other value gives a non-cancelable dialog whose close button stays visible.
                    dialog.setCancelable(baseActivity.settingsManager.getSettings().getUpdateType() == 0);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window attributes are copied, then gravity and size are overridden. They
                    // are applied only after show(), at the end of this branch, not here.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the update dialog spans
                    // the whole window in both directions and is anchored to the bottom.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearprogressactive);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.downloadProgress);
                    ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.download_progress_bar_downloading);
                    TextView textView = (TextView) dialog.findViewById(R.id.downloadProgres);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.updateLinear);
                    // The progress text starts hidden. It is handed to UpdateClickListener
                    // together with the three layouts and the progress bar, so the update button's
                    // handler holds every view it may change.
                    textView.setVisibility(View.GONE);
                    dialog.findViewById(R.id.getUpdateLink).setOnClickListener(new UpdateClickListener(baseActivity, settings, textView, linearLayout3, linearLayout, linearLayout2, progressBar));
                    ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.bt_close);
                    if (baseActivity.settingsManager.getSettings().getUpdateType() == 1) {
                        imageButton.setVisibility(View.GONE);
                    }
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 13));
                    ((TextView) dialog.findViewById(R.id.update_title)).setText(settings.getUpdateTitle());
                    ((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(settings.getUpdateDescription());
                    // show() comes before setAttributes so that the prepared layout params are
                    // applied to the window of the dialog now displayed.
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                return;
            case 2:
                GenresFragment genresFragment = (GenresFragment) this.target;
                GenresByID genresById = (GenresByID) obj;
                int genresRequestCode = GenresFragment.requestCode;
                Objects.requireNonNull(genresFragment);
                // A non-empty item list hides the empty view, fills the spinner and attaches a
                // fresh GenresListener. An empty list only shows the empty view and leaves the
                // spinner as it was. A null list from getItems throws NullPointerException here.
                if (!genresById.getItems().isEmpty()) {
                    genresFragment.binding.emptyView.setVisibility(View.GONE);
                    genresFragment.binding.spinner.setItem(genresById.getItems());
                    genresFragment.binding.spinner.setOnItemSelectedListener(new GenresListener(genresFragment));
                    return;
                }
                genresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 3:
                GenresListener genresListener = (GenresListener) this.target;
                PagedList genreItems = (PagedList) obj;
                Objects.requireNonNull(genresListener);
                // A null page list is ignored, so the layout manager, decoration and adapter are
                // only set once real data arrives.
                if (genreItems != null) {
                    // Grid of three columns. The decoration is given the same span count of 3, so
                    // its spacing lines up with the columns.
                    genresListener.fragment.binding.recycler.setLayoutManager(new GridLayoutManager(genresListener.fragment.requireActivity(), 3));
                    genresListener.fragment.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(genresListener.fragment.requireActivity(), 0), true));
                    // The list is submitted before the adapter is attached, so the recycler gets
                    // an adapter that already holds this page list.
                    genresListener.fragment.adapter.submitList(genreItems);
                    genresListener.fragment.binding.recycler.setAdapter(genresListener.fragment.adapter);
                    return;
                }
                return;
            case 4:
                MoviesFragment moviesFragment = (MoviesFragment) this.target;
                GenresByID genresById2 = (GenresByID) obj;
                // The sort button gets its listener on every emission, even when the list turns
                // out empty. Movies pass 1 to SortClickListener and shows pass 2.
                moviesFragment.binding.sortButton.setOnClickListener(new SortClickListener(moviesFragment, 1));
                if (!genresById2.getItems().isEmpty()) {
                    moviesFragment.binding.emptyView.setVisibility(View.GONE);
                    moviesFragment.binding.spinner.setItem(genresById2.getItems());
                    moviesFragment.binding.spinner.setOnItemSelectedListener(new MoviesItemListener(moviesFragment));
                    return;
                }
                moviesFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 5:
                MoviesItemListener moviesItemListener = (MoviesItemListener) this.target;
                PagedList movieItems = (PagedList) obj;
                Objects.requireNonNull(moviesItemListener);
                if (movieItems != null) {
                    moviesItemListener.fragment.binding.recycler.setLayoutManager(new GridLayoutManager(moviesItemListener.fragment.getActivity(), 3));
                    moviesItemListener.fragment.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(moviesItemListener.fragment.requireActivity(), 0), true));
                    // Keeps up to 12 off-screen item views for direct reuse, so scrolling back
                    // through the three-column grid doesn't rebind them.
                    moviesItemListener.fragment.binding.recycler.setItemViewCacheSize(12);
                    moviesItemListener.fragment.adapter.submitList(movieItems);
                    moviesItemListener.fragment.binding.recycler.setAdapter(moviesItemListener.fragment.adapter);
                    return;
                }
                return;
            case 6:
                ShowsFragment showsFragment = (ShowsFragment) this.target;
                GenresByID genresById3 = (GenresByID) obj;
                showsFragment.binding.sortButton.setOnClickListener(new SortClickListener(showsFragment, 2));
                // Shows read getOtherItems, not getItems as movies do. Unlike movies, the
                // spinner's first entry is also selected right after the listener is attached.
                if (!genresById3.getOtherItems().isEmpty()) {
                    showsFragment.binding.emptyView.setVisibility(View.GONE);
                    showsFragment.binding.spinner.setItem(genresById3.getOtherItems());
                    showsFragment.binding.spinner.setOnItemSelectedListener(new ShowsItemListener(showsFragment));
                    // The first entry is selected once the listener is attached, so its grid loads.
                    showsFragment.binding.spinner.setSelection(0, true);
                    return;
                }
                showsFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 7:
                ShowsItemListener showsItemListener = (ShowsItemListener) this.target;
                PagedList showItems = (PagedList) obj;
                Objects.requireNonNull(showsItemListener);
                if (showItems != null) {
                    showsItemListener.fragment.binding.recycler.setLayoutManager(new GridLayoutManager(showsItemListener.fragment.getActivity(), 3));
                    showsItemListener.fragment.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(showsItemListener.fragment.requireActivity(), 0), true));
                    // Same 12-view cache as the movies grid, so both grids scroll alike.
                    showsItemListener.fragment.binding.recycler.setItemViewCacheSize(12);
                    showsItemListener.fragment.adapter.submitList(showItems);
                    showsItemListener.fragment.binding.recycler.setAdapter(showsItemListener.fragment.adapter);
                    return;
                }
                return;
            case 8:
                NetworksFragment networksFragment = (NetworksFragment) this.target;
                GenresByID genresById4 = (GenresByID) obj;
                int networksRequestCode = NetworksFragment.requestCode;
                Objects.requireNonNull(networksFragment);
                // Networks also read getOtherItems. Here the list feeds the adapter directly
                // instead of a spinner.
                if (!genresById4.getOtherItems().isEmpty()) {
                    networksFragment.binding.emptyView.setVisibility(View.GONE);
                    NetworksAdapter networksAdapter = networksFragment.adapter;
                    List<Network> list = genresById4.getOtherItems();
                    FragmentActivity activity = networksFragment.requireActivity();
                    AnimeRepository repository = networksFragment.repository;
                    // The adapter's items, context and repository fields are written directly, and
                    // notifyDataSetChanged makes every row rebind from the new list.
                    networksAdapter.items = list;
                    networksAdapter.context = activity;
                    networksAdapter.repository = repository;
                    networksAdapter.notifyDataSetChanged();
                    networksFragment.binding.recycler.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    networksFragment.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(networksFragment.requireActivity(), 0), true));
                    // Tells RecyclerView that adapter changes don't alter the recycler's own size,
                    // so it can skip relayout of itself when items change.
                    networksFragment.binding.recycler.setHasFixedSize(true);
                    networksFragment.binding.recycler.setAdapter(networksFragment.adapter);
                    return;
                }
                networksFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 9:
                TrendingFragment trendingFragment = (TrendingFragment) this.target;
                GenresByID genresById5 = (GenresByID) obj;
                int trendingRequestCode = TrendingFragment.requestCode;
                Objects.requireNonNull(trendingFragment);
                // Same pattern as genres: a non-empty list fills the spinner and attaches a
                // TrendingItemListener, and an empty one shows the empty view.
                if (!genresById5.getItems().isEmpty()) {
                    trendingFragment.binding.emptyView.setVisibility(View.GONE);
                    trendingFragment.binding.spinner.setItem(genresById5.getItems());
                    trendingFragment.binding.spinner.setOnItemSelectedListener(new TrendingItemListener(trendingFragment));
                    return;
                }
                trendingFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 10:
                RecommendationFragment recommendationFragment = (RecommendationFragment) this.target;
                GeneralResponse response = (GeneralResponse) obj;
                int recommendationRequestCode = RecommendationFragment.requestCode;
                Objects.requireNonNull(recommendationFragment);
                // A null or empty media list shows the no-results view and returns. The adapter
                // keeps whatever items it had before.
                if (response.getMedia() == null || response.getMedia().isEmpty()) {
                    recommendationFragment.binding.noResults.setVisibility(View.VISIBLE);
                    return;
                }
                recommendationFragment.binding.noResults.setVisibility(View.GONE);
                RecommendationAdapter recommendationAdapter = recommendationFragment.adapter;
                List<Media> media = response.getMedia();
                FragmentActivity activity2 = recommendationFragment.requireActivity();
                // The items and context are assigned directly. notifyDataSetChanged then redraws
                // all rows before the adapter is set on the recycler.
                recommendationAdapter.items = media;
                recommendationAdapter.context = activity2;
                recommendationAdapter.notifyDataSetChanged();
                recommendationFragment.binding.recyclerView.setAdapter(recommendationFragment.adapter);
                return;
            case 11:
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                Resource model = (Resource) obj;
                int detailsRequestCode = PaymentDetails.requestCode;
                Objects.requireNonNull(paymentDetails);
                // Only SUCCESS shows the success dialog. Every other status, whatever it is, goes
                // to ErrorDialogs.show.
                if (model.status == Resource.Status.SUCCESS) {
                    Dialog dialog2 = new Dialog(paymentDetails);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so Back and outside touches do not close it. The
                    // start-watching button's listener is the way forward.
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so this success dialog is sized to its content. The
                    // PayPal variant fills the window from the bottom instead.
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                    dialog2.findViewById(R.id.btn_start_watching).setOnClickListener(new DetailsButtonListener(paymentDetails, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                ErrorDialogs.show(paymentDetails);
                return;
            case 12:
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
                Resource model2 = (Resource) obj;
                int paypalRequestCode = PaymentPaypal.requestCode;
                Objects.requireNonNull(paymentPaypal);
                if (model2.status == Resource.Status.SUCCESS) {
                    // The loader is hidden on both outcomes, before the success dialog or the
                    // error dialog appears.
                    paymentPaypal.loader.setVisibility(View.GONE);
                    Dialog dialog3 = new Dialog(paymentPaypal);
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.dialog_success_payment);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams3.gravity = Gravity.BOTTOM;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    // The PayPal success dialog wires two buttons. Start-watching gets listener
                    // tag 0 and close gets tag 1, both bound to the same payment screen.
                    dialog3.findViewById(R.id.btn_start_watching).setOnClickListener(new PaypalButtonListener(paymentPaypal, 0));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new PaypalButtonListener(paymentPaypal, 1));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    return;
                }
                paymentPaypal.loader.setVisibility(View.GONE);
                ErrorDialogs.show(paymentPaypal);
                return;
            case 13:
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                Resource model3 = (Resource) obj;
                int stripeRequestCode = PaymentStripe.requestCode;
                Objects.requireNonNull(paymentStripe);
                if (model3.status == Resource.Status.SUCCESS) {
                    // On success, both the card form and the loader are hidden behind the dialog.
                    // On failure, the form is made visible again and the loader hidden before the
                    // error dialog.
                    paymentStripe.formContainer.setVisibility(View.GONE);
                    paymentStripe.loader.setVisibility(View.GONE);
                    Dialog dialog4 = new Dialog(paymentStripe);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setContentView(R.layout.dialog_success_payment);
                    dialog4.setCancelable(false);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
                    layoutParams4.copyFrom(dialog4.getWindow().getAttributes());
                    // Wrap-content sizing, the same as the details success dialog.
                    layoutParams4.width = -2;
                    layoutParams4.height = -2;
                    dialog4.findViewById(R.id.btn_start_watching).setOnClickListener(new StripeButtonListener(paymentStripe, 1));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams4);
                    return;
                }
                paymentStripe.formContainer.setVisibility(View.VISIBLE);
                paymentStripe.loader.setVisibility(View.GONE);
                ErrorDialogs.show(paymentStripe);
                return;
            case 14:
                ServerListObserver observer = (ServerListObserver) this.target;
                PagedList serverItems = (PagedList) obj;
                // With a null list, the layout manager, decoration and items are left alone. The
                // adapter is still attached afterward with whatever items it already holds.
                if (serverItems != null) {
                    // Horizontal, non-reversed list. It uses the player's general recycler, which
                    // the episode list below also uses.
                    observer.holder.outer.playerHolder.player.binding.recycler.setLayoutManager(new LinearLayoutManager(observer.holder.outer.playerHolder.player, LinearLayoutManager.HORIZONTAL, false));
                    observer.holder.outer.playerHolder.player.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(observer.holder.outer.playerHolder.player, 0), true));
                    observer.holder.outer.playerHolder.player.serverAdapter.setItems(serverItems);
                }
                // Runs for null and non-null lists alike, and replaces any adapter previously set
                // on this recycler, including the episode adapter.
                observer.holder.outer.playerHolder.player.binding.recycler.setAdapter(observer.holder.outer.playerHolder.player.serverAdapter);
                return;
            case 15:
                EpisodeListObserver observer2 = (EpisodeListObserver) this.target;
                PagedList episodeItems = (PagedList) obj;
                if (episodeItems != null) {
                    // Same recycler as the server list, so whichever of the two emits last owns
                    // it.
                    observer2.holder.outer.playerHolder.player.binding.recycler.setLayoutManager(new LinearLayoutManager(observer2.holder.outer.playerHolder.player, LinearLayoutManager.HORIZONTAL, false));
                    observer2.holder.outer.playerHolder.player.binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(observer2.holder.outer.playerHolder.player, 0), true));
                    observer2.holder.outer.playerHolder.player.episodeAdapter.setItems(episodeItems);
                }
                observer2.holder.outer.playerHolder.player.binding.recycler.setAdapter(observer2.holder.outer.playerHolder.player.episodeAdapter);
                return;
            case 16:
                CastListLoader.Callback callback = (CastListLoader.Callback) this.target;
                PagedList castItems = (PagedList) obj;
                // The cast list reaches the player in one fewer step than the other player lists
                // and writes to its own castRecycler.
                if (castItems != null) {
                    callback.outer.player.binding.castRecycler.setLayoutManager(new LinearLayoutManager(callback.outer.player, LinearLayoutManager.HORIZONTAL, false));
                    callback.outer.player.binding.castRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(callback.outer.player, 0), true));
                    callback.outer.player.castAdapter.setItems(castItems);
                }
                callback.outer.player.binding.castRecycler.setAdapter(callback.outer.player.castAdapter);
                return;
            case 17:
                TrailerListObserver observer3 = (TrailerListObserver) this.target;
                PagedList trailerItems = (PagedList) obj;
                // Trailers use the dedicated trailerRecycler, so they don't compete with the
                // server or episode lists.
                if (trailerItems != null) {
                    observer3.holder.outer.playerHolder.player.binding.trailerRecycler.setLayoutManager(new LinearLayoutManager(observer3.holder.outer.playerHolder.player, LinearLayoutManager.HORIZONTAL, false));
                    observer3.holder.outer.playerHolder.player.binding.trailerRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(observer3.holder.outer.playerHolder.player, 0), true));
                    observer3.holder.outer.playerHolder.player.trailerAdapter.setItems(trailerItems);
                }
                observer3.holder.outer.playerHolder.player.binding.trailerRecycler.setAdapter(observer3.holder.outer.playerHolder.player.trailerAdapter);
                return;
            case 18:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                Resource model4 = (Resource) obj;
                int registerRequestCode = RegisterActivity.requestCode;
                Objects.requireNonNull(registerActivity);
                Resource.Status status = model4.status;
                // SUCCESS stores the tokens, opens the registration-success screen, and finishes
                // this activity so Back does not return to the form.
                if (status == Resource.Status.SUCCESS) {
                    SessionStore sessionStore = registerActivity.sessionStore;
                    Object data = model4.data;
                    // Null data stores null. Non-null data must be an AuthTokens, or the cast
                    // throws ClassCastException.
                    sessionStore.saveAuthTokens(data != null ? (AuthTokens) data : null);
                    registerActivity.startActivity(new Intent(registerActivity, RegistrationSucess.class));
                    registerActivity.finish();
                    return;
                } else if (status == Resource.Status.ERROR) {
                    registerActivity.formContainer.setVisibility(View.VISIBLE);
                    registerActivity.loader.setVisibility(View.GONE);
                    Dialog dialog5 = new Dialog(registerActivity);
                    dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog5.setContentView(R.layout.dialog_error_register);
                    dialog5.setCancelable(true);
                    dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
                    layoutParams5.copyFrom(dialog5.getWindow().getAttributes());
                    // Wrap-content width and height, applied after show().
                    layoutParams5.width = -2;
                    layoutParams5.height = -2;
                    dialog5.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog5, 28));
                    dialog5.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog5, 29));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(layoutParams5);
                    return;
                } else {
                    return;
                }
            case 19:
                SearchState state = (SearchState) this.target;
                GenresByID genres = (GenresByID) obj;
                int searchRequestCode = SearchState.requestCode;
                Objects.requireNonNull(state);
                // A non-empty seasons list shows the results, fills the filter spinner, and
                // selects entry 0 before SearchHandler is attached. This is the reverse of the
                // shows branch, which attaches first and selects afterward.
                if (!genres.getSeasons().isEmpty()) {
                    state.fragment.resultsList.setVisibility(View.VISIBLE);
                    state.fragment.filterSpinner.setItem(genres.getSeasons());
                    state.fragment.filterSpinner.setSelection(0);
                    state.fragment.filterSpinner.setOnItemSelectedListener(new SearchHandler(state));
                    return;
                }
                // An empty list shows the empty text and stops the loading indicator. The results
                // list's visibility is not touched here.
                state.fragment.emptyText.setVisibility(View.VISIBLE);
                state.fragment.loadingIndicator.setVisibility(View.GONE);
                return;
            default:
                UpcomingTitlesActivity upcomingActivity = (UpcomingTitlesActivity) this.target;
                Upcoming upcoming = (Upcoming) obj;
                int upcomingRequestCode = UpcomingTitlesActivity.requestCode;
                Objects.requireNonNull(upcomingActivity);
                // A null value is ignored and the activity stays open.
                if (upcoming != null) {
                    String posterUrl = upcoming.getPosterUrl();
                    String title = upcoming.getTitle();
                    String overview = upcoming.getOverview();
                    String releaseDate = upcoming.getReleaseDate();
                    // The views are filled, but openUpcoming and finish follow in the same call,
                    // so this activity closes right after binding them.
                    upcomingActivity.binding.titleView.setText(title);
                    // The poster is loaded as a bitmap through the application context, so the
                    // request follows the app's lifecycle instead of this activity's. It is
                    // center-cropped, cross-faded in, and cached on disk in both original and
                    // transformed forms.
                    Glide.with(upcomingActivity.getApplicationContext()).asBitmap().load(posterUrl).centerCrop().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(upcomingActivity.binding.posterView);
                    upcomingActivity.binding.overviewView.setText(overview);
                    upcomingActivity.binding.releaseDateView.setText(releaseDate);
                    // The upcoming id is passed twice, as both the first and the last identifier
                    // argument. Language comes from the activity.
                    AppUtils.openUpcoming(upcomingActivity, upcoming.getId(), upcoming.getTitle(), upcoming.getType(), upcomingActivity.language, upcoming.getId());
                    upcomingActivity.finish();
                    return;
                }
                return;
        }
    }
}
