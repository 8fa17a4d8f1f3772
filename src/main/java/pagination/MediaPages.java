package pagination;

import androidx.paging.PageKeyedDataSource;

import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

/** Hands a fetched page to the paging callback with the key of the page that follows it. */
public final class MediaPages {

    private MediaPages() {
    }

    public static void deliver(Integer page, int step, PageKeyedDataSource.LoadCallback<Integer, Media> callback, List<Media> list) {
        callback.onResult(list, page + step);
    }
}
