package us.zoom.module.api.zapp;

import android.widget.FrameLayout;

/**
 * Zapp service of the conf process: told of meeting user status changes before the UI sees them.
 */
public interface IZmZappConfService extends IZmZappService {
    void onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara);

    /** A zapp shared out in the given web view container stopped sharing; the service releases it. */
    void onStopShareZapp(FrameLayout webViewContainer);
}
