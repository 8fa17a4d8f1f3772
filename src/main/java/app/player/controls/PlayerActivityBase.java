package app.player.controls;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.databinding.EasyPlexPlayerBinding;
import playerapi.PlayerHost;

/** What the player's controls read from the player screen: its views, its tracks and whether the controls run. */
public abstract class PlayerActivityBase extends AppCompatActivity implements PlayerHost {
    public EasyPlexPlayerBinding binding;
    /** Set once a request is playing; the controller's tick and seeks run only then. */
    public boolean controllerEnabled;
    public TrackGroupArray lastTrackGroups;
    public DefaultTrackSelector trackSelector;
}
