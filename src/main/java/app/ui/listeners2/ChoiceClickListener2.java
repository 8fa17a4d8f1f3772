/*
 * Plays the source picked in a source-choice dialog: the stored index selects an entry from the
 * media item's source list, and that entry's link and the entry itself go, with the stored
 * position, to the target's startEpisode. The target is kept as Object and cast back in onClick
 * according to kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem;
import queue.QueueFragment;

/**
 * Starts the chosen video of an episode, then dismisses the dialog. The constructor overload fixes the
 * kind: 0 for an episode adapter holder, 1 for a queue menu handler.
 */
public final class ChoiceClickListener2 implements View.OnClickListener {
  public final Dialog dialog;
  public final Object target;
  public final MediaItem item;
  public final int position;
  public final int index;
  /**
   * Selects the cast in onClick, and any value other than 0 is treated as a queue menu handler.
   */
  public final int kind;
  @Override

  public final void onClick(View view) {
      switch (this.kind) {
          case 0:
              EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) this.target;
              MediaItem mediaItem = this.item;
              int i4 = this.position;
              int i5 = this.index;
              Dialog dialog2 = this.dialog;
              // getSources().get(index) runs twice, so an index outside the list throws
              // IndexOutOfBoundsException before dismiss, leaving the dialog open.
              episodeAdapterHolder.startEpisode(mediaItem, i4, mediaItem.getSources().get(i5).getLink(), mediaItem.getSources().get(i5));
              dialog2.dismiss();
              return;
          default:
              QueueFragment.QueueMenuHandler queueMenuHandler = (QueueFragment.QueueMenuHandler) this.target;
              MediaItem mediaItem2 = this.item;
              int i6 = this.position;
              int i7 = this.index;
              Dialog dialog3 = this.dialog;
              int i8 = QueueFragment.QueueMenuHandler.holderFlags;
              queueMenuHandler.startEpisode(mediaItem2, i6, mediaItem2.getSources().get(i7).getLink(), mediaItem2.getSources().get(i7));
              dialog3.dismiss();
              return;
      }
  }

  public ChoiceClickListener2(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, MediaItem mediaItem, int i2, int i3, Dialog dialog2) {
      this.kind = 0;
      this.target = episodeAdapterHolder;
      this.item = mediaItem;
      this.position = i2;
      this.index = i3;
      this.dialog = dialog2;
  }

    /**
     * Both constructors store the same fields, and only the kind and the target's type differ.
     */
    public ChoiceClickListener2(QueueFragment.QueueMenuHandler queueMenuHandler, MediaItem mediaItem, int i2, int i3, Dialog dialog2) {
        this.kind = 1;
        this.target = queueMenuHandler;
        this.item = mediaItem;
        this.position = i2;
        this.index = i3;
        this.dialog = dialog2;
    }

}
