/*
 * Rebuilds the episode list when a season group is chosen in a spinner. It reads the group's code,
 * language and source, creates a new EpisodeAdapter from these plus the media and the activity's
 * managers and repositories, assigns the group's episodes, and attaches the adapter to the episode
 * RecyclerView.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import seasons.SeasonGroup;

public class SourceSelectListener implements AdapterView.OnItemSelectedListener  {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public SourceSelectListener(AnimeDetailsActivity details, Media media) {
        this.activity = details;
        this.media = media;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {

        // finishAffinity is called when isValid is false, but the method does not return, so the
        // adapter is still rebuilt below.
        if (!activity.isValid){

            activity.finishAffinity();
        }

        SeasonGroup seasonGroup = (SeasonGroup) adapterView.getItemAtPosition(i);
        // The code is passed on as text, so a code of 3 reaches the adapter as "3".
        String code = String.valueOf(seasonGroup.getCode());
        String lang = seasonGroup.getLang();
        String source = seasonGroup.getSource();

        // Each selection creates a new layout manager and adapter, replacing the ones from the
        // previous selection.
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        activity.episodeAdapter = new EpisodeAdapter(
                        media.getId(),
                        source,
                            code,
                        lang,
                activity.authManager,
                activity.tokenManager,
                        activity.settingsManager,
                activity.mediaRepository,
                media.getTitle(),
                media.getPosterPath(),
                activity.sharedPreferences,
                activity,
                media.getPremium(),
                media,
                activity.animeRepository,
                media.getBackdropPath());
        // The episodes are assigned after construction and before the adapter is attached, so the
        // list shows the chosen group's episodes as soon as it is set.
        activity.episodeAdapter.episodes = seasonGroup.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
