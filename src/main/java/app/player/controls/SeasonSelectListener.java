/*
 * Wires the season spinner to the episode list. Each selection stores the spinner position as the
 * player's seasonIndex, then replaces the list's layout manager and adapter with new ones built
 * over that season's episodes. Rows are plain TextViews, and a tap wraps the episodes in a fresh
 * AnimeInfo and asks the player to play the tapped position.
 */
package app.player.controls;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import media.MediaItem;
import seasons.SeasonGroup;

/**
 * The media-info panel's season spinner: the picked season is kept as the player's season and its
 * episodes fill the episode list; a tap on an episode plays it.
 */
public class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonSelectListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.seasonIndex = position;
        // The spinner's adapter must hold SeasonGroup items; any other type throws
        // ClassCastException here.
        SeasonGroup season = (SeasonGroup) parent.getItemAtPosition(position);
        List<MediaItem> episodes = season.getEpisodes();
        // A new layout manager and adapter are set on every selection, so picking another season
        // discards the previous rows entirely.
        player.binding.episodesList.setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup group, int viewType) {
                // Each row is a bare TextView created in code, with no inflated layout or styling.
                return new RecyclerView.ViewHolder(new TextView(group.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                MediaItem episode = episodes.get(index);
                ((TextView) holder.itemView).setText("EP" + episode.getEpisodeNumber() + " : " + episode.getName());
                holder.itemView.setOnClickListener(v -> {
                    // The wrapper carries only the episode list, so playEpisode finds every other
                    // AnimeInfo field at its default.
                    app.model.AnimeInfo list = new app.model.AnimeInfo();
                    list.episodes = episodes;
                    // The position is read at tap time rather than the bound index; it is
                    // NO_POSITION (-1) if the row is no longer in the adapter.
                    player.playEpisode(list, holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                // A null episode list shows zero rows instead of failing.
                return episodes == null ? 0 : episodes.size();
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
