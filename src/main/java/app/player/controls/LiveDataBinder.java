package app.player.controls;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

public final class LiveDataBinder {

    private LiveDataBinder() {
    }

    /** The player's observer of kind caseId gets each value of the live data while the owner lives. */
    public static void observe(EasyPlexMainPlayer player, int caseId, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new PlayerObserver(player, caseId));
    }
}
