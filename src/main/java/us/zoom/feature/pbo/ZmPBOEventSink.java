package us.zoom.feature.pbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.feature.IZmMultiConfEventCallback;

/**
 * Receives the multi-conference events of the personal breakout-room instance (type 8); the PBO
 * state itself is read from the engine through PboHelper.
 */
public class ZmPBOEventSink implements IZmMultiConfEventCallback {

    @Nullable
    private static ZmPBOEventSink sInstance;

    private ZmPBOEventSink() {
    }

    @NonNull
    public static synchronized ZmPBOEventSink getsInstance() {
        if (sInstance == null) {
            sInstance = new ZmPBOEventSink();
        }
        return sInstance;
    }
}
