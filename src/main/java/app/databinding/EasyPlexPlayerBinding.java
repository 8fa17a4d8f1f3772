package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.zanime_newapp.R;

/**
 * The views of the player screen (layout activity_easyplex_player), looked up once.
 */
public class EasyPlexPlayerBinding {
    public final View root;
    public final com.zanime_newapp.ui.player.views.EasyPlexPlayerView playerView;
    public final android.widget.TextView positionText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView speedText;
    public final android.widget.TextView upNextText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView posterImage;
    public final android.widget.ImageView backdropImage;
    public final android.widget.TextView yearText;
    public final android.widget.TextView runtimeText;
    public final android.widget.TextView genreText;
    public final android.widget.ProgressBar loadingView;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView episodesList;
    public final androidx.recyclerview.widget.RecyclerView sourcesList;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonSpinner;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genreSpinner;
    public final android.widget.FrameLayout nextContentPanel;
    public final android.widget.ImageView nextContentCloseButton;
    public final android.widget.FrameLayout episodesPanel;
    public final android.widget.Button episodesButton;
    public final android.widget.ImageView episodesCloseButton;
    public final android.widget.FrameLayout mediaInfoPanel;
    public final android.widget.Button mediaInfoButton;
    public final android.widget.ImageView mediaInfoCloseButton;
    public final android.widget.FrameLayout moviesPanel;
    public final android.widget.Button moviesButton;
    public final android.widget.ImageView moviesCloseButton;
    public final android.widget.FrameLayout genresPanel;
    public final android.widget.Button genresButton;
    public final android.widget.ImageView genresCloseButton;
    public final android.widget.FrameLayout upNextPanel;
    public final android.widget.FrameLayout suggestionsLayout;
    public final android.widget.ImageView suggestionsCloseButton;
    public final androidx.recyclerview.widget.RecyclerView suggestionsList;
    public final android.widget.TextView suggestionsEmptyView;
    public final android.widget.ProgressBar suggestionsProgress;
    public final android.widget.ImageView watermarkView;
    public final android.widget.TextView upNextCountdownText;
    public final android.widget.TextView seasonsText;
    public final android.widget.ImageView thumbnailImage;
    public final android.widget.TextView episodeText;
    public final android.widget.LinearLayout detailsView;
    public final android.widget.LinearLayout infoView;
    public final android.widget.LinearLayout nextUpView;
    public final android.widget.LinearLayout nextUpContent;
    public final android.widget.Button dismissButton;
    public final android.widget.Button skipIntroView;
    public final android.widget.ProgressBar bufferView;
    public final android.widget.ImageButton nextButton;
    public final android.widget.ImageButton lockButton;
    public final android.widget.LinearLayout upNextLayout;
    public final android.widget.LinearLayout upNextCard;
    public final android.widget.ImageButton rewindButton;
    public final android.widget.TextView titleView;
    public final android.widget.ImageButton forwardButton;
    public final android.widget.LinearLayout controlsView;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.recyclerview.widget.RecyclerView castRecycler;
    public final androidx.recyclerview.widget.RecyclerView trailerRecycler;

    private EasyPlexPlayerBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.player_player_view);
        positionText = root.findViewById(R.id.player_position_text);
        durationText = root.findViewById(R.id.player_duration_text);
        speedText = root.findViewById(R.id.player_speed_text);
        upNextText = root.findViewById(R.id.player_up_next_text);
        ratingBar = root.findViewById(R.id.player_rating_bar);
        ratingText = root.findViewById(R.id.player_rating_text);
        titleText = root.findViewById(R.id.player_title_text);
        posterImage = root.findViewById(R.id.player_poster_image);
        backdropImage = root.findViewById(R.id.player_backdrop_image);
        yearText = root.findViewById(R.id.player_year_text);
        runtimeText = root.findViewById(R.id.player_runtime_text);
        genreText = root.findViewById(R.id.player_genre_text);
        loadingView = root.findViewById(R.id.player_loading_view);
        infoLayout = root.findViewById(R.id.player_info_layout);
        contentLayout = root.findViewById(R.id.player_content_layout);
        episodesList = root.findViewById(R.id.player_episodes_list);
        sourcesList = root.findViewById(R.id.player_sources_list);
        seasonSpinner = root.findViewById(R.id.player_season_spinner);
        genreSpinner = root.findViewById(R.id.player_genre_spinner);
        nextContentPanel = root.findViewById(R.id.player_next_content_panel);
        nextContentCloseButton = root.findViewById(R.id.player_next_content_close_button);
        episodesPanel = root.findViewById(R.id.player_episodes_panel);
        episodesButton = root.findViewById(R.id.player_episodes_button);
        episodesCloseButton = root.findViewById(R.id.player_episodes_close_button);
        mediaInfoPanel = root.findViewById(R.id.player_media_info_panel);
        mediaInfoButton = root.findViewById(R.id.player_media_info_button);
        mediaInfoCloseButton = root.findViewById(R.id.player_media_info_close_button);
        moviesPanel = root.findViewById(R.id.player_movies_panel);
        moviesButton = root.findViewById(R.id.player_movies_button);
        moviesCloseButton = root.findViewById(R.id.player_movies_close_button);
        genresPanel = root.findViewById(R.id.player_genres_panel);
        genresButton = root.findViewById(R.id.player_genres_button);
        genresCloseButton = root.findViewById(R.id.player_genres_close_button);
        upNextPanel = root.findViewById(R.id.player_up_next_panel);
        suggestionsLayout = root.findViewById(R.id.player_suggestions_layout);
        suggestionsCloseButton = root.findViewById(R.id.player_suggestions_close_button);
        suggestionsList = root.findViewById(R.id.player_suggestions_list);
        suggestionsEmptyView = root.findViewById(R.id.player_suggestions_empty_view);
        suggestionsProgress = root.findViewById(R.id.player_suggestions_progress);
        watermarkView = root.findViewById(R.id.player_watermark_view);
        upNextCountdownText = root.findViewById(R.id.player_up_next_countdown_text);
        seasonsText = root.findViewById(R.id.player_seasons_text);
        thumbnailImage = root.findViewById(R.id.player_thumbnail_image);
        episodeText = root.findViewById(R.id.player_episode_text);
        detailsView = root.findViewById(R.id.player_details_view);
        infoView = root.findViewById(R.id.player_info_view);
        nextUpView = root.findViewById(R.id.player_next_up_view);
        nextUpContent = root.findViewById(R.id.player_next_up_content);
        dismissButton = root.findViewById(R.id.player_dismiss_button);
        skipIntroView = root.findViewById(R.id.player_skip_intro_view);
        bufferView = root.findViewById(R.id.player_buffer_view);
        nextButton = root.findViewById(R.id.player_next_button);
        lockButton = root.findViewById(R.id.player_lock_button);
        upNextLayout = root.findViewById(R.id.player_up_next_layout);
        upNextCard = root.findViewById(R.id.player_up_next_card);
        rewindButton = root.findViewById(R.id.player_rewind_button);
        titleView = root.findViewById(R.id.player_title_view);
        forwardButton = root.findViewById(R.id.player_forward_button);
        controlsView = root.findViewById(R.id.player_controls_view);
        recycler = root.findViewById(R.id.player_recycler);
        castRecycler = root.findViewById(R.id.player_cast_recycler);
        trailerRecycler = root.findViewById(R.id.player_trailer_recycler);
    }

    public static EasyPlexPlayerBinding inflate(LayoutInflater inflater) {
        return new EasyPlexPlayerBinding(inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }
}
