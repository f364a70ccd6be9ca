/*
 * Chooses between two audio-state managers, NewAudioStatusManager and the legacy AudioStatusMgr,
 * and forwards initialize and unInitialize to the chosen one. The choice is made once when the
 * singleton is built, from whether the new audio route manager is in use. It changes only through
 * switchAudioStatusMgr, which tears down the current manager before starting the other.
 */
package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.helper.NewAudioRouteHelper;

import us.zoom.core.helper.LogHelper;

public class AudioStatusMgrFactory {
    private final String TAG = "ZmAudioStatusMgrFactory";

    public static int AUDIO_STATUS_MGR_LEGACY = 0;
    public static int AUDIO_STATUS_MGR_NEW = 1;

    /**
     * Overwritten by the constructor; the initializer value never survives construction.
     */
    private int audioStatusMgrType = AUDIO_STATUS_MGR_LEGACY;


    @Nullable
    private static AudioStatusMgrFactory instance;

    @NonNull
    public synchronized BaseAudioStateMgr getAudioStatusMgr() {
        // Any type other than AUDIO_STATUS_MGR_NEW, including unknown values, yields the legacy
        // manager.
        if (audioStatusMgrType == AUDIO_STATUS_MGR_NEW) {
            return NewAudioStatusManager.getInstance();
        }

        return AudioStatusMgr.getInstance();
    }

    public void switchAudioStatusMgr(int statusMgrType) {
        LogHelper.info(TAG, "switchAudioStatusMgr, mCurAudioStatusMgr = %d, targettatusMgrType = %d",
                audioStatusMgrType, statusMgrType);

        if (audioStatusMgrType == statusMgrType) {
            return;
        }

        // Must run before the type changes, because unInitialize picks the manager by the current
        // type; reversing the order would tear down the wrong one.
        unInitialize();

        audioStatusMgrType = statusMgrType;

        if (statusMgrType == AUDIO_STATUS_MGR_NEW) {
            NewAudioStatusManager.getInstance().initialize();
        } else {
            AudioStatusMgr.getInstance().initialize();
        }
    }

    private AudioStatusMgrFactory() {
        audioStatusMgrType =
                NewAudioRouteHelper.getInstance().isUsingNewAudioRouteManager() ?
                        AUDIO_STATUS_MGR_NEW : AUDIO_STATUS_MGR_LEGACY;
    }

    @NonNull
    public synchronized static AudioStatusMgrFactory getInstance() {
        if (instance == null) {
            instance = new AudioStatusMgrFactory();
        }

        return instance;
    }

    public void initialize() {
        if (audioStatusMgrType == AUDIO_STATUS_MGR_NEW) {
            LogHelper.info(TAG, "ZmAudioStatusMgrFactory::initialize = ZmNewAudioStatusMgr");
            NewAudioStatusManager.getInstance().initialize();
        } else {
            LogHelper.info(TAG, "ZmAudioStatusMgrFactory::initialize = ZmAudioStatusMgr");
            AudioStatusMgr.getInstance().initialize();
        }
    }


    public void unInitialize() {
        if (audioStatusMgrType == AUDIO_STATUS_MGR_NEW) {
            NewAudioStatusManager.getInstance().unInitialize();
        } else {
            AudioStatusMgr.getInstance().unInitialize();
        }
    }
}
