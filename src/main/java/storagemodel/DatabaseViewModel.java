package storagemodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Hands the download manager's rows to its screen once its database is ready (UiUpdateCallback
 * kind 4).
 */
public class DatabaseViewModel extends ViewModel {
    public final MutableLiveData<List<?>> items = new MutableLiveData<>();
}
