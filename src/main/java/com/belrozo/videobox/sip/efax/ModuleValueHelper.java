package com.belrozo.videobox.sip.efax;

import com.belrozo.videobox.sip.server.CmmSIPModuleManager;

/**
 * Static helper that gets the lazily created module manager value.
 */
public final class ModuleValueHelper {
    // Extension on the companion object; the receiver itself is not used.
    public static Object getModuleValue(CmmSIPModuleManager.Companion companion) {
        return CmmSIPModuleManager.getLazyInstance().getValue();
    }
}
