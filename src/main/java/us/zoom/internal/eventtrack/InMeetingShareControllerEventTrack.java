/*
 * Wraps the in-meeting share controller so that each query and action is reported to the SDK
 * bridge's usage tracking after the real implementation runs. Query methods call the parent (or
 * the native share helper), then report only the API name through EventTrackHelper.reportEvent.
 * Action methods returning MobileRTCSDKError also pass the error's ordinal to trackApiCall. The
 * result is reported after the call returns, so if the wrapped call throws, nothing is recorded.
 * Listener registration is passed straight through and is never reported.
 */
package us.zoom.internal.eventtrack;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

import us.zoom.internal.impl.InMeetingShareControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCShareView;
import us.zoom.sdk.ZoomSDKSharingSourceInfo;

public class InMeetingShareControllerEventTrack extends InMeetingShareControllerImpl {
    /**
     * Class label attached to every report from this wrapper, so reports from this controller can
     * be grouped apart from other wrapped helpers.
     */
    private static final String TAG ="InMeetingShareController";

    @Override
    public void addListener(InMeetingShareController.InMeetingShareListener inMeetingShareListener) {
        // Only delegates; listener changes are not reported, unlike the query and action methods
        // below.
        super.addListener(inMeetingShareListener);
    }

    @Override
    public CannotShareReasonType canStartShare() {
        // Runs the parent first so the report follows the real check and the original reason is
        // returned unchanged.
        CannotShareReasonType ret = super.canStartShare();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"canStartShare");
        return ret;
    }

    @Override
    public Bitmap getShareBitmap() {
        // The call is recorded as successful before the bitmap is fetched
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"getShareBitmap", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        // Unlike the other methods, tracking happens before the parent call, so a throwing
        // getShareBitmap is still counted with code SDKERR_SUCCESS.
        return super.getShareBitmap();
    }

    @Override
    public List<ZoomSDKSharingSourceInfo> getSharingSourceInfoList(long userId) {
        // The list from the parent is returned as-is; the report carries only the method name, not
        // the user id or the list size.
        List<ZoomSDKSharingSourceInfo> ret = super.getSharingSourceInfoList(userId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getSharingSourceInfoList");
        return ret;
    }

    @Override
    public List<Long> getViewableSharingUserList() {
        List<Long> ret = super.getViewableSharingUserList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getViewableSharingUserList");
        return ret;
    }

    @Override
    public String getWhiteboardLegalNoticesExplained() {
        String ret = super.getWhiteboardLegalNoticesExplained();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getWhiteboardLegalNoticesExplained");
        return ret;
    }

    @Override
    public String getWhiteboardLegalNoticesPrompt() {
        String ret = super.getWhiteboardLegalNoticesPrompt();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getWhiteboardLegalNoticesPrompt");
        return ret;
    }

    @Override
    public boolean isOtherSharing() {
        boolean ret = super.isOtherSharing();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isOtherSharing");
        return ret;
    }

    @Override
    public boolean isSenderSupportAnnotation(long user) {
        boolean ret =  super.isSenderSupportAnnotation(user);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isSenderSupportAnnotation");
        return ret;
    }

    @Override
    public boolean isShareLocked() {
        // Skips the parent class and asks the native share helper singleton directly, so any logic
        // the parent adds to isShareLocked is not applied here.
        ZoomMeetingSDKShareHelper instance = ZoomMeetingSDKShareHelper.getInstance();
        boolean ret =  instance.isShareLocked();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isShareLocked");
        return ret;
    }

    @Override
    public boolean isSharingOut() {
        boolean ret = super.isSharingOut();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isSharingOut");
        return ret;
    }

    @Override
    public boolean isSharingScreen() {
        boolean ret = super.isSharingScreen();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isSharingScreen");
        return ret;
    }

    @Override
    public boolean isWhiteboardLegalNoticeAvailable() {
        ZoomMeetingSDKShareHelper instanceHelper = ZoomMeetingSDKShareHelper.getInstance();
        // Like isShareLocked, reads the flag from the share helper singleton instead of calling
        // the parent implementation.
        boolean ret = instanceHelper.isWhiteboardLegalNoticeAvailable();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isWhiteboardLegalNoticeAvailable");
        return ret;
    }

    @Override
    public MobileRTCSDKError lockShare(boolean bLock) {
        MobileRTCSDKError ret = super.lockShare(bLock);
        // The recorded code is the enum ordinal, so it depends on the declaration order of
        // MobileRTCSDKError; reordering its constants changes what past and future reports mean.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"lockShare",ret.ordinal());
        return ret;
    }

    @Override
    public void removeListener(InMeetingShareController.InMeetingShareListener iInMeetingShareListener) {
        super.removeListener(iInMeetingShareListener);
    }

    @Override
    public MobileRTCSDKError startShareScreen(Intent intent) {
        MobileRTCSDKError errorRet = super.startShareScreen(intent);
        // Recorded under "startShareScreenSession" rather than the method name, so tracking data
        // for this call must be looked up by that string.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"startShareScreenSession",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError startShareViewContent(MobileRTCShareView view) {
        MobileRTCSDKError errorRet = super.startShareViewContent(view);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"startShareViewContent",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError stopShareScreen() {
        // Both stop methods report their own result separately, so stopping a screen share and
        // stopping a view share appear as distinct entries.
        MobileRTCSDKError errorRet = super.stopShareScreen();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"stopShareScreen",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError stopShareView() {
        MobileRTCSDKError errorRet = super.stopShareView();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"stopShareView",errorRet.ordinal());
        return errorRet;
    }
}
