package com.belrozo.cmmlib;

import us.zoom.core.helper.LogHelper;

/**
 * The engine's memory log: short records kept by id, module and level. Without the engine's
 * ring buffer the record goes to the log.
 */
public class MemLogEx {
    private static final String TAG = "MemLog";

    public static void memlog(String id, int module, int level, Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        LogHelper.info(TAG, id + " [" + module + "/" + level + "] " + text);
    }
}
