package com.belrozo.videobox.sip.monitor;

import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.CmmSIPModuleManager;
import com.belrozo.videobox.sip.server.IPBXModule;
import com.belrozo.videobox.sip.server.SipCall;

/**
 * Tells the calls this user monitors (listens in on, whispers to or barges into) from the others, through the
 * PBX module's monitor manager.
 */
public class SipCallMonitor {

    private static final SipCallMonitor INSTANCE = new SipCallMonitor();

    private SipCallMonitor() {
    }

    public static SipCallMonitor getInstance() {
        return INSTANCE;
    }

    /** Whether the call is one this user monitors; false for no call or without a PBX module. */
    public boolean isMonitoredCall(@Nullable SipCall call) {
        if (call == null) {
            return false;
        }
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        ISIPMonitorMgrAPI api = module == null ? null : module.getMonitorMgrAPI();
        return api != null && api.isMonitorCall(call.getCallId());
    }

    /** Whether the call can be merged with others: a call this user only monitors cannot. */
    public boolean isMergeable(@Nullable SipCall call) {
        return call != null && !isMonitoredCall(call);
    }
}
