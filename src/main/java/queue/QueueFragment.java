package queue;

import cast.CastLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import app.databinding.EpisodeItemBinding;
import app.media.callbacks.DispatchingCallback;
import app.session.AuthManager;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.ResumeProgressObserver;
import app.ui.listeners2.RewardedAdClickListener;
import app.ui.listeners2.StreamChoiceListener;
import app.ui.listeners2.StreamOptionListener;
import app.downloads.EpisodeDownloadTask;
import app.session.SettingsManager;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import filemanager.ListenerDispatcher;
import media.MediaItem;
import media.MediaSource;
import util.AppUtils;
import util.ErrorDialogs;
import repository.AnimeRepository;

/**
 * The episode rows of a serie's season on the serie details screen: still, number, title,
 * overview, resume bar and menu button. The rows' play, cast and download actions and their
 * rewarded-ad gate are the row handler's.
 */
public class QueueFragment extends RecyclerView.Adapter<QueueFragment.QueueMenuHandler> {
    /** Resolves a source link that needs resolving before it plays. */
    public CastLauncher castLauncher;
    public final Context context;
    /** The serie whose episodes these are; the screen sets it once the serie is loaded. */
    public Media media;
    public final SettingsManager settingsManager;
    /** Who is signed in: the rows' play gate reads whether the user is premium. */
    public final AuthManager authManager;
    public final AnimeRepository repository;
    public List<MediaItem> episodes;
    /** The history row of the episode last started from this list. */
    public History history;
    /** The download row of the episode last queued from this list. */
    public Download download;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    /** The link of the download kept in download, until it starts, and its episode's row. */
    String downloadUrl;
    int position;

    public QueueFragment(Context context, Media media) {
        EasyPlexApp app = (EasyPlexApp) context.getApplicationContext();
        this.context = context;
        this.media = media;
        this.settingsManager = app.settingsManager;
        this.authManager = app.authManager;
        this.repository = app.animeRepository;
        // The AdMob rewarded ad that the rows' watch-ads gate shows (RewardedAdClickListener 1).
        RewardedAd.load(context, settingsManager.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    @NonNull
    @Override
    public QueueMenuHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        return new QueueMenuHandler(this, new EpisodeItemBinding(null, row));
    }

    @Override
    public void onBindViewHolder(@NonNull QueueMenuHandler holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /**
     * The episode at position goes to download: with several servers the user picks one, a single
     * server goes straight on; StreamOptionListener 18 downloads that source (embed, external and
     * resolve checks, download mode).
     */
    public static void processItem(QueueFragment fragment, MediaItem episode, int position) {
        fragment.position = position;
        List<MediaSource> sources = episode.getSources();
        StreamOptionListener download = new StreamOptionListener(new EpisodeDownloadTask(fragment), sources, episode);
        if (sources.size() == 1) {
            download.onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[sources.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = sources.get(i).getServer();
        }
        new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_server)
                .setCancelable(true)
                .setItems(servers, download)
                .show();
    }

    /** The user chooses to download the link in the app (ActionClickListener 7) or in a download app. */
    public void chooseDownload(MediaItem episode, String url, MediaSource source) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_download_choice);
        dialog.findViewById(R.id.download_in_app).setOnClickListener(new ActionClickListener(this, episode, url, source, dialog));
        dialog.findViewById(R.id.download_external).setOnClickListener(v -> {
            AppUtils.launchExternalDownload(context, url, true, media, position);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Keeps a download row for the episode and downloads the link in the app. */
    public void enqueueDownload(MediaItem episode, String url, MediaSource source) {
        download = new Download();
        download.id = String.valueOf(episode.getId());
        downloadUrl = url;
        startDownload();
    }

    /** Starts the download kept by enqueueDownload, if one is waiting. */
    public void startDownload() {
        if (downloadUrl == null) {
            return;
        }
        Completable.fromAction(new ListenerDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
        AppUtils.launchDownload(context, downloadUrl, true, media, position);
        downloadUrl = null;
    }

    /** One episode row. */
    public static class QueueMenuHandler extends RecyclerView.ViewHolder {
        /** Marker read by the row's listeners; no value is kept in it. */
        public static int INIT_FLAG;
        /** Marker read by the row's listeners; no value is kept in it. */
        public static int holderFlags;
        public final QueueFragment outer;
        public final EpisodeItemBinding binding;

        public QueueMenuHandler(QueueFragment outer, EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }

        /** The resume point the row's bar follows, and its observer; a recycled row drops the old one. */
        LiveData<Resume> resume;
        ResumeProgressObserver resumeObserver;

        void bind(MediaItem episode, int position) {
            binding.epnumber.setText(episode.getEpisodeNumber());
            binding.eptitle.setText(episode.getName());
            binding.epoverview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getImageUrl()).centerCrop().into(binding.epcover);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            if (resume != null) {
                resume.removeObserver(resumeObserver);
            }
            resume = outer.repository.getResume(episode.getId());
            resumeObserver = new ResumeProgressObserver(this, episode, binding.resumeProgressBar,
                    itemView.findViewById(R.id.resumePlayProgress), binding.timeRemaining, itemView.findViewById(R.id.resumeLinear));
            resume.observe((LifecycleOwner) outer.context, resumeObserver);
            binding.mPlay.setOnClickListener(v -> play(episode, position));
            binding.menuButton.setOnClickListener(v -> showMenu(episode, position));
            binding.epLayout.setOnClickListener(new ViewClickDispatcher(this));
            binding.epcover.setOnClickListener(v -> EpisodeDetailsActivity.start(outer.context, outer.media, episode));
        }

        /**
         * The row's play, with the gate of the serie's resume play (DialogClickHandler 20): a premium
         * serie plays for a premium user; with watch-ads-to-unlock, a free user of a free serie is
         * offered a rewarded ad or the upgrade; a free serie plays when no ad is asked for, or for a
         * premium user; anything else is for premium members only.
         */
        public void play(MediaItem episode, int position) {
            int premium = outer.media.getPremium();
            int userPremium = outer.authManager.getUserInfo().getPremium();
            int watchAds = outer.settingsManager.getSettings().getWatchAdsToUnlock();
            if (premium == 1 && userPremium == 1) {
                handleItem(episode, position);
            } else if (watchAds == 1 && premium != 1 && userPremium == 0) {
                Dialog dialog = new Dialog(outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(this, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else if (watchAds == 0 && premium == 0) {
                handleItem(episode, position);
            } else if (userPremium == 1 && premium == 0) {
                handleItem(episode, position);
            } else {
                ErrorDialogs.showPremiumRequired(outer.context);
            }
        }

        /**
         * The episode's servers to choose from (also once a rewarded ad before it is over); the
         * choice plays, resolves or casts the server's link.
         */
        public void handleItem(MediaItem episode, int position) {
            CharSequence[] servers = new CharSequence[episode.getSources().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = episode.getSources().get(i).getServer();
            }
            CastSession session = CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_server)
                    .setCancelable(true)
                    .setItems(servers, new StreamChoiceListener(this, episode, session, position))
                    .show();
        }

        /**
         * The row's menu: with a Cast session connected, the episode's first server goes to the TV's
         * queue (play now, play next, add to queue); else the episode goes to download, as the
         * anime row's menu does, when the settings allow downloads.
         */
        public void showMenu(MediaItem episode, int position) {
            CastSession session = CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            if (episode.getSources() == null || episode.getSources().isEmpty()) {
                return;
            } else if (session == null || !session.isConnected()) {
                if (outer.settingsManager.getSettings().getEnableDownload() == 1) {
                    processItem(outer, episode, position);
                } else {
                    ErrorDialogs.showMessage(outer.context, outer.context.getString(R.string.download_disabled));
                }
                return;
            }
            MediaInfo mediaInfo = app.media.callbacks.MediaItemBuilder.buildMediaInfo(episode.getSources().get(0).getLink(),
                    episode.getName(), outer.media.getName(), episode.getImageUrl());
            PopupMenu popup = new PopupMenu(outer.context, binding.menuButton);
            popup.getMenuInflater().inflate(R.menu.cast_queue_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(new DispatchingCallback(this, mediaInfo, session.getRemoteMediaClient()));
            popup.show();
        }

        /** Plays the chosen link of the episode in the app's player; the serie's history names it. */
        public void startStreaming(MediaItem episode, int position, String url, MediaSource source) {
            outer.history = EpisodePlayer.history(outer.media, episode, "1");
            Completable.fromAction(new ListenerDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
            EpisodePlayer.start(outer.context, EpisodePlayer.request(outer.media, episode, "1", url, source), outer.media);
        }

        /** The app's player picked from the player choice: the link plays as streamed. */
        public void startEpisode(MediaItem episode, int position, String url, MediaSource source) {
            startStreaming(episode, position, url, source);
        }

        /** Sends the episode's link to the TV of the connected Cast session. */
        public void startCasting(MediaItem episode, CastSession session, String url) {
            AppUtils.castMedia((Activity) outer.context, outer.media, episode.getName(), url, String.valueOf(episode.getId()));
        }

        /** The owner of a server-link choice made from this row. */
        public static class ServerLinkClickOwner {
            public final QueueMenuHandler this$1;

            public ServerLinkClickOwner(QueueMenuHandler handler) {
                this.this$1 = handler;
            }
        }
    }
}
