/*
 * Turns share UI events into sharing-status updates on the owning share controller. Several
 * callbacks get the user node ID from the source ID through the owner and post a status. The
 * self-send events use the current user's node ID instead, and the start-receiving and
 * self-send-start events stop annotation on that source first. A static reset forwards an
 * activity-destroyed signal to the share presenter's command use case.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.CmmUser;

import com.belrozo.videobox.sdk.MainThreadHandler;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.SharingStatus;

class ShareStatusListener extends SDKShareUIEventHandler.SimpleSDKShareUIEventListener {
    /**
     * Receives every status post and supplies the ID lookups.
     */
    final InMeetingShareControllerImpl owner;

    public ShareStatusListener(InMeetingShareControllerImpl owner) {
        this.owner = owner;
    }

    /**
     * The DI container must be a SharePresenterDiContainer or the cast throws.
     */
    private static void resetSharePresenter() {
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().onActivityDestroyed();
    }

    public static void reset() {
        resetSharePresenter();
    }

    @Override
    public void OnNewShareSourceViewable(long sourceId) {
        this.owner.postSharingStatus(SharingStatus.Sharing_Other_Share_Begin,
            this.owner.getShareUserNodeId(sourceId),
            sourceId);
    }

    @Override
    public void OnShareSettingTypeChanged(int curSharesourceType) {
        // The event is dropped when no meeting is active.
        if (MeetingStateHelper.isMeetingActive()) {
            this.owner.notifyShareSettingTypeChanged(curSharesourceType);
        }
    }

    @Override
    public void OnShareSourceAudioSharingPropertyChanged(long sourceId, boolean canShare) {
        // Audio for a source is enabled only when sharing is allowed and audio is already
        // connected; otherwise nothing happens.
        if (canShare && ZoomMeetingSDKAudioHelper.getInstance().isAudioConnected()) {
            ZoomMeetingSDKShareHelper.getInstance().enableShareSourceAudio(sourceId);
        }
    }

    @Override
    public void OnShareSourceClosed(long sourceId) {
        this.owner.postSharingStatus(SharingStatus.Sharing_Other_Share_End,
            this.owner.getShareUserNodeId(sourceId),
            sourceId);
    }

    @Override
    public void OnShareSourceContentTypeChanged(long sourceId, int curContentType) {
        this.owner.postShareContentChanged(sourceId, curContentType);
    }

    @Override
    public void OnShareSourceSendStatusChanged(long sourceId, boolean isSending) {
        // The receiving-status notice comes first, and only when sending stops; the status post
        // follows in both cases.
        if (!isSending) {
            this.owner.notifyShareUserReceivingStatus(sourceId);
        }

        this.owner.postSharingStatus(isSending ? SharingStatus.Sharing_Pause : SharingStatus.Sharing_Resume,
            this.owner.getShareUserNodeId(sourceId),
            sourceId);
    }

    @Override
    public void OnStartReceivingShareContent(long sourceId) {
        this.owner.stopAnnotation(sourceId);
        this.owner.postSharingStatus(SharingStatus.Sharing_View_Other_Sharing,
            this.owner.getShareUserNodeId(sourceId),
            sourceId);
    }

    @Override
    public void OnStartSendShare(String nickName, long sourceId) {
        CmmUser self = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        // Without a current user no status is posted, but the callback with 0 is still posted to
        // the main thread.
        if (self != null) {
            this.owner.stopAnnotation(sourceId);
            this.owner.postSharingStatus(SharingStatus.Sharing_Self_Send_Begin,
                self.getNodeId(),
                sourceId);
        }

        MainThreadHandler.getInstance().post(new CallbackRunnable(0));
    }

    @Override
    public void OnStartViewPureComputerAudio(long sourceId) {
        // The pure-audio events look up IDs with getUserNodeId and getSharingUserId, not with the
        // share-source lookup and raw source ID used by the other events.
        this.owner.postSharingStatus(SharingStatus.Sharing_OtherPureAudioShareStart,
            this.owner.getUserNodeId(sourceId),
            this.owner.getSharingUserId(sourceId));
    }

    @Override
    public void OnStopSendShare(String nickName, long sourceId) {
        CmmUser self = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        // Like OnStartSendShare, but it does not stop annotation and posts no callback.
        if (self != null) {
            this.owner.postSharingStatus(SharingStatus.Sharing_Self_Send_End,
                self.getNodeId(),
                sourceId);
        }
    }

    @Override
    public void OnStopViewPureComputerAudio(long sourceId) {
        this.owner.postSharingStatus(SharingStatus.Sharing_OtherPureAudioShareStop,
            this.owner.getUserNodeId(sourceId),
            this.owner.getSharingUserId(sourceId));
    }
}
