/*
 * Returns the conference instance type of the current conference instance held by the ConfInstMgr
 * singleton.
 */
package com.belrozo.videobox.confinst.datasource;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

public final class ConfinstTypeProvider {
    public static int getConfinstType() {
        ConfInstMgr confInstMgr = ConfInstMgr.getInstance();
        return confInstMgr.getCurrentConfInst().getConfInstType();
    }
}
