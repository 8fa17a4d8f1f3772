package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AppConstants;
import util.AppUtils;

/**
 * The animes of a genre as media-source rows, page by page. A tap asks the server for
 * the anime and its external id: AnimeDetailsObserver opens the fetched anime, PlaybackUrlObserver
 * keeps the external id.
 */
public class MediaSourceAdapter extends PagedListAdapter<Media, MediaSourceAdapter.MediaSourceActions> {
    public Context context;
    public String externalId;

    public MediaSourceAdapter(Context context) {
        super(GenreMediaAdapter.DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public MediaSourceActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaSourceActions(this, LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaSourceActions holder, int position) {
        Media anime = getItem(position);
        if (anime != null) {
            AppUtils.loadImage(context, holder.thumbnail, anime.getPosterPath());
            holder.itemView.setOnClickListener(v -> holder.open(anime));
        }
    }

    /** A row's actions; AnimeDetailsObserver opens the fetched title from them. */
    public static class MediaSourceActions extends RecyclerView.ViewHolder {
        public final MediaSourceAdapter actions;
        public final ImageView thumbnail;

        public MediaSourceActions(MediaSourceAdapter actions, View view) {
            super(view);
            this.actions = actions;
            thumbnail = view.findViewById(R.id.item_movie_image);
        }

        /** Fetches the anime's external id and the anime itself, which then opens. */
        public void open(Media anime) {
            EasyPlexApp app = (EasyPlexApp) actions.context.getApplicationContext();
            ApiService service = app.animeRepository.service;
            service.getTvExternalIds(anime.getTmdbId(), app.settingsManager.getSettings().getTmdbKey())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaybackUrlObserver(this));
            service.getAnimeDetail(anime.getId(), AppConstants.TOKEN)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(this));
        }
    }
}
