/*
 * Bridges registration of the diagnostics web view id to native code. register and unregister log
 * the id, then call their native counterparts only when a mainboard exists and reports itself
 * initialized. Otherwise the call is only logged, so a registration skipped early is not replayed
 * later.
 */
package com.belrozo.videobox.zdiagnostics;

import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import us.zoom.core.helper.LogHelper;

public class ZDiagnosticsApp {

    private native void registerImpl(String webviewId);

    private native void unregisterImpl(String webviewId);

    public void register(String webviewId) {
        LogHelper.e("ZDiagnosticsApp", ",register webviewId==" + webviewId);
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        if (mainboard != null && mainboard.isInitialized()) {
            registerImpl(webviewId);
        }
    }

    public void unregister(String webviewId) {
        LogHelper.e("ZDiagnosticsApp", ",unregister webviewId==" + webviewId);
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        if (mainboard != null && mainboard.isInitialized()) {
            unregisterImpl(webviewId);
        }
    }
}
