package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.model.featureds.Featured;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeaturedItemBinding;
import app.session.AuthManager;
import app.session.SettingsManager;
import io.reactivex.disposables.CompositeDisposable;
import repository.AnimeRepository;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The home screen's featured slider (HOME): one page per featured title, with the state its
 * buttons read (the rows CacheWriteTask writes to the local library, the watchlist flag) and the
 * app's managers and repositories they call.
 */
public class MediaPlaybackController extends RecyclerView.Adapter<MediaPlaybackController.PlaybackHandler> {
    /** The screen the featured items are shown in: toasts, dialogs and the screens they open. */
    public Context context;
    public List<Media> items = new ArrayList<>();

    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final AuthManager authManager = ((EasyPlexApp) EasyPlexApp.appContext).authManager;
    public final AnimeRepository animeRepository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    /** The local library; the featured buttons reach the same repository under three names. */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final MediaRepository mediaRepository = repository;
    public final MediaRepository watchlistRepository = repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EasyPlexApp.appContext);
    public CountDownTimer countDownTimer;
    /** Whether the item last toggled online is in the server's watchlist. */
    public boolean isWatchlisted;
    public History history;
    public Series series;
    public Animes animes;

    @Override
    public PlaybackHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaybackHandler(this, FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PlaybackHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One featured item's page and buttons. */
    public static class PlaybackHandler extends RecyclerView.ViewHolder {
        public final MediaPlaybackController controller;
        public final FeaturedItemBinding binding;
        public Featured featured;

        public PlaybackHandler(MediaPlaybackController controller, FeaturedItemBinding binding) {
            super(binding.root);
            this.controller = controller;
            this.binding = binding;
        }

        /** Shows the title and image; the watchlist icon tells whether the local library holds it. */
        public void bind(Media media) {
            featured = new Featured();
            featured.id = Integer.parseInt(media.getId());
            featured.title = media.getTitle() != null ? media.getTitle() : media.getName();
            featured.posterPath = media.getPosterPath();
            binding.featuredTitle.setText(featured.getTitle());
            AppUtils.loadImage(controller.context, binding.featuredImage, media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
            boolean saved = "anime".equals(media.getType()) ? controller.mediaRepository.isAnimeInWatchlist(featured.id)
                    : "serie".equals(media.getType()) && controller.mediaRepository.isSerieInWatchlist(featured.id);
            binding.watchlistButton.setImageResource(saved ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }
}
