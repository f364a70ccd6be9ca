/*
 * Adds call tracking to the archive confirmation handler. Each override runs the base behavior,
 * reports the call through the ZoomMeetingSDKBridgeHelper singleton with the tag, method name and
 * a result code, and returns the base value unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ArchiveConfirmHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class IMeetingArchiveConfirmHandler2 extends ArchiveConfirmHandlerImpl {

    private static final String archiveConfirmLogTag = "IMeetingArchiveConfirmHandler";

    public IMeetingArchiveConfirmHandler2(long archieveUserID) {
        super(archieveUserID);
    }

    @Override
    public String getArchiveConfirmContent() {
        String retValue = super.getArchiveConfirmContent();

        // The content getter has no error code of its own, so it always reports the SDKERR_SUCCESS
        // ordinal, whatever content comes back.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(archiveConfirmLogTag, "getArchiveConfirmContent", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError joinWithArchive(boolean join) {
        // Unlike the getter, joinWithArchive reports the real code from the base call, so an
        // unsuccessful join is tracked with its own ordinal.
        MobileRTCSDKError retValue = super.joinWithArchive(join);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(archiveConfirmLogTag, "joinWithArchive", retValue.ordinal());

        return retValue;
    }
}
