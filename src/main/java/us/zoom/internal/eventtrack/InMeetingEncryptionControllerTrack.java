/*
 * Adds usage tracking to the in-meeting encryption controller. Each getter and check asks the
 * inherited implementation for its value, reports the method name under ENCRYPTION_CONTROLLER_TAG
 * through EventTrackHelper, and returns the value unchanged. Adding and removing listeners also go
 * to the parent, but they send no report. No outcome code is sent, because none of these methods
 * return MobileRTCSDKError.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.InMeetingEncryptionControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.EncryptionType;
import us.zoom.sdk.InMeetingEncryptionController;

public class InMeetingEncryptionControllerTrack extends InMeetingEncryptionControllerImpl {

    private static final String ENCRYPTION_CONTROLLER_TAG = "InMeetingEncryptionController";

    /**
     * Listener registration only delegates and, unlike the queries, produces no tracking event.
     */
    @Override
    public void addListener(InMeetingEncryptionController.InMeetingEncryptionControllerListener inMeetingEncryptionControllerListener) {
        super.addListener(inMeetingEncryptionControllerListener);
    }

    @Override
    public String getE2EEMeetingSecurityCode() {
        // Only the method name is given to reportEvent. The security code itself is not among its
        // arguments, so it never goes into the tracking record.
        String code = super.getE2EEMeetingSecurityCode();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "getE2EEMeetingSecurityCode");
        return code;
    }

    @Override
    public int getE2EEMeetingSecurityCodePassedSeconds() {
        // The seconds count comes straight from the parent. The report carries no number, so zero
        // and any other value are tracked alike.
        int codePassedSeconds = super.getE2EEMeetingSecurityCodePassedSeconds();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "getE2EEMeetingSecurityCodePassedSeconds");
        return codePassedSeconds;
    }

    @Override
    public EncryptionType getEncryptionType() {
        EncryptionType encryptionType = super.getEncryptionType();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "getEncryptionType");
        return encryptionType;
    }

    /**
     * The three unencrypted-exception accessors each report separately. Reading count, info and
     * validity in turn therefore produces three events.
     */
    @Override
    public int getUnencryptedExceptionCount() {
        int count = super.getUnencryptedExceptionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "getUnencryptedExceptionCount");
        return count;
    }

    @Override
    public String getUnencryptedExceptionInfo() {
        String info = super.getUnencryptedExceptionInfo();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "getUnencryptedExceptionInfo");
        return info;
    }

    @Override
    public boolean isUnencryptedExceptionDataValid() {
        boolean valid = super.isUnencryptedExceptionDataValid();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), ENCRYPTION_CONTROLLER_TAG, "isUnencryptedExceptionDataValid");
        return valid;
    }

    /**
     * Removal mirrors addListener: it delegates and sends no report.
     */
    @Override
    public void removeListener(InMeetingEncryptionController.InMeetingEncryptionControllerListener inMeetingEncryptionControllerListener) {
        super.removeListener(inMeetingEncryptionControllerListener);
    }
}
