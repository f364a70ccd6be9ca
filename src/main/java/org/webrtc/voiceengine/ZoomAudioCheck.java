package org.webrtc.voiceengine;

import com.belrozo.videobox.config.ConfigOptionUtils;

import us.zoom.business.common.BusinessAppManager;

public class ZoomAudioCheck {
    /**
     * True only when BusinessAppManager reports audio enabled. The config check before it runs
     * only when shouldLoadConfig() is true.
     */
    public static boolean isZoomAudioEnabled() {
        if (BusinessAppManager.getInstance().shouldLoadConfig()) {
            // Called for its side effect; the result is not used.
            ConfigOptionUtils.isLegacyShareUI();
        }
        if (BusinessAppManager.getInstance().isAudioEnabled()) {
            return true;
        }
        return false;
    }
}
