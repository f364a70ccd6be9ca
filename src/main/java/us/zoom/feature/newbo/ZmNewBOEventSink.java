/*
 * Tracks whether this client is inside a new breakout room, using the multi-conference callbacks.
 * Joining a sub-conference sets the flag, and leaving it or its destruction clears the flag again.
 * One lazily created instance holds the flag, and isInNewBO reads it.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.feature.IZmMultiConfEventCallback;

import us.zoom.core.helper.LogHelper;

/**
 * Receives the multi-conference events of the new breakout-room instance and keeps whether this
 * client is inside a breakout room now.
 */
public class ZmNewBOEventSink implements IZmMultiConfEventCallback {

    private static final String TAG = "ZmNewBOEventSink";

    @Nullable
    private static ZmNewBOEventSink sInstance;

    /**
     * False until the first onJoinSub. The last event decides the value: a leave or destroy after
     * a join resets it, whatever subConfId it carries.
     */
    private boolean inNewBO = false;

    private ZmNewBOEventSink() {
    }

    @NonNull
    public static synchronized ZmNewBOEventSink getsInstance() {
        if (sInstance == null) {
            sInstance = new ZmNewBOEventSink();
        }
        return sInstance;
    }

    public boolean isInNewBO() {
        return inNewBO;
    }

    @Override
    public void onJoinSub(long confContext, int subConfId) {
        LogHelper.e(TAG, "onJoinSub subConfId==" + subConfId);
        inNewBO = true;
    }

    @Override
    public void onLeaveSub(long confContext, int subConfId) {
        LogHelper.e(TAG, "onLeaveSub subConfId==" + subConfId);
        inNewBO = false;
    }

    @Override
    public void onSubConfDestroying(long mainConfJoinTs, long subConfJoinTs) {
        LogHelper.e(TAG, "onSubConfDestroying");
        inNewBO = false;
    }
}
