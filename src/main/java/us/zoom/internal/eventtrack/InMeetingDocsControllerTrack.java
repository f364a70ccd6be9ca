/*
 * Adds usage tracking to the in-meeting docs controller. Capability and state checks go straight
 * to the ZoomMeetingSDKDocsHelper singleton instead of the parent. Option getters and setters,
 * event registration and showing the home view go through the inherited implementation. Queries
 * returning plain values are reported through EventTrackHelper with DOCS_CONTROLLER_TAG and the
 * method name, while calls returning MobileRTCSDKError use trackApiCall with the error's ordinal.
 * In every override the work runs before the report, so an exception from it skips tracking.
 */
package us.zoom.internal.eventtrack;

import androidx.fragment.app.FragmentActivity;

import us.zoom.internal.EnumMapping;
import us.zoom.internal.impl.InMeetingDocsControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKDocsHelper;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingDocsController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingDocsControllerTrack extends InMeetingDocsControllerImpl {

    private static final String DOCS_CONTROLLER_TAG = "InMeetingDocsControllerImpl";

    @Override
    public boolean canSetDocsOption() {
        // Queried from the docs helper singleton rather than super. The result is held so the
        // report can be sent before it is returned.
        boolean canSet = ZoomMeetingSDKDocsHelper.getInstance().canSetDocsOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "canSetDocsOption");
        return canSet;
    }

    @Override
    public CannotShareReasonType canStartShareDoc() {
        // EnumMapping.mapCannotShareReason converts the helper's raw answer to
        // CannotShareReasonType before reporting, so callers receive the SDK enum.
        CannotShareReasonType shareDoc = EnumMapping.mapCannotShareReason(ZoomMeetingSDKDocsHelper.getInstance().canStartShareDoc());
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "canStartShareDoc");
        return shareDoc;
    }

    @Override
    public InMeetingDocsController.SDKDocsCreateOption getDocsCreateOption() {
        InMeetingDocsController.SDKDocsCreateOption docsCreateOption = super.getDocsCreateOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "getDocsCreateOption");
        return docsCreateOption;
    }

    @Override
    public InMeetingDocsController.SDKDocsShareOption getDocsShareOption() {
        InMeetingDocsController.SDKDocsShareOption docsShareOption = super.getDocsShareOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "getDocsShareOption");
        return docsShareOption;
    }

    @Override
    public boolean isOtherSharingDocs() {
        boolean otherSharingDocs = ZoomMeetingSDKDocsHelper.getInstance().isOtherSharingDocs();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "isOtherSharingDocs");
        return otherSharingDocs;
    }

    @Override
    public boolean isSharingDocsOut() {
        // isSharingDocsOut is answered by the helper's isDocsSharingPresenter query, so renaming
        // either side must keep this pairing.
        boolean sharingDocsOut = ZoomMeetingSDKDocsHelper.getInstance().isDocsSharingPresenter();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "isSharingDocsOut");
        return sharingDocsOut;
    }

    @Override
    public boolean isSupportDocs() {
        boolean supportDocs = ZoomMeetingSDKDocsHelper.getInstance().isSupportDocs();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DOCS_CONTROLLER_TAG, "isSupportDocs");
        return supportDocs;
    }

    @Override
    public MobileRTCSDKError setDocsCreateOption(InMeetingDocsController.SDKDocsCreateOption sdkDocsCreateOption) {
        // Setters return MobileRTCSDKError, so they use trackApiCall and pass the error's ordinal.
        // This records whether the option change succeeded, not just that it was attempted.
        MobileRTCSDKError error = super.setDocsCreateOption(sdkDocsCreateOption);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DOCS_CONTROLLER_TAG, "setDocsCreateOption", error.ordinal());
        return error;
    }

    @Override
    public MobileRTCSDKError setDocsShareOption(InMeetingDocsController.SDKDocsShareOption sdkDocsShareOption) {
        MobileRTCSDKError error = super.setDocsShareOption(sdkDocsShareOption);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DOCS_CONTROLLER_TAG, "setDocsShareOption", error.ordinal());
        return error;
    }

    @Override
    public MobileRTCSDKError setEvent(InMeetingDocsController.InMeetingDocsEvent inMeetingDocsEvent) {
        MobileRTCSDKError error = super.setEvent(inMeetingDocsEvent);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DOCS_CONTROLLER_TAG, "setEvent", error.ordinal());
        return error;
    }

    @Override
    public MobileRTCSDKError showDocsHomeView(FragmentActivity fragmentActivity) {
        // The activity goes to the parent unchanged, and only the resulting error code reaches the
        // tracker.
        MobileRTCSDKError error = super.showDocsHomeView(fragmentActivity);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DOCS_CONTROLLER_TAG, "showDocsHomeView", error.ordinal());
        return error;
    }
}
