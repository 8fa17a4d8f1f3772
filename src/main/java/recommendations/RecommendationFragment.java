package recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.databinding.MoviesListBinding;
import app.ui.listeners2.UiUpdateCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import util.AppConstants;

/**
 * A list of recommended titles (layout fragment_movies_list). Its host hands it the titles through
 * UiUpdateCallback (a list) or ChangeObserver (a GeneralResponse): they fill the adapter, or
 * noResults shows. On its own it loads the server's recommended titles into that list.
 */
public class RecommendationFragment extends Fragment {
    public static int requestCode;
    public MoviesListBinding binding;
    public final RecommendationAdapter adapter = new RecommendationAdapter();
    public final MutableLiveData<List<Media>> recommended = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new MoviesListBinding(null, inflater.inflate(R.layout.fragment_movies_list, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.noMoviesFound.setVisibility(View.VISIBLE);
        binding.noResults.setVisibility(View.GONE);
        recommended.observe(getViewLifecycleOwner(), new UiUpdateCallback(this, adapter));
        // A failed request shows noResults, as an empty list does.
        disposables.add(((EasyPlexApp) requireActivity().getApplication()).animeRepository.service.getRecommendedContent(AppConstants.TOKEN)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> recommended.setValue(info.getRelateds()), error -> recommended.setValue(null)));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
