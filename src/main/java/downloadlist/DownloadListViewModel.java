package downloadlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;

/** The download list's view model: the engine that holds the downloads. */
public class DownloadListViewModel extends AndroidViewModel {
    public final DownloadEngine engine;

    public DownloadListViewModel(@NonNull Application application) {
        super(application);
        engine = DownloadEngine.getInstance(application);
    }
}
