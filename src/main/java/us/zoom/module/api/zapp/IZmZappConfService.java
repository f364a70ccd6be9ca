package us.zoom.module.api.zapp;

import android.widget.FrameLayout;

/**
 * Zapp service of the conf process: told of meeting user status changes before the UI sees them.
 */
public interface IZmZappConfService extends IZmZappService {
    void onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara);

    /** A zapp shared out in the given web view container stopped sharing; the service releases it. */
    void onStopShareZapp(FrameLayout webViewContainer);

    /** Whether an app is open over the meeting of this activity. */
    boolean isConfZappShowing(@androidx.annotation.NonNull android.content.Context context);

    /** Opens the app launcher (or the app the arguments name) over the meeting. */
    void showZappInConf(@androidx.annotation.Nullable android.os.Bundle arguments);

    /** While forced, the app indicator over the meeting stays hidden (e.g. while sharing or presenting). */
    void setForceHideIndicator(boolean forceHide);
}
