package com.belrozo.videobox.sip.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.NativeListenerUI;
import com.belrozo.videobox.sip.server.SipCallParties;
import com.belrozo.videobox.sip.server.SipCallParty;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.interfaces.IListener;

/**
 * Singleton that fans the phone engine's call-monitoring events (who is listening in on a call), raised by the
 * native layer, out to every registered SipMonitorListener.
 */
public class ISIPMonitorMgrEventSinkUI extends NativeListenerUI {

    @Nullable
    private static ISIPMonitorMgrEventSinkUI instance;

    private ISIPMonitorMgrEventSinkUI() {
    }

    @NonNull
    public static synchronized ISIPMonitorMgrEventSinkUI getInstance() {
        if (instance == null) {
            instance = new ISIPMonitorMgrEventSinkUI();
        }
        return instance;
    }

    @Override
    protected long nativeInit() {
        return nativeInitImpl();
    }

    @Override
    protected void nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(getMNativeHandler());
            setMNativeHandler(0L);
        }
    }

    private native long nativeInitImpl();

    private native void nativeUninitImpl(long nativeHandle);

    public interface SipMonitorListener extends IListener {
        /** The parties of a call changed (someone started or stopped monitoring it). */
        void onCallPartiesUpdated(String callId, int type, @NonNull List<SipCallParty> sipCallPartyList,
                                  @Nullable SipCallParties metaData);
    }

    public static class SipMonitorEventAdapter implements SipMonitorListener {
        @Override
        public void onCallPartiesUpdated(String callId, int type, @NonNull List<SipCallParty> sipCallPartyList,
                                         @Nullable SipCallParties metaData) {
        }
    }

    /** Called by the engine with the handles of the call's changed parties and of all its parties. */
    protected void OnCallPartiesUpdated(String callId, int type, @Nullable long[] partyHandles, long partiesHandle) {
        List<SipCallParty> parties = new ArrayList<>();
        if (partyHandles != null) {
            for (long handle : partyHandles) {
                SipCallParty party = SipCallParty.fromHandle(handle);
                if (party != null) {
                    parties.add(party);
                }
            }
        }
        SipCallParties metaData = partiesHandle == 0L ? null : new SipCallParties(partiesHandle);
        for (Object listener : mListenerList.getAll()) {
            ((SipMonitorListener) listener).onCallPartiesUpdated(callId, type, parties, metaData);
        }
    }
}
