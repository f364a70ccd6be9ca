/*
 * Logs the given command line and passes it to the ZClipsProcessMgr singleton, returning its int
 * result unchanged.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;

import com.belrozo.videobox.ptapp.ZClipsProcessMgr;

import us.zoom.core.helper.LogHelper;

@Keep
public class ZClipsProcessMgrReflection {
    private static final String TAG = "ZClipsProcessMgrReflection";

    public static int createZClipsProcess(String commandLine) {
        LogHelper.e(TAG, "[createZClipsProcess] is called, commandLine=%s", commandLine);
        return ZClipsProcessMgr.getInstance().createZClipsProcess(commandLine);
    }
}
