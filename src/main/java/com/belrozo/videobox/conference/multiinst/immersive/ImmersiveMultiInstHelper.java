/*
 * Decides whether immersive view can be shown by combining meeting-instance state with a common
 * utility setting.
 */
package com.belrozo.videobox.conference.multiinst.immersive;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.MeetingCommonUtils;

public class ImmersiveMultiInstHelper {

    public static boolean isImmersiveAvailable() {
        return isImmersiveModeOn() && MeetingCommonUtils.isImmersiveModeEnabled();
    }

    public static boolean isImmersiveModeOn() {
        // When isInGR is true, a restricted user always gets false and otherwise the default
        // instance's flag decides. Outside that case, only confinst type 1 reads the same flag,
        // and every other type gets false.
        if (GRMgr.getInstance().isInGR()) {
            if (ConfInstMgr.getInstance().getUserStatus().isRestricted()) {
                return false;
            }
            return ConfInstMgr.getInstance().getDefaultConfInst().isImmerseModeOn();
        } else if (ConfinstTypeProvider.getConfinstType() == 1) {
            return ConfInstMgr.getInstance().getDefaultConfInst().isImmerseModeOn();
        }
        return false;
    }

    public static boolean isPureVideoLayout() {
        int instType = ConfInstMgr.getInstance().getCurrentConfInstType();
        return instType == 1
                || instType == 4;
    }
}
