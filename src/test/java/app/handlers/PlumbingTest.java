package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.model.AccessCodeResponse;
import app.ui.listeners2.MovieSubscriptionHelper;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlumbingTest {

    @Test
    public void aResponseIsPostedToTheLiveDataOfItsKind() {
        MovieDetailViewModel viewModel = new MovieDetailViewModel();
        MutableLiveData<Media> details = new MutableLiveData<>();
        Media media = new Media();
        CompositeDisposable disposables = new CompositeDisposable();

        MovieSubscriptionHelper.subscribe(viewModel, 1, Observable.just(media), new DetailLiveDataPoster(details, 1), disposables);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(media, details.getValue());
        assertEquals(1, disposables.size());
        assertNull(viewModel.errorMessage.getValue());
    }

    @Test
    public void anErrorReachesTheViewModelsHandler() {
        MovieDetailViewModel viewModel = new MovieDetailViewModel();
        MutableLiveData<AccessCodeResponse> favourite = new MutableLiveData<>();

        MovieSubscriptionHelper.subscribe(viewModel, 3, Observable.error(new IOException("server unreachable")),
                new DetailLiveDataPoster(favourite, 29), new CompositeDisposable());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("server unreachable", viewModel.errorMessage.getValue());
        assertNull(favourite.getValue());
    }
}
