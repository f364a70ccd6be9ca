package us.zoom.feature.bo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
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

    @Nullable
    private static native String getBOTitleImpl(@NonNull String bid);

    private static native boolean joinBOImpl(@NonNull String bid);
}
