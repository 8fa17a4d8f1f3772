/*
 * Subtracts the resume position from i2, so for i2 = 600 and a position of 250 it returns 350, and
 * a position past i2 gives a negative result.
 */
package app.ui.listeners2;

import com.zanime_newapp.data.model.media.Resume;

public final class ResumeProgress {
    public static int remainingTime(Resume resume, int i2) {
        return i2 - resume.getPosition().intValue();
    }
}
