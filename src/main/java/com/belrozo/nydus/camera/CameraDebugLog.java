package com.belrozo.nydus.camera;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;

public final class CameraDebugLog {
    // Logs the formatted message and hands back an empty map
    public static HashMap logDebug(String msg, String extra, Object[] args) {
        LogHelper.logFormat(msg, extra, args);
        return new HashMap();
    }
}
