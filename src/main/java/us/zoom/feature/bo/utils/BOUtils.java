package us.zoom.feature.bo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.feature.bo.BOObject;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * Stand-in bridge to the engine's classic breakout rooms (by room id, "bid"); answers false or an
 * empty title when the SDK is not initialized.
 */
public final class BOUtils {

    private BOUtils() {
    }

    /** The title of the breakout room with this id; empty when unknown. */
    @NonNull
    public static String getBOTitle(@Nullable String bid) {
        if (StringUtils.isEmptyOrNull(bid) || !MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return StringUtils.safeString(getBOTitleImpl(bid));
    }

    /** The name shown for the host who opened the rooms when the request carries none. */
    @NonNull
    public static String getDefaultMasterName() {
        ZmBaseApplication app = ZmBaseApplication.getInstance();
        return app == null ? "" : app.getString(R.string.zm_lbl_waiting_room_chat_title_host);
    }

    public static boolean joinBO(@Nullable String bid) {
        if (StringUtils.isEmptyOrNull(bid) || !MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return joinBOImpl(bid);
    }

    /** The number of breakout rooms. */
    public static int getBOCount() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getBOCountImpl();
    }

    /** The breakout rooms' status (2 while the rooms are open). */
    public static int getBOStatus() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getBOStatusImpl();
    }

    /** The room at this position of the list; null when there is none. */
    @Nullable
    public static BOObject getBOObjectAt(int index) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return toBOObject(getBOIdAtImpl(index));
    }

    /**
     * The room of this kind for me: 1 the room I am assigned to, 2 the room I moderate, 3 the room
     * I attend; null when there is none.
     */
    @Nullable
    public static BOObject getBOObjectByType(int type) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return toBOObject(getBOIdByTypeImpl(type));
    }

    public static boolean joinBOWithMode(@Nullable String bid, int mode) {
        if (StringUtils.isEmptyOrNull(bid) || !MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return joinBOWithModeImpl(bid, mode);
    }

    @Nullable
    private static BOObject toBOObject(@Nullable String bid) {
        if (StringUtils.isEmptyOrNull(bid)) {
            return null;
        }
        return new BOObject(bid, getBOTitle(bid));
    }

    @Nullable
    private static native String getBOTitleImpl(@NonNull String bid);

    private static native int getBOCountImpl();

    private static native int getBOStatusImpl();

    @Nullable
    private static native String getBOIdAtImpl(int index);

    @Nullable
    private static native String getBOIdByTypeImpl(int type);

    private static native boolean joinBOWithModeImpl(@NonNull String bid, int mode);

    private static native boolean joinBOImpl(@NonNull String bid);
}
