package of;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

/**
 * Opens the details screen of a download's title once it is found among the stored titles (extra
 * "movie"); a title that is not stored opens nothing.
 */
public class DownloadMediaObserver implements Observer<Media> {
    public final DownloadsAdapter.ViewHolder holder;
    public final Context context;
    public final DownloadItem item;

    public DownloadMediaObserver(DownloadsAdapter.ViewHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Media media) {
        if (media == null) {
            return;
        }
        Class<?> screen = "serie".equals(media.getType()) ? SerieDetailsActivity.class
                : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
