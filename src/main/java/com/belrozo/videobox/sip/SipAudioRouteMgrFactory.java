/*
 * Chooses an audio route manager: each getAudioRouteMgr call asks CmmSIPCallManager whether PBX is
 * enabled, stores 1 or 0 in audioRouteType, logs it, and returns the SipAudioManager singleton for
 * 1 or the AudioSessionManager singleton for 0. The factory itself is a lazily created singleton.
 */
package com.belrozo.videobox.sip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.AudioRouteMgr;
import com.belrozo.videobox.sip.server.AudioSessionManager;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.core.helper.LogHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SipAudioRouteMgrFactory {
    private final String logTag = "SipAudioMgrFactory";

    @Nullable
    private static SipAudioRouteMgrFactory sInstance;

    /**
     * Only getAudioRouteMgr updates this. Before the first such call, getAudioRouteType returns 0;
     * after that, it returns the type from the latest call, not a fresh check.
     */
    private int audioRouteType = 0;

    private SipAudioRouteMgrFactory() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SipAudioSourceType {
    }

    private void checkAudioRouteType() {
        boolean isPbx = CmmSIPCallManager.getInstance().isPbxEnabled();
        audioRouteType = isPbx ? 1 : 0;
        LogHelper.e(logTag, "checkAudioRouteType,mCurAudioRouteType:" + audioRouteType);
    }

    @NonNull
    public static synchronized SipAudioRouteMgrFactory getInstance() {
        if (sInstance == null) {
            sInstance = new SipAudioRouteMgrFactory();
        }
        return sInstance;
    }

    @NonNull
    public AudioRouteMgr getAudioRouteMgr() {
        checkAudioRouteType();
        if (audioRouteType == 1) {
            return SipAudioManager.getInstance();
        }
        return AudioSessionManager.getInstance();
    }

    public int getAudioRouteType() {
        return audioRouteType;
    }

}
