package queue;

import cast.CastLauncher;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.seriedetails.EpisodePlayer;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import app.databinding.EpisodeItemBinding;
import app.ui.listeners2.ResumeProgressObserver;
import app.ui.listeners2.StreamChoiceListener;
import app.callbacks.TitlePlayer;
import app.session.SettingsManager;
import media.MediaItem;
import media.MediaSource;
import util.AppUtils;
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
    /** The link of the download kept in download, until it starts. */
    String downloadUrl;

    public QueueFragment(Context context, Media media) {
        EasyPlexApp app = (EasyPlexApp) context.getApplicationContext();
        this.context = context;
        this.media = media;
        this.settingsManager = app.settingsManager;
        this.repository = app.animeRepository;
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

    /** The episode at position goes to download with its first server. */
    public static void processItem(QueueFragment fragment, MediaItem episode, int position) {
        MediaSource source = episode.getSources().get(0);
        fragment.enqueueDownload(episode, source.getLink(), source);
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
        Download row = download;
        Completable.fromAction(() -> repository.downloadDao.save(row)).subscribeOn(Schedulers.io()).subscribe();
        AppUtils.launchDownload(context, downloadUrl, true, media, 0);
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
            binding.mPlay.setOnClickListener(v -> handleItem(episode, position));
        }

        /** The episode's servers go to the router (StreamChoiceListener 11), also once a rewarded ad is over. */
        public void handleItem(MediaItem episode, int position) {
            TitlePlayer.chooseSource(outer.context, episode, new StreamChoiceListener(this, episode, TitlePlayer.castSession(outer.context), position));
        }

        /** Plays the chosen link of the episode in the app's player; the serie's history names it. */
        public void startStreaming(MediaItem episode, int position, String url, MediaSource source) {
            outer.history = EpisodePlayer.history(outer.media, episode, "1");
            EpisodePlayer.save(outer.repository, outer.history);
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
