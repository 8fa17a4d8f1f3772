/*
 * Reacts to LiveData updates for the main player. The case number given at construction picks
 * which branch of onChanged handles a value and what type that value is cast to. Branches fill the
 * source, episode, season, genre and related lists with fresh adapters stored on the player.
 * Others open a subtitle picker, seek to a saved resume position, or start the countdowns that
 * lead to the next title. Branches read and replace shared player fields such as countDownTimer
 * and the adapters, so a later update replaces what an earlier one installed. The related-titles
 * branch registers a further observer that reaches the default branch.
 */
package app.player.controls;

import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.player.activities.GenreSelectListener;

import app.ui.listeners.EpisodeAdapter;
import app.ui.listeners.EpisodePlayerHost;
import app.ui.listeners.MoviePlayerHost;
import app.ui.listeners.PlayerAdCallback;
import relateds.RelatedAdapter;
import app.ui.listeners.SourceListAdapter;

import media.MediaItem;
import app.model.MediaSource;
import seasons.SeasonGroup;
import app.model.ContentResult;
import items.EpisodeItem;
import app.model.MovieItem;
import player.control.PlayerController;
import model.MediaModel;
import dialogs.PlayerChoiceListener;
import app.model.AnimeInfo;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.Observer;

public final class PlayerObserver implements Observer {
    /**
     * Must match one of the cases in onChanged or fall to the default. A number paired with the
     * wrong LiveData makes the cast in onChanged throw ClassCastException.
     */
    public final int caseId;
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer easyPlexMainPlayer, int caseId) {
        this.caseId = caseId;
        // The switch has only a default, so every case number stores the same player.
        switch (caseId) {
            default: {
                this.player = easyPlexMainPlayer;
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.caseId) {
            // Default branch, reached by 19 and by any unlisted number: it starts the up-next
            // timer for the media received.
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                // Fails fast with NullPointerException if the observer was built without a player.
                Objects.requireNonNull(easyPlexMainPlayer);
                // A running timer is cancelled first, so two countdowns never write to the up-next
                // panel at once.
                if (easyPlexMainPlayer.countDownTimer != null) {
                    easyPlexMainPlayer.countDownTimer.cancel();
                }
                // The delay is adDelaySeconds times 1000 ms, with onTick every 1000 ms: 10 gives
                // 10000 ms.
                easyPlexMainPlayer.countDownTimer = new NextUpTimer(easyPlexMainPlayer, easyPlexMainPlayer.mediaModel.getConfig().getAdDelaySeconds() * 1000L, 1000L, media).start();
                return;
            }
            case 18: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                AnimeInfo animeInfo = (AnimeInfo) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // A new RelatedAdapter is created on each update and stored on the player,
                // replacing the previous one.
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                easyPlexMainPlayer.relatedAdapter = relatedAdapter;
                relatedAdapter.items = animeInfo.getRelateds();
                relatedAdapter.notifyDataSetChanged();
                // The related list scrolls horizontally, and its adapter is attached after its
                // items are set.
                easyPlexMainPlayer.binding.suggestionsList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer, LinearLayoutManager.HORIZONTAL, false));
                easyPlexMainPlayer.binding.suggestionsList.setAdapter(relatedAdapter);
                // The shuffle runs after notifyDataSetChanged. The id loaded below is read from
                // the adapter's items, not from a fresh getRelateds call.
                Collections.shuffle(animeInfo.getRelateds());
                List<Media> list = easyPlexMainPlayer.relatedAdapter.items;
                // Load the first related title, or id 0 when there is none
                easyPlexMainPlayer.playerViewModel.loadMedia(String.valueOf(list != null && !list.isEmpty() ? (Object) list.get(0).getId() : (Object) Integer.valueOf(0)), easyPlexMainPlayer.mediaModel.getConfig().id);
                // Case 19 has no branch of its own, so media from this LiveData goes to the
                // default branch and starts the up-next timer.
                easyPlexMainPlayer.playerViewModel.mediaLiveData.observe(easyPlexMainPlayer, new PlayerObserver(easyPlexMainPlayer, 19));
                return;
            }
            case 17: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                AnimeInfo animeInfo = (AnimeInfo) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                // Compares the selected tab with the last episode index. With 5 episodes, tab 4 is
                // the last, so the code below that check drops the timer and backs out.
                if (((PlayerController) easyPlexMainPlayer.getPlayerController()).selectedTab.get() != animeInfo.getEpisodes().size() - 1) {
                    // An empty episode list schedules nothing and simply returns.
                    if (animeInfo.getEpisodes().size() > 0) {
                        // Only the first episode's quality is checked. A match starts an
                        // UpNextTimer with 1; a mismatch cancels any timer, clears the field and
                        // calls onBackPressed.
                        if (((PlayerController) easyPlexMainPlayer.getPlayerController()).getQuality().equals(((MediaItem) animeInfo.getEpisodes().get(0)).getQuality())) {
                            easyPlexMainPlayer.countDownTimer = new UpNextTimer(easyPlexMainPlayer, easyPlexMainPlayer.mediaModel.getConfig().getAdDelaySeconds() * 1000L, 1000L, animeInfo, 1).start();
                        } else {
                            CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                // Nulling the field means the default branch's null check finds no
                                // timer to cancel.
                                easyPlexMainPlayer.countDownTimer = null;
                            }
                            easyPlexMainPlayer.onBackPressed();
                            return;
                        }
                    }
                    return;
                }
                // Reached on the last tab: any timer is cancelled and cleared before backing out,
                // as in the quality-mismatch path.
                CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer.countDownTimer = null;
                }
                easyPlexMainPlayer.onBackPressed();
                return;
            }
            case 16: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                AnimeInfo animeInfo = (AnimeInfo) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                // The first episode whose quality equals the current one starts the timer, passing
                // i + 1. When none match, nothing is scheduled and the player stays open.
                if (((PlayerController) easyPlexMainPlayer.getPlayerController()).selectedTab.get() != animeInfo.getEpisodes().size() - 1) {
                    for (int i = 0; i < animeInfo.getEpisodes().size(); ++i) {
                        if (!((PlayerController) easyPlexMainPlayer.getPlayerController()).getQuality().equals(((MediaItem) animeInfo.getEpisodes().get(i)).getQuality())) continue;
                        easyPlexMainPlayer.countDownTimer = new AutoplayTimer(easyPlexMainPlayer, easyPlexMainPlayer.mediaModel.getConfig().getAdDelaySeconds() * 1000, 1000L, animeInfo, i + 1).start();
                        break;
                    }
                } else {
                    // On the last tab no timer is started, and onBackPressed runs instead.
                    easyPlexMainPlayer.onBackPressed();
                    return;
                }
                return;
            }
            case 15: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Resume resume = (Resume) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // A saved position is used only when its media id equals the controller's source
                // id and its device id equals this device's. Otherwise playback starts at 0. The
                // resume itself must be non-null here.
                if (resume.getMediaId() != null && resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getSourceId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                    // A saved position equal to the current one restarts from 0. Saved 5000 with
                    // current 5000 seeks to 0; saved 5000 with current 1200 seeks to 5000.
                    if (resume.getPosition().intValue() == easyPlexMainPlayer.exoPlayer.getCurrentPosition()) {
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        return;
                    }
                    // getPosition() is narrowed with intValue() and passed to seekTo as
                    // milliseconds.
                    easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                } else {
                    easyPlexMainPlayer.exoPlayer.seekTo(0L);
                }
                return;
            }
            case 14: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Resume resume = (Resume) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // A null resume leaves the position untouched, and a resume with no media id
                // starts from 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Users whose premium value is 0 follow the same matching as case 15.
                        // Others also need that premium value to equal the resume status, so
                        // premium 1 with status 0 starts from 0.
                        if (easyPlexMainPlayer.session.getUser().getPremium().intValue() == 0) {
                            if (resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getSourceId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                                if (resume.getPosition().intValue() == easyPlexMainPlayer.exoPlayer.getCurrentPosition()) {
                                    easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                    return;
                                }
                                easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                                return;
                            }
                            // On the premium-0 path, another media or device starts from 0.
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        } else if (easyPlexMainPlayer.session.getUser().getPremium().intValue() == resume.getStatus() && resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getSourceId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            if (resume.getPosition().intValue() == easyPlexMainPlayer.exoPlayer.getCurrentPosition()) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            }
                            easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                        } else {
                            // A premium and status mismatch, or another media or device, starts
                            // from 0.
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    }
                }
                return;
            }
            case 13: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Resume resume = (Resume) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        if (resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getSourceId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // Here the position is checked for a negative value rather than
                            // compared with the current one: -1 seeks to 0, and 5000 seeks to
                            // 5000.
                            if (resume.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            }
                            easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                        } else {
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        }
                    } else {
                        // A resume without a media id starts from 0, while a null resume leaves
                        // the position alone, as in case 14.
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    }
                }
                return;
            }
            case 12: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Resume resume = (Resume) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Same rules as case 13, except that the resume media id is compared with
                        // the controller's media id rather than its source id.
                        if (resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            if (resume.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            }
                            easyPlexMainPlayer.exoPlayer.seekTo(resume.getPosition().intValue());
                        } else {
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    }
                }
                return;
            }
            case 11: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                List<SeasonGroup> list = media.getSeasons();
                // A movie has no seasons: its media info shows without a season pick.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Any season named exactly "Specials" is dropped before the spinner sees the list.
                // Removal goes through the iterator, because removing inside a for-each loop would
                // throw ConcurrentModificationException.
                Iterator<SeasonGroup> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().getName().equals("Specials")) continue;
                    iterator.remove();
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(list);
                // With nothing left, the spinner gets the empty list but no selection or listener,
                // so seasonIndex is never applied to an empty spinner.
                if (list.isEmpty()) {
                    return;
                }
                // seasonIndex on the player sets the first spinner position, and
                // SeasonSelectListener is built with the same media the list came from.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.seasonIndex);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectListener(easyPlexMainPlayer, media));
                return;
            }
            case 10: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                List<MovieItem> list = (List<MovieItem>) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                ArrayList<MovieItem> arrayList = new ArrayList<>();
                // A null list gives a toast. A list with no kept entries still opens the dialog,
                // just with no items.
                if (list == null) {
                    Toast.makeText(easyPlexMainPlayer, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (MovieItem movieItem : list) {
                    // Kept entries are srt subtitles with a link, flag "1" and a codec; an entry
                    // equal to one already collected is skipped.
                    if (arrayList.contains(movieItem) || movieItem.getLink() == null || movieItem.getFormat() == null || movieItem.getFormat().isEmpty() || !Objects.equals(movieItem.getFormat(), "srt") || movieItem.getFlag() == null || !movieItem.getFlag().equals("1") || movieItem.getCodec() == null) continue;
                    String label = movieItem.getLabel();
                    String lang = movieItem.getLang();
                    String link = movieItem.getLink();
                    String url = movieItem.getUrl();
                    // Each kept entry goes in twice: first a MovieItem built from url, lang, label
                    // and link, then the entry itself.
                    arrayList.add(new MovieItem(url, lang, label, link));
                    arrayList.add(movieItem);
                }
                // labels[i] is the label of arrayList.get(i), so the position the dialog reports
                // to PlayerChoiceListener indexes the same list it was given.
                String[] labels = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    labels[i] = arrayList.get(i).getLabel();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.select_subs);
                // Cancelable, so back or an outside tap closes the picker without calling the
                // listener.
                builder.setCancelable(true);
                PlayerChoiceListener choiceListener = new PlayerChoiceListener(easyPlexMainPlayer, arrayList);
                builder.setItems(labels, choiceListener);
                builder.show();
                return;
            }
            case 9: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                List<MovieItem> list = (List<MovieItem>) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                ArrayList<MovieItem> arrayList = new ArrayList<>();
                // Same filtering and dialog as case 10, with the null check wrapped around the
                // work instead of placed before it.
                if (list != null) {
                    for (MovieItem movieItem : list) {
                        if (arrayList.contains(movieItem) || movieItem.getLink() == null || movieItem.getFormat() == null || movieItem.getFormat().isEmpty() || !movieItem.getFormat().equals("srt") || movieItem.getFlag() == null || !movieItem.getFlag().equals("1") || movieItem.getCodec() == null) continue;
                        String label = movieItem.getLabel();
                        String lang = movieItem.getLang();
                        String link = movieItem.getLink();
                        String url = movieItem.getUrl();
                        arrayList.add(new MovieItem(url, lang, label, link));
                        arrayList.add(movieItem);
                    }
                    String[] labels = new String[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); ++i) {
                        labels[i] = arrayList.get(i).getLabel();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.select_subs);
                    builder.setCancelable(true);
                    PlayerChoiceListener playerChoiceListener = new PlayerChoiceListener(easyPlexMainPlayer, (List) arrayList);
                    builder.setItems(labels, playerChoiceListener);
                    builder.show();
                    return;
                }
                // Reached only when the list is null.
                Toast.makeText(easyPlexMainPlayer, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                // Cases 8, 7, 6 and 5 each build a fresh adapter for episodesList and store it on
                // the player. Each hands it the items, player, media model and ad callback. They
                // differ only in adapter type and in where the items come from.
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                // setHasFixedSize(true) tells RecyclerView that content changes do not alter the
                // list view's own size, letting it skip some layout passes.
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                MoviePlayerHost moviePlayerHost = new MoviePlayerHost();
                easyPlexMainPlayer.movieHost = moviePlayerHost;
                // The items are the media's videos, as in case 5, while cases 7 and 6 take them
                // from a ContentResult.
                List<ContentResult> items = media.getVideos();
                PlayerAdCallback adCallback = easyPlexMainPlayer.adCallback;
                MediaModel mediaModel = easyPlexMainPlayer.mediaModel;
                moviePlayerHost.items = items;
                moviePlayerHost.mediaModel = mediaModel;
                moviePlayerHost.player = easyPlexMainPlayer;
                moviePlayerHost.notifyDataSetChanged();
                moviePlayerHost.adCallback = adCallback;
                // The list shows whatever the player's movieHost field holds, which was just set
                // to this adapter.
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.movieHost);
                return;
            }
            case 7: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                ContentResult contentResult = (ContentResult) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Cases 7 and 6 are the same: a new EpisodeAdapter over the result's items.
                List<ContentResult> items = contentResult.getItems();
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                easyPlexMainPlayer.episodeAdapter = episodeAdapter;
                PlayerAdCallback adCallback = easyPlexMainPlayer.adCallback;
                MediaModel mediaModel = easyPlexMainPlayer.mediaModel;
                episodeAdapter.items = items;
                episodeAdapter.player = easyPlexMainPlayer;
                episodeAdapter.mediaModel = mediaModel;
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.adCallback = adCallback;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.episodeAdapter);
                return;
            }
            case 6: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                ContentResult contentResult = (ContentResult) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                List<ContentResult> items = contentResult.getItems();
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                easyPlexMainPlayer.episodeAdapter = episodeAdapter;
                PlayerAdCallback adCallback = easyPlexMainPlayer.adCallback;
                MediaModel mediaModel = easyPlexMainPlayer.mediaModel;
                episodeAdapter.items = items;
                episodeAdapter.player = easyPlexMainPlayer;
                episodeAdapter.mediaModel = mediaModel;
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.adCallback = adCallback;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.episodeAdapter);
                return;
            }
            case 5: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                // An EpisodePlayerHost over the media's videos, wired the same way case 8 wires
                // MoviePlayerHost.
                EpisodePlayerHost episodePlayerHost = new EpisodePlayerHost();
                easyPlexMainPlayer.episodeHost = episodePlayerHost;
                List<ContentResult> items = media.getVideos();
                PlayerAdCallback adCallback = easyPlexMainPlayer.adCallback;
                MediaModel mediaModel = easyPlexMainPlayer.mediaModel;
                episodePlayerHost.items = items;
                episodePlayerHost.mediaModel = mediaModel;
                episodePlayerHost.player = easyPlexMainPlayer;
                episodePlayerHost.notifyDataSetChanged();
                episodePlayerHost.adCallback = adCallback;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.episodeHost);
                return;
            }
            case 4: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Unlike case 11 there is no null or empty guard. The seasons list must be
                // non-null, and an empty list still gets seasonIndex as its selection.
                List<SeasonGroup> list = media.getSeasons();
                Iterator<SeasonGroup> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Removes "Specials" seasons through the iterator, as case 11 does.
                    if (!iterator.next().getName().equals("Specials")) continue;
                    iterator.remove();
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(list);
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.seasonIndex);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectListener(easyPlexMainPlayer, media));
                return;
            }
            case 3: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                GenresByID genresByID = (GenresByID) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                List<Genre> list = genresByID.getGenres();
                // An empty genre list leaves the spinner as it was. Otherwise the first genre is
                // selected and GenreSelectListener is attached after the selection is set.
                if (!list.isEmpty()) {
                    easyPlexMainPlayer.binding.genreSpinner.setItem(list);
                    easyPlexMainPlayer.binding.genreSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectListener(easyPlexMainPlayer));
                    return;
                }
                return;
            }
            case 2: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                MediaSource mediaSource = (MediaSource) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Cases 2 and 1 are the same: a new SourceListAdapter over the source's items,
                // with the player's ad callback and the player.
                List<EpisodeItem> list = mediaSource.getItems();
                easyPlexMainPlayer.binding.sourcesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.sourcesList.setHasFixedSize(true);
                SourceListAdapter sourceListAdapter = new SourceListAdapter();
                easyPlexMainPlayer.sourceAdapter = sourceListAdapter;
                // setItems takes the list, the ad callback and the player in one call, unlike the
                // episode adapters, whose fields are assigned one by one.
                sourceListAdapter.setItems(list, easyPlexMainPlayer.adCallback, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.sourcesList.setAdapter(easyPlexMainPlayer.sourceAdapter);
                return;
            }
            case 1: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                MediaSource mediaSource = (MediaSource) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                List<EpisodeItem> list = mediaSource.getItems();
                easyPlexMainPlayer.binding.sourcesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.sourcesList.setHasFixedSize(true);
                SourceListAdapter sourceListAdapter = new SourceListAdapter();
                easyPlexMainPlayer.sourceAdapter = sourceListAdapter;
                sourceListAdapter.setItems(list, easyPlexMainPlayer.adCallback, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.sourcesList.setAdapter(easyPlexMainPlayer.sourceAdapter);
                return;
            }
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) object;
                int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Same wiring as cases 2 and 1, but the items are the media's episodes.
                List<EpisodeItem> list = media.getEpisodes();
                easyPlexMainPlayer.binding.sourcesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.sourcesList.setHasFixedSize(true);
                SourceListAdapter sourceListAdapter = new SourceListAdapter();
                easyPlexMainPlayer.sourceAdapter = sourceListAdapter;
                sourceListAdapter.setItems(list, easyPlexMainPlayer.adCallback, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.sourcesList.setAdapter(easyPlexMainPlayer.sourceAdapter);
                return;
            }
        }
    }
}
