/*
 * RxJava observer that opens a trailer preview for each Media it receives and then the upcoming
 * screen, unless a wifi check blocks it.
 */
package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.trailer.TrailerPreviewActivity;

import navigation.UpcomingNavigator;
import util.ErrorDialogs;
import util.NetworkUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * If user choose play their trailer
 */
public class TrailerObserver implements Observer<Object> {
     public final MediaPlaybackController.PlaybackHandler owner;

     public TrailerObserver(MediaPlaybackController.PlaybackHandler bottomSheetPlayMediaCallBack) {
         this.owner = bottomSheetPlayMediaCallBack;
     }

     @Override
     public void onSubscribe(@NotNull Disposable disposable) {
     }

     @Override
     public void onNext(Object data) {
         // The cast assumes each emitted item is a Media; anything else throws ClassCastException.
         Media trailerMovie = (Media) data;
         // The trailer opens when the wifi_check preference is off (its default is false) or when
         // NetworkUtils.isConnected returns false. Only when the preference is on and isConnected
         // is true does the wifi-required dialog show instead.
         if (!this.owner.controller.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isConnected(this.owner.controller.context)) {
             Intent intent = new Intent(this.owner.controller.context, TrailerPreviewActivity.class);
             intent.putExtra("movie", trailerMovie);
             this.owner.controller.context.startActivity(intent);
             UpcomingNavigator.openUpcoming(this.owner.controller.context);
             return;
         }
         ErrorDialogs.showWifiRequired(this.owner.controller.context);
     }

     @Override
     public void onError(Throwable e) {
     }

     @Override
     public void onComplete() {
     }
 }
