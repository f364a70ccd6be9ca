/*
 * Reports whether notifications count as blocked, and treats a missing setting manager or settings
 * array as blocked.
 */
package com.belrozo.videobox.utils;

import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;

public class NotificationBlockUtils {

    public static boolean isNotificationBlocked() {
        NotificationSettingMgr notiMgr = NavigationImpl.getInstance().getNotificationSettingMgr();
        if (notiMgr == null) {
            return true;
        }

        int[] settings = notiMgr.getBlockAllSettings();
        if (settings == null) {
            return true;
        }

        // Only index 2 is read, so the array needs at least three entries; 0 and 1 block, 2 blocks
        // unless active on desktop, and other values do not.
        int blockState = settings[2];
        if ((blockState == 2 && !notiMgr.isMyselfActiveOnDesktop())
                || blockState == 1 || blockState == 0) {
            return true;
        }

        return false;
    }
}
