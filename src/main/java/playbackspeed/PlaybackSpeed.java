package playbackspeed;

import android.content.Context;

import com.zanime_newapp.R;

/** The speeds the player offers, slowest first. */
public enum PlaybackSpeed {
    QUARTER(0.25f, "0.25x"),
    HALF(0.5f, "0.5x"),
    THREE_QUARTERS(0.75f, "0.75x"),
    NORMAL(1.0f, null),
    ONE_AND_QUARTER(1.25f, "1.25x"),
    ONE_AND_HALF(1.5f, "1.5x"),
    DOUBLE(2.0f, "2x");

    private final float speedValue;
    private final String label;

    PlaybackSpeed(float speedValue, String label) {
        this.speedValue = speedValue;
        this.label = label;
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The position of the speed in the list, or that of the normal speed when it is not offered. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speed) return i;
        }
        return NORMAL.ordinal();
    }

    public String getText(Context context) {
        return label == null ? context.getString(R.string.speed_normal) : label;
    }

    public float getSpeedValue() {
        return speedValue;
    }
}
