/*
 * Returns the current instance's context typed as CmmConfContext. A null context passes through
 * the cast unchanged; any other type throws ClassCastException.
 */
package com.belrozo.videobox.conference.multiinst.companionmode;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

public final class CompanionModeContextHolder {
    public static CmmConfContext getCurrentConfContext() {
        return (CmmConfContext) ConfInstMgr.getInstance().getCurrentConfInst().getConfContext();
    }
}
