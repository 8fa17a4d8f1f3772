/*
 * Sends clicks on player-screen views to one of nineteen numbered actions, plus a default, chosen
 * by an integer code fixed when the listener is built, so one class serves many buttons. Code 0
 * reloads details for the current item. It shows the loading view and, depending on the
 * controller's media type, either asks the view model to load media or subscribes to the
 * repository API and feeds the view model's LiveData, which a PlayerObserver on the activity then
 * consumes. The other codes seek, open dialogs, release the player, hide views or forward to other
 * buttons' click handlers.
 */
package app.player.controls;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.viewmodels.PlayerViewModel;

import player.control.PlayerController;
import app.handlers.DetailLiveDataPoster;
import app.handlers.PlayerErrorHandler;
import app.model.ContentResult;
import wf.PlayerChoiceListener;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only the final action code and activity, so a listener's behaviour is fixed once built; a
 * different behaviour needs a new instance, as code 0 does when it rebinds the dismiss button.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 18 each have a case, and any other value falls to
     * the default, which hides the up-next card and cancels its timer.
     */
    public final int action;
    /**
     * Activity whose binding, view model, controller, settings, player and sheet the branches read
     * or change.
     */
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        int requestCode = action;

        switch (requestCode) {
            case 0:

                EasyPlexMainPlayer playerfrag = player;

                // The loading indicator is shown before any request starts, and the dismiss button
                // is rebound to code 10, which hides it again, so the user can close it while the
                // load runs.
                playerfrag.binding.loadingView.setVisibility(View.VISIBLE);
                playerfrag.binding.dismissButton.setOnClickListener(new PlayerClickListener(playerfrag, 10));

                // Media type is compared with equals on the constant side, so a null type matches
                // no branch; then no request is made, the loading view stays visible and only the
                // sheet is hidden.
                String mediaType = ((PlayerController) playerfrag.getPlayerController()).getMediaType();


                // For type "0" the view model's own loadMedia does the request, and the result is
                // read from mediaLiveData by a PlayerObserver with code 5.
                if ("0".equals(mediaType)) {

                    playerfrag.playerViewModel.loadMedia(((PlayerController) playerfrag.getPlayerController()).getMediaId(), playerfrag.settingsManager.getSettings().apiKey);
                    // Each click registers a new PlayerObserver; LiveData removes it when the
                    // activity's lifecycle is destroyed.
                    playerfrag.playerViewModel.mediaLiveData.observe(playerfrag, new PlayerObserver(playerfrag, 5));

                } else if ("1".equals(mediaType)) {


                    PlayerViewModel playerViewModel = playerfrag.playerViewModel;
                    // Series episodes are looked up by the controller's source ID, not its media
                    // ID, with the settings' API key as the second argument.
                    String sourceID = ((PlayerController) playerfrag.getPlayerController()).getSourceId();
                    String profileID = playerfrag.settingsManager.getSettings().apiKey;


                    CompositeDisposable compositeDisposable = playerViewModel.compositeDisposable;

                    // The request runs on the IO scheduler and delivers on the main thread, so
                    // LiveData can be set from the callback; cache() replays the result to any
                    // later subscriber instead of making another request.
                    Observable<ContentResult> observable6 = playerViewModel.repository.api.getSeriesEpisode(sourceID, profileID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache();

                    MutableLiveData<ContentResult> detailMutableLiveData = playerViewModel.detailLiveData;
                    // Fails with NullPointerException before subscribing if the view model's
                    // LiveData field is null.
                    Objects.requireNonNull(detailMutableLiveData);

                    DetailLiveDataPoster onSuccess = new DetailLiveDataPoster(detailMutableLiveData, 17);
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel, 8);
                    Action onComplete = Functions.EMPTY_ACTION;

                    // LambdaObserver forwards each event to the given callbacks, and the
                    // completion and subscription callbacks do nothing here; it is also a
                    // Disposable, so it can go into the view model's CompositeDisposable, and
                    // clearing that container cancels the request.
                    LambdaObserver<ContentResult> callbackObserver = new LambdaObserver<>(onSuccess, onError, onComplete, Functions.emptyConsumer());
                    observable6.subscribe(callbackObserver);

                    // Adding after subscribe still holds the request: if the container was already
                    // disposed, add disposes the observer at once.
                    compositeDisposable.add(callbackObserver);

                    // The result arrives asynchronously, so this observer, though registered after
                    // subscribing, still receives it; LiveData also hands its latest value to a
                    // newly active observer.
                    playerfrag.playerViewModel.detailLiveData.observe(playerfrag, new PlayerObserver(playerfrag, 6));

                } else if ("anime".equals(mediaType)) {


                    // Same flow as the series branch, but calling getAnimeEpisode, with codes 20
                    // and 11 for the callbacks and PlayerObserver code 7.
                    PlayerViewModel playerViewModel = playerfrag.playerViewModel;
                    String sourceID = ((PlayerController) playerfrag.getPlayerController()).getSourceId();
                    String profileID = playerfrag.settingsManager.getSettings().apiKey;


                    CompositeDisposable compositeDisposable = playerViewModel.compositeDisposable;

                    Observable<ContentResult> observable6 = playerViewModel.repository.api.getAnimeEpisode(sourceID, profileID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache();

                    MutableLiveData<ContentResult> detailMutableLiveData = playerViewModel.detailLiveData;
                    Objects.requireNonNull(detailMutableLiveData);

                    DetailLiveDataPoster onSuccess = new DetailLiveDataPoster(detailMutableLiveData, 20);
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel, 11);
                    Action onComplete = Functions.EMPTY_ACTION;

                    LambdaObserver<ContentResult> callbackObserver = new LambdaObserver<>(onSuccess, onError, onComplete, Functions.emptyConsumer());
                    observable6.subscribe(callbackObserver);

                    compositeDisposable.add(callbackObserver);

                    playerfrag.playerViewModel.detailLiveData.observe(playerfrag, new PlayerObserver(playerfrag, 7));

                } else if ("streaming".equals(mediaType) && playerfrag.settingsManager.getSettings().getStreamingStatus() == 1) {


                    // Runs only when the settings' streaming status is 1, otherwise nothing loads;
                    // it uses the media ID and writes into mediaLiveData, the same LiveData the
                    // "0" branch reads, observed here with code 8.
                    PlayerViewModel playerViewModel = playerfrag.playerViewModel;
                    String id = ((PlayerController) playerfrag.getPlayerController()).getMediaId();
                    String profileID = playerfrag.settingsManager.getSettings().apiKey;


                    CompositeDisposable compositeDisposable = playerViewModel.compositeDisposable;

                    // getStreamDetail yields a Media rather than a ContentResult, so the observer
                    // and LiveData are typed Media; DetailLiveDataPoster is built around a
                    // LiveData of either type.
                    Observable<Media> observable3 = playerViewModel.repository.api.getStreamDetail(id, profileID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache();

                    MutableLiveData<Media> mediaMutableLiveData = playerViewModel.mediaLiveData;
                    Objects.requireNonNull(mediaMutableLiveData);

                    DetailLiveDataPoster onSuccess = new DetailLiveDataPoster(mediaMutableLiveData, 16);
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel, 7);
                    Action onComplete = Functions.EMPTY_ACTION;

                    LambdaObserver<Media> callbackObserver = new LambdaObserver<>(onSuccess, onError, onComplete, Functions.emptyConsumer());
                    observable3.subscribe(callbackObserver);

                    compositeDisposable.add(callbackObserver);
                    playerfrag.playerViewModel.mediaLiveData.observe(playerfrag, new PlayerObserver(playerfrag, 8));
                }

                // The sheet is hidden whichever branch ran, including when no media type matched.
                playerfrag.controlsSheet.hide();
                break;
            case 1:
                EasyPlexMainPlayer playerfrag2 = player;
                // Frees the player before the sheet closes.
                playerfrag2.releasePlayer();
                playerfrag2.controlsSheet.hide();
                break;
            case 2:
                EasyPlexMainPlayer playerfrag3 = player;

                // Names are gathered in a list and copied to an array because setItems takes a
                // String array while PlayerChoiceListener takes the list; a tapped item's array
                // position equals its list index.
                ArrayList<String> applicationsname = new ArrayList<>();

                applicationsname.add("VLC");
                applicationsname.add("MX PLAYER");
                applicationsname.add("Web Video Caster");


                String[] names = new String[applicationsname.size()];

                // Copies each entry in order, keeping array and list positions aligned.
                for (int i = 0; i < applicationsname.size(); i++) {
                    names[i] = String.valueOf(applicationsname.get(i));

                }

                // Let the user pick an external player for the current stream
                PlayerChoiceListener playerChoiceListener2 = new PlayerChoiceListener(playerfrag3, applicationsname);
                // setCancelable(true) lets back or an outside tap close the dialog; show does not
                // block, so the sheet is hidden while the dialog stays open.
                new AlertDialog.Builder(playerfrag3, R.style.MyAlertDialogTheme)
                        .setTitle(playerfrag3.getString(R.string.choose_your_launch_player))
                        .setCancelable(true)
                        .setItems(names, playerChoiceListener2)
                        .show();
                playerfrag3.controlsSheet.hide();
                break;
            case 3:
                EasyPlexMainPlayer playerfrag4 = player;
                // Seeking to 0 ms restarts the current item from its beginning.
                playerfrag4.exoPlayer.seekTo(0L);
                playerfrag4.controlsSheet.hide();
                break;
            case 4:
                EasyPlexMainPlayer playerfrag5 = player;
                ((PlayerController) playerfrag5.getPlayerController()).showPlaybackSpeedDialog();
                playerfrag5.controlsSheet.hide();
                break;
            case 5:
                // Codes 5 to 10 and 13 to 18 act only on binding views: each hides a view or calls
                // performClick on another button, which runs that button's own listener.
                PlayerActivityBase playerfrag6 = player;
                playerfrag6.binding.skipIntroView.setVisibility(View.GONE);
                break;
            case 6:
                PlayerActivityBase playerfrag7 = player;
                playerfrag7.binding.bufferView.setVisibility(View.GONE);
                break;
            case 7:
                PlayerActivityBase playerfrag8 = player;
                playerfrag8.binding.nextButton.performClick();
                break;
            case 8:
                PlayerActivityBase playerfrag9 = player;
                playerfrag9.binding.lockButton.performClick();
                break;
            case 9:
                PlayerActivityBase playerfrag10 = player;
                playerfrag10.binding.upNextLayout.setVisibility(View.GONE);
                break;
            case 10:
                PlayerActivityBase playerfrag11 = player;
                playerfrag11.binding.loadingView.setVisibility(View.GONE);
                break;
            case 11:
                EasyPlexMainPlayer playerfrag12 = player;
                // Codes 11, 12 and any unlisted code hide the up-next card and cancel the
                // countdown; nulling the field after cancel makes a repeat click skip the block.
                playerfrag12.binding.upNextCard.setVisibility(View.GONE);
                if (playerfrag12.upNextTimer != null) {
                    playerfrag12.upNextTimer.cancel();
                    playerfrag12.upNextTimer = null;
                }
                break;
            case 12:
                EasyPlexMainPlayer playerfrag13 = player;
                playerfrag13.binding.upNextCard.setVisibility(View.GONE);
                if (playerfrag13.upNextTimer != null) {
                    playerfrag13.upNextTimer.cancel();
                    playerfrag13.upNextTimer = null;
                }
                break;
            case 13:
                PlayerActivityBase playerfrag14 = player;
                playerfrag14.binding.rewindButton.performClick();
                break;
            case 14:
                PlayerActivityBase playerfrag15 = player;
                playerfrag15.binding.titleView.setVisibility(View.GONE);
                break;
            case 15:
                PlayerActivityBase playerfrag16 = player;
                playerfrag16.binding.forwardButton.performClick();
                break;
            case 16:
                PlayerActivityBase playerfrag17 = player;
                playerfrag17.binding.controlsView.setVisibility(View.GONE);
                break;
            case 17:
                PlayerActivityBase playerfrag18 = player;
                playerfrag18.binding.forwardButton.performClick();
                break;
            case 18:
                PlayerActivityBase playerfrag19 = player;
                playerfrag19.binding.controlsView.setVisibility(View.GONE);
                break;
            default:
                EasyPlexMainPlayer playerfrag20 = player;
                playerfrag20.binding.upNextCard.setVisibility(View.GONE);
                if (playerfrag20.upNextTimer != null) {
                    playerfrag20.upNextTimer.cancel();
                    playerfrag20.upNextTimer = null;
                }
                break;
        }

    }

    /**
     * Takes the activity first and the code second, as in new PlayerClickListener(playerfrag, 10).
     */
    public PlayerClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}
