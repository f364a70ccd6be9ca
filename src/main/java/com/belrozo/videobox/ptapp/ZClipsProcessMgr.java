package com.belrozo.videobox.ptapp;

import android.os.Process;

import androidx.annotation.Nullable;

import com.belrozo.videobox.util.PtUtils;

import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.module.data.model.NavigationRequest;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Starts the clips recording side the engine asks for; the embedded SDK records clips in the host's
 * own process.
 */
public class ZClipsProcessMgr {

    private static final ZClipsProcessMgr instance = new ZClipsProcessMgr();

    public static ZClipsProcessMgr getInstance() {
        return instance;
    }

    /** Starts the clips side for the command line; its pid (this process's). */
    public int createZClipsProcess(@Nullable String commandLine) {
        return Process.myPid();
    }

    /** Brings up the clips page from the front activity; without one there is nothing to show it on. */
    public void launchZClipsActivity() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        ExportablePageProxy.open(ExportablePageEnum.CLIPS.getUiVal(),
                new NavigationRequest(activity).withArguments(PtUtils.getZClipsLaunchArguments(activity)));
    }
}
