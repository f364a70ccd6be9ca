package us.zoom.feature.bo;

import androidx.annotation.NonNull;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * Stand-in bridge to the engine's classic breakout-room manager.
 */
public final class BOManager {

    @NonNull
    private static final BOManager INSTANCE = new BOManager();

    private BOManager() {
    }

    @NonNull
    public static BOManager getInstance() {
        return INSTANCE;
    }

    /** The user may pick the room to join himself (the rooms allow choosing one). */
    public boolean canSelectRoom() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canSelectRoomImpl();
    }

    private native boolean canSelectRoomImpl();
}
