/*
 * Exposes a meeting's encryption state and relays security-code changes. The security-code and
 * unencrypted-exception getters first check that the meeting is available and return an empty
 * string or zero otherwise. The encryption type is read from the native helper without that check.
 * A conference listener, registered in the constructor, posts security-code change callbacks to
 * the main thread for every registered listener.
 */
package us.zoom.internal.impl;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKEncryptionHelper;
import us.zoom.sdk.EncryptionType;
import us.zoom.sdk.InMeetingEncryptionController;
import com.belrozo.videobox.conference.ui.bottomsheet.UnencryptedExceptionInfoProvider;
import com.belrozo.videobox.sdk.MainThreadHandler;

public class InMeetingEncryptionControllerImpl implements InMeetingEncryptionController {
    private final static String TAG = "InMeetingEncryptionControllerImpl";

    private final ListenerRegistry listeners = new ListenerRegistry();

    private final SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int ret, long data) {
            // The loop runs later on the main thread, so it sees the listeners registered at that
            // moment rather than at the time of the event.
            if (ret == 194 /*SDK_CONF_EVENT_E2EE_SECURITY_CODE_CHANGED*/) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        for (FeatureMarker l : listeners.getAll()) {
                            ((InMeetingEncryptionController.InMeetingEncryptionControllerListener) l)
                                    .onE2EEMeetingSecurityCodeChanged();
                        }
                    }
                });
            }
            return true;
        }
    };

    public InMeetingEncryptionControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    @Override
    public void addListener(InMeetingEncryptionControllerListener listener) {
        listeners.add(listener);
    }

    @Override
    public String getE2EEMeetingSecurityCode() {
        if (!MeetingStateHelper.isMeetingAvailable(false, true)) {
            return "";
        }
        return ZoomMeetingSDKEncryptionHelper.getInstance().getE2EEMeetingSecurityCode();
    }

    @Override
    public int getE2EEMeetingSecurityCodePassedSeconds() {
        // Outside an available meeting, zero is returned instead of querying the native helper.
        if (!MeetingStateHelper.isMeetingAvailable(false, true)) {
            return 0;
        }
        return ZoomMeetingSDKEncryptionHelper.getInstance().getE2EEMeetingSecurityCodePassedSeconds();
    }

    @Override
    public EncryptionType getEncryptionType() {
        int value = ZoomMeetingSDKEncryptionHelper.getInstance().getEncryptionType();
        // Any value other than 1 or 2 maps to NONE.
        switch (value) {
            case 1:
                return EncryptionType.Enhanced;
            case 2:  // e2ee
                return EncryptionType.E2EE;
            default:
                return EncryptionType.NONE;
        }
    }

    @Override
    public int getUnencryptedExceptionCount() {
        // Both exception getters go through the validity check, which also requires an available
        // meeting; when it fails they return 0 or an empty string.
        if(isUnencryptedExceptionDataValid()) {
            return ZoomMeetingSDKEncryptionHelper.getInstance().getUnencryptedExceptionCount();
        }
        return 0;
    }

    @Override
    public String getUnencryptedExceptionInfo() {
        if(isUnencryptedExceptionDataValid()){
            return UnencryptedExceptionInfoProvider.getInfo();
        }
        return "";
    }

    @Override
    public boolean isUnencryptedExceptionDataValid() {
        // The first availability argument is true here, whereas the security-code getters pass
        // false.
        if(!MeetingStateHelper.isMeetingAvailable(true, true)){
            return false;
        }
        return ZoomMeetingSDKEncryptionHelper.getInstance().isUnencryptedExceptionDataValid();
    }

    @Override
    public void removeListener(InMeetingEncryptionControllerListener listener) {
        listeners.remove(listener);
    }
}
