/*
 * Shows the long-pressed media's label as a short toast, using the adapter's context.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.data.local.entity.Media;

public class GenreMediaLongClickListener implements View.OnLongClickListener {
    public final GenreMediaAdapter adapter;
    public final Media media;

    public GenreMediaLongClickListener(GenreMediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Appending "" turns a null label into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(adapter.context, media.getLabel()+"", Toast.LENGTH_SHORT).show();
        // The long press is reported as not consumed.
        return false;
    }
}
