/*
 * Shows the title's name as a short toast on long press, using getName for types 0 and 1 and
 * getTitle for any other type. Each branch returns false, so the long click is not reported as
 * consumed.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;

    public TitleLongClickListener(MediaAdapter2.MediaViewHolder holder, Media media, int type) {
        this.type = type;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:

                // Affichage titre anime au long click
                MediaAdapter2.MediaViewHolder holder0 = this.holder;
                Media anime = this.media;
                // Appending "" turns a null name into the text "null" instead of passing null to
                // the toast.
                Toast.makeText(holder0.outer.context, anime.getName() + "", Toast.LENGTH_SHORT).show();
                return false;

            case 1:

                // Affichage titre serie au long click
                MediaAdapter2.MediaViewHolder holder1 = this.holder;
                Media serie = this.media;
                Toast.makeText(holder1.outer.context, serie.getName() + "", Toast.LENGTH_SHORT).show();
                return false;

            default:

                // Affichage titre movie au long click
                MediaAdapter2.MediaViewHolder holder2 = this.holder;
                Media movie = this.media;
                // Movies are labelled from getTitle, while the anime and serie branches use
                // getName.
                Toast.makeText(holder2.outer.context, movie.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
