package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppHelper;

/**
 * Whether a call holds the device audio, so chat voice playback leaves it alone.
 */
public class CallStatusHelper {

    @NonNull
    private static final CallStatusHelper INSTANCE = new CallStatusHelper();

    private CallStatusHelper() {
    }

    @NonNull
    public static CallStatusHelper getInstance() {
        return INSTANCE;
    }

    /** A meeting is joined (its audio owns the device). */
    public boolean isInMeeting() {
        return ConfAppHelper.isInMeeting();
    }
}
