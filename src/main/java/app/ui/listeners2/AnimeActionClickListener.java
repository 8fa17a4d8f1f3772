/*
 * Handles two click actions on an anime details screen, chosen by the kind given to the
 * constructor: kind 0 sends a plain-text share intent naming the media, and any other kind toggles
 * its favourite state. When the settings' favoriteOnline value is 1, the toggle calls the remote
 * API and flips the activity's isFavorite field and button icon without waiting for the reply.
 * Otherwise it checks the local watchlist through the repository and queues an add or remove
 * action on the view model's composite disposable, on the io scheduler.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.viewmodels.AnimeViewModel;

import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class AnimeActionClickListener implements View.OnClickListener {
  public final Media media;
  public final AnimeDetailsActivity activity;
  /**
   * 0 selects the share branch, and every other value, including negatives, reaches the default
   * favourite toggle.
   */
  public final int kind;
  @Override

  public final void onClick(View view) {
      switch (this.kind) {
          case 0:
              AnimeDetailsActivity showanime = this.activity;
              Media media2 = this.media;
              int i4 = AnimeDetailsActivity.detailsFlags;
              Intent sendIntent = new Intent();
              sendIntent.setAction("android.intent.action.SEND");
              // The text is "Seen  '<title>' on <app name>  yet ?" followed directly by the share
              // link with the path segment animes/<id> appended, so media id 7 gives a link ending
              // in animes/7.
              sendIntent.putExtra("android.intent.extra.TEXT", "Seen  '" + media2.getTitle() + "' on " + showanime.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.withAppendedPath(Uri.parse(showanime.settingsManager.getSettings().getAppShareLink()), "animes/" + media2.getId()));
              sendIntent.setType("text/plain");
              showanime.startActivity(sendIntent);
              return;
          default:
              AnimeDetailsActivity animeDetailsActivity = this.activity;
              Media media3 = this.media;
              // Only the value 1 selects the online favourite list, and any other value falls
              // through to the local watchlist.
              if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1) {
                  if (animeDetailsActivity.isFavorite) {
                      animeDetailsActivity.mediaRepository.apiService.removeAnimeFromFavorite(media3.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(animeDetailsActivity));
                      // The flag and icon change right away, before the request finishes, and the
                      // observer handles the reply later; cache() replays the single response to
                      // any later subscriber.
                      animeDetailsActivity.isFavorite = false;
                      animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                      return;
                  }
                  animeDetailsActivity.mediaRepository.apiService.addAnimeToFavorite(media3.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistAddObserver(animeDetailsActivity));
                  animeDetailsActivity.isFavorite = true;
                  animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                  return;
              }
              Animes anime2 = animeDetailsActivity.anime;
              // Membership is looked up by the anime id parsed as an int, so a non-numeric id
              // makes parseInt throw NumberFormatException before anything changes.
              if (animeDetailsActivity.mediaRepository.isAnimeInWatchlist(Integer.parseInt(anime2.getId()))) {
                  Timber.i("Removed From Watchlist");
                  AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                  Timber.i("Anime Removed From Watchlist");
                  // ActionDispatcher runs inside CompletableFromAction on the io scheduler, and
                  // the subscription is held in the view model's composite disposable.
                  animeViewModel.compositeDisposable.add(new CompletableFromAction(new ActionDispatcher(animeViewModel, anime2)).subscribeOn(Schedulers.io()).subscribe());
                  animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                  Toast.makeText(animeDetailsActivity, "Removed: " + anime2.getTitle(), Toast.LENGTH_SHORT).show();
                  // Besides the queued view model action, the repository's remove is also called
                  // directly on this thread.
                  animeDetailsActivity.mediaRepository.remove(anime2);
                  return;
              }
              Timber.i("Added To Watchlist");
              AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
              Timber.i("Anime Added To Watchlist");
              // The add path mirrors the remove path with DispatchCallback, but makes no direct
              // repository call.
              animeViewModel2.compositeDisposable.add(new CompletableFromAction(new DispatchCallback(animeViewModel2, anime2)).subscribeOn(Schedulers.io()).subscribe());
              animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
              Toast.makeText(animeDetailsActivity, "Added: " + anime2.getTitle(), Toast.LENGTH_SHORT).show();
              return;
      }
  }

  /**
   * i2 becomes kind, which fixes the branch for every click.
   */
  public AnimeActionClickListener(AnimeDetailsActivity animeDetailsActivity, Media media2, int i2) {
      this.kind = i2;
      this.activity = animeDetailsActivity;
      this.media = media2;
  }

}
