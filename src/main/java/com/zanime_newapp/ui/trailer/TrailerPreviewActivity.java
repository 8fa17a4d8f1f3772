/*
 * Fills the trailer screen from the Media in the intent, without any server call.
 */
package com.zanime_newapp.ui.trailer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

/** The trailer preview of a title (extra "movie"): its backdrop, title and overview. */
public class TrailerPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer_preview);
        // The extra must be present, since every line below reads it.
        Media movie = (Media) getIntent().getSerializableExtra("movie");
        // A null title falls back to the name; a series with only a name shows it in both the
        // window title and the text.
        String title = movie.getTitle() != null ? movie.getTitle() : movie.getName();
        setTitle(title);
        ((TextView) findViewById(R.id.text_movie_title)).setText(title);
        ((TextView) findViewById(R.id.text_overview_label)).setText(movie.getOverview());
        // A null backdrop falls back to the poster image.
        Glide.with(this).load(movie.getBackdropPath() != null ? movie.getBackdropPath() : movie.getPosterPath())
                .into((ImageView) findViewById(R.id.image_movie_poster));
    }
}
