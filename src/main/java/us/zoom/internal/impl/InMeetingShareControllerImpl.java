/*
 * Implements the in-meeting share controller: it turns native share callbacks into
 * InMeetingShareListener events and starts or stops screen and view sharing. The constructor
 * registers two UI event listeners. The post* methods move share status and content changes onto
 * the main looper. There they become ZoomSDKSharingSourceInfo objects, cached per share source id
 * in sharingSourceInfos, so later events for the same source can reuse the earlier status, content
 * type and user. The cache is emptied on conference status 1 or by clearSharingSourceInfos, and a
 * source's entry is dropped once its share ends. startShareScreen hands hostActivity, set by
 * attachActivity, to the share UI and its command use case.
 */
package us.zoom.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.AppFlavor;
import us.zoom.component.businessline.meeting.ZmMeetingService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.share.delegate.ScreenShareStatusChangedListenerImpl;
import com.belrozo.videobox.conference.ui.share.delegate.ShareHostDelegate;
import com.belrozo.videobox.conference.ui.share.presenter.SharePresenterInitializer;
import com.belrozo.videobox.conference.ui.view.ZmBaseMainControlLayout;
import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.helper.ScreenShareAnnotationToolbarHelper;
import com.belrozo.videobox.sdk.MainThreadHandler;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.share.ScreenShareServiceForSDK;
import com.belrozo.videobox.util.ServiceActionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.internal.EnumMapping;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.LegalNoticeResources;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAnnotationHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRemoteCtrlHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCShareContentType;
import us.zoom.sdk.MobileRTCShareView;
import us.zoom.sdk.ShareSettingType;
import us.zoom.sdk.SharingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKSharingSourceInfo;
import us.zoom.share.base.ShareComponent;

public class InMeetingShareControllerImpl implements InMeetingShareController {
    private final static String TAG = "InMeetingShareControllerImpl";
    /**
     * The one view shared by startShareViewContent; while non-null, another start is refused.
     * stopShareView and conference status 1 destroy it and reset it to null.
     */
    private MobileRTCShareView shareView;

    /**
     * Holds InMeetingShareListener objects as plain Objects; each notify method casts every entry
     * from getAll back to that type.
     */
    private final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Bound to the main looper, so the notify methods reached through postShareContentChanged and
     * postSharingStatus run on the main thread in posting order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by share source id; written by notifyShareContentChanged and notifySharingStatus,
     * filtered by getSharingSourceInfoList, and emptied by clearSharingSourceInfos and conference
     * status 1.
     */
    private final Map<Long, ZoomSDKSharingSourceInfo> sharingSourceInfos = new HashMap<>();

    private final SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        // Teardown happens only for status 1. Any share view is destroyed, and the cache and
        // hostActivity are cleared.
        @Override
        public boolean onConfStatusChanged2(int status, long l) {
            if (status == 1) {
                if (shareView != null) {
                    shareView.destroy();
                    shareView = null;
                }
                sharingSourceInfos.clear();
                hostActivity = null;
            }
            return true;
        }

        @Override
        public void onAnnotateShutDown(long sessionId) {
            // If the session id is among the renderer's pending source ids, the shutdown is only
            // logged and neither the toolbar helper nor the share view gets it.
            List<Long> pendingSessionIds = ShareVideoRenderer.getPendingSourceIds();
            if (pendingSessionIds != null && pendingSessionIds.contains(sessionId)) {
                // handled locally
                LogHelper.error(TAG, MessageFormatHelper.concat("onAnnotateShutDown: local handle", sessionId));
                return;
            }
            // Only a customized meeting UI forwards the event: screen sharing goes to the
            // annotation toolbar helper, otherwise to the current share view, if there is one.
            boolean isCustomizedMeetingUi = us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi();
            if (isCustomizedMeetingUi) {
                boolean isSharingScreen = isSharingScreen();
                if (isSharingScreen) {
                    ScreenShareAnnotationToolbarHelper.INSTANCE.notifyAnnotateShutDown();
                } else {
                    // Reads the field once into a local, so the null check and the call use the
                    // same reference even if teardown clears the field meanwhile.
                    MobileRTCShareView shareView = InMeetingShareControllerImpl.this.shareView;
                    if (shareView != null) {
                        shareView.onAnnotateShutDown();
                    }
                }
            }
        }

        @Override
        public void onAnnotateStartedUp(boolean isAnnotateOn, long w) {
            // Same routing as onAnnotateShutDown but without the pending-source check; the
            // screen-share path wraps both arguments in one AnnotationStartedEvent.
            boolean isCustomizedMeetingUi = us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi();
            if (isCustomizedMeetingUi) {
                boolean isSharingScreen = isSharingScreen();
                if (isSharingScreen) {
                    AnnotationStartedEvent data = new AnnotationStartedEvent(isAnnotateOn, w);
                    ScreenShareAnnotationToolbarHelper.INSTANCE.notifyAnnotateStarted(data);
                } else {
                    MobileRTCShareView shareView = InMeetingShareControllerImpl.this.shareView;
                    if (shareView != null) {
                        shareView.onAnnotateStartedUp(isAnnotateOn, w);
                    }
                }
            }
        }
    };

    /**
     * Registered in the constructor next to confUiListener; it receives this controller at
     * construction.
     */
    private final SDKShareUIEventHandler.ISDKShareUIEventListener shareUiListener =
            new ShareStatusListener(this);

    /**
     * Contexts that are not a FragmentActivity are ignored, so the earlier hostActivity stays as
     * it was.
     */
    public void attachActivity(Context context) {
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
        }
    }

    /**
     * Issues the native stopShare call and returns its result. stopShareScreen and stopShareView
     * turn that result into SUCCESS or OTHER_ERROR.
     */
    private boolean isShareSessionActive() {
        return ZoomMeetingSDKShareHelper.getInstance().stopShare();
    }

    void notifyShareUserReceivingStatus(long userId) {
        // When share notifications are disabled, no listener is called.
        if (!MeetingStateHelper.isShareNotifyDisabled()) {
            Object[] listeners = this.listeners.getAll();
            for (Object listener : listeners) {
                ((InMeetingShareListener) listener).onShareUserReceivingStatus(userId);
            }
        }
    }

    /**
     * Only passes userId as the session id to the annotation controller. Nothing happens when the
     * meeting service or its annotation controller is null.
     */
    void stopAnnotation(long userId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingAnnotationControllerImpl controller;
        if (inMeetingService != null) {
            controller = (InMeetingAnnotationControllerImpl) inMeetingService.getInMeetingAnnotationController();
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.setSessionId(userId);
        }
    }

    public void clearSharingSourceInfos() {
        sharingSourceInfos.clear();
    }

    void postShareContentChanged(long userId, int contentType) {
        // The lambda swaps the argument order: notifyShareContentChanged takes the content type
        // first and the source id second.
        mainHandler.post(() -> notifyShareContentChanged(contentType, userId));
    }

    void notifyShareSettingTypeChanged(int type) {
        Object[] listeners = this.listeners.getAll();

        // Any value outside 0 to 3 leaves UNKNOWN; for example, type 2 becomes ANYONE_GRAB and
        // type 7 stays UNKNOWN.
        ShareSettingType zoomSDKShareSettingType = ShareSettingType.UNKNOWN;
        switch (type) {
            case 0:
                zoomSDKShareSettingType = ShareSettingType.HOST_GRAB;
                break;
            case 1:
                zoomSDKShareSettingType = ShareSettingType.LOCK_SHARE;
                break;
            case 2:
                zoomSDKShareSettingType = ShareSettingType.ANYONE_GRAB;
                break;
            case 3:
                zoomSDKShareSettingType = ShareSettingType.MULTI_SHARE;
                break;
        }

        for (Object listener : listeners) {
            ((InMeetingShareListener) listener).onShareSettingTypeChanged(zoomSDKShareSettingType);
        }
    }

    /**
     * If the native helper reports no share user (0 or less), the source id itself is tried as a
     * user id. If that also fails, getUserNodeId(shareUserId) runs, which gives -1 when no user
     * matches.
     */
    long getShareUserNodeId(long shareSourceId) {
        long shareUserId = ZoomMeetingSDKShareHelper.getInstance().getShareUserId(shareSourceId);
        if(shareUserId<=0) {
            CmmUser  user =  ZoomMeetingSDKParticipantHelper.getInstance().getUserById(shareSourceId);
            if(user!=null) {
                return user.getNodeId();
            }
        }
        return getUserNodeId(shareUserId);
    }

    /**
     * Runs on the main thread through postShareContentChanged. It keeps the cached status for this
     * source and only replaces content type, user node id and the remote-control flag.
     */
    private void notifyShareContentChanged(int contentType, long shareSourceId) {
        Object[] listeners = this.listeners.getAll();

        MobileRTCShareContentType sdkContentType = EnumMapping.mapShareContentType(contentType);

        long shareUserNodeId = getShareUserNodeId(shareSourceId);
        // A source with no cached entry is reported with status Sharing_Status_None.
        SharingStatus status = SharingStatus.Sharing_Status_None;
        ZoomSDKSharingSourceInfo oldShareInfo = sharingSourceInfos.get(shareSourceId);
        if (null != oldShareInfo) {
            status = oldShareInfo.getStatus();
        }
        // The remote-control flag here comes from the remote-control helper, while
        // notifySharingStatus asks the share helper.
        ZoomSDKSharingSourceInfo shareInfo = new ZoomSDKSharingSourceInfo(shareUserNodeId, shareSourceId, status, sdkContentType, ZoomMeetingSDKRemoteCtrlHelper.getInstance().canBeRemoteControlled(shareSourceId));
        sharingSourceInfos.put(shareSourceId, shareInfo);
        for (Object listener : listeners) {
            ((InMeetingShareListener) listener).onShareContentChanged(shareInfo);
        }
    }

    long getSharingUserId(long contentId) {
        long ids[] = ZoomMeetingSDKShareHelper.getInstance().getSharingUserIds(contentId);
        // A null or empty native array gives 0; otherwise only the first id is returned.
        if (ids == null || ids.length == 0) {
            return 0;
        } else {
            return ids[0];
        }
    }

    void postSharingStatus(SharingStatus status, long userId, long sourceId) {
        // The lambda reorders the arguments to (sourceId, status, userId) to match
        // notifySharingStatus.
        mainHandler.post(() -> notifySharingStatus(sourceId, status, userId));
    }

    /**
     * Builds a fresh info from the native content type and the given user and caches it. It then
     * notifies every listener, turns on audio share for a starting sharer, and at the end drops
     * the entry for ending statuses.
     */
    private void notifySharingStatus(long sharingSourceId, SharingStatus status, long userId) {
        Object[] listeners = this.listeners.getAll();
        //for share screen audio
        int contentType = ZoomMeetingSDKShareHelper.getInstance().getShareContentType(sharingSourceId);
        MobileRTCShareContentType sdkContentType = EnumMapping.mapShareContentType(contentType);
        // A pure-audio share stop whose native content type is 0 is reported as COMPUTER_AUDIO
        // instead of the mapped type.
        if (status == SharingStatus.Sharing_OtherPureAudioShareStop) {
            if (contentType == 0) {
                sdkContentType = MobileRTCShareContentType.MobileRTCShareContentType_COMPUTER_AUDIO;
            }
        }

        ZoomSDKSharingSourceInfo oldSharingSourceInfo = sharingSourceInfos.get(sharingSourceId);
        // For end statuses with a cached entry, missing values are filled in from the cache. For
        // example, an end event with UNKNOWN content and userId 0 is reported with the cached
        // content type and user.
        if (oldSharingSourceInfo != null && (status == SharingStatus.Sharing_Other_Share_End || status == SharingStatus.Sharing_Self_Send_End)) {
            if (sdkContentType == MobileRTCShareContentType.MobileRTCShareContentType_UNKNOWN) {
                sdkContentType = oldSharingSourceInfo.getContentType();
            }
            if (userId == 0) {
                userId = oldSharingSourceInfo.getUserID();
            }
        }

        ZoomSDKSharingSourceInfo shareInfo = new ZoomSDKSharingSourceInfo(userId, sharingSourceId, status, sdkContentType, ZoomMeetingSDKShareHelper.getInstance().canBeRemoteControlled(sharingSourceId));
        sharingSourceInfos.put(sharingSourceId, shareInfo);
        for (Object listener : listeners) {
            ((InMeetingShareListener) listener).onSharingStatus(shareInfo);
        }
        // When another user begins a share or a pure-audio share, that user's audio share is
        // turned on, but only if audio share is enabled.
        if (status == SharingStatus.Sharing_OtherPureAudioShareStart
                || status == SharingStatus.Sharing_Other_Share_Begin) {
            if (ZoomMeetingSDKAudioHelper.getInstance().isAudioShareEnabled()) {
                ZoomMeetingSDKAudioHelper.getInstance().setUserAudioShare(userId, true);
            }
        }

        // clear data `sharingSourceInfos`, note that should do clear at last
        if (status == SharingStatus.Sharing_Self_Send_End ||
                status == SharingStatus.Sharing_Other_Share_End ||
                status == SharingStatus.Sharing_OtherPureAudioShareStop) {
            // The fill-in above needs the old entry, and the put before the dispatch re-adds it,
            // so removal has to come after both or the ended source would stay cached.
            sharingSourceInfos.remove(sharingSourceId);
        }
    }

    private AnnotationSession getAnnotationSession(int instType) {
        // Returns null when the share source data for this instance type is missing or is not an
        // AnnotationSession.
        Object annotationSession = ShareComponent.INSTANCE.getCommonShareUtil().getShareSourceData(instType);
        if (annotationSession instanceof AnnotationSession) {
            return (AnnotationSession) annotationSession;
        }
        return null;
    }

    private static void setShareEnabled(boolean shareEnabled, boolean annotationEnabled) {
        // The native flag is the OR of both inputs; for example, (false, true) enables sharing.
        ZoomMeetingSDKShareHelper.getInstance().setShareEnabled(shareEnabled || annotationEnabled);
    }

    private boolean checkShareState() {
        // Issues the native startShare(false, false) request; its boolean becomes the result of
        // startShareScreen.
        return ZoomMeetingSDKShareHelper.getInstance().startShare(false, false);
    }

    long getUserNodeId(long userId) {
        CmmUser user =  ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if(user!=null) {
            return user.getNodeId();
        }
        // -1 means no participant with this id was found; getShareUserNodeId can pass it on to
        // listeners.
        return -1;
    }

    /**
     * Set by attachActivity and cleared on conference status 1. It is passed to the share UI and
     * the command use case in startShareScreen and may be null there.
     */
    FragmentActivity hostActivity;

    /**
     * Every getter returns null. The delegate is only wrapped by the
     * ScreenShareStatusChangedListenerImpl that startShareScreen installs.
     */
    ShareHostDelegate screenShareDelegate = new ShareHostDelegate() {

        @Override
        public ZmConfActivity getActivity() {
            return null;
        }

        @Nullable
        @Override
        public ZmMainContentLayout getMainContentLayout() {
            return null;
        }

        @Nullable
        @Override
        public ZmBaseConfViewModel getViewModel() {
            return null;
        }

        @Nullable
        @Override
        public ZmBaseMainControlLayout getControlLayout() {
            return null;
        }
    };

    public InMeetingShareControllerImpl() {
        // Both listeners are added to process-wide event handlers as soon as the controller is
        // built, so callbacks can arrive before any SDK listener is added.
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
        SDKShareUIEventHandler.getInstance().addListener(shareUiListener);
    }

    @Override
    public void addListener(InMeetingShareListener listener) {
        listeners.add(listener);
    }

    @Override
    public CannotShareReasonType canStartShare() {
        // Outside a meeting the answer is UnKnown. A native yes gives None; otherwise the native
        // reason code is mapped, with 0 treated as UnKnown.
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        // One-element out array that the native call fills with the reason code when sharing is
        // refused.
        long[] reason = {0};
        if (ZoomMeetingSDKShareHelper.getInstance().canStartShare(reason)) {
            return CannotShareReasonType.CannotShareReasonType_None;
        }

        long rType = reason[0];

        if (rType == 0) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        return EnumMapping.mapCannotShareReason(rType);
    }

    @Override
    public Bitmap getShareBitmap() {
        // Customized UI mode never returns a bitmap. During a screen share the annotation input
        // bitmap is used if the annotation manager exists; otherwise it falls back to the
        // conference activity's bitmap, or null without one.
        if (AppFlavor.isSDKCustomizeUIMode()) {
            return null;
        }
        if (isSharingScreen()) {
            ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
            if (inst != null && inst.getAnnoViewMgr() != null) {
                return inst.getAnnoViewMgr().getInputBitmap();
            }
        }
        ZmConfActivity activity = MeetingUiConfigManager.getInstance().getConfActivity();
        if (activity != null) {
            return activity.getShareBitmap();
        }
        return null;
    }

    @Override
    public List<ZoomSDKSharingSourceInfo> getSharingSourceInfoList(long userId) {
        // Built only from cached infos, so a source with no status or content event yet is
        // missing; the result is an empty list when nothing matches.
        List<ZoomSDKSharingSourceInfo> list = new ArrayList<>(2);
        for (ZoomSDKSharingSourceInfo info : sharingSourceInfos.values()) {
            if (userId == info.getUserID()) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public List<Long> getViewableSharingUserList() {

        // Copies the native array into boxed Longs; a null array gives an immutable empty list.
        long[] sharingUserJNIList = ZoomMeetingSDKShareHelper.getInstance().getViewableSharingUsers();
        if (null == sharingUserJNIList) {
            return Collections.emptyList();
        }
        List<Long> list = new ArrayList<>(sharingUserJNIList.length);
        for (long item : sharingUserJNIList) {
            list.add(item);
        }
        return list;
    }

    @Override
    public String getWhiteboardLegalNoticesExplained() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return "";
        }
        // Index 1 is the explained text and index 0 the prompt; a resource id of 0, or being
        // outside a meeting, yields an empty string.
        int resId = LegalNoticeResources.getStringResIds()[1];
        if (resId != 0) {
            return VideoBoxApplication.getNonNullInstance().getString(resId);
        } else {
            return "";
        }
    }

    @Override
    public String getWhiteboardLegalNoticesPrompt() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return "";
        }
        int resId = LegalNoticeResources.getStringResIds()[0];
        if (resId != 0) {
            return VideoBoxApplication.getNonNullInstance().getString(resId);
        } else {
            return "";
        }
    }

    @Override
    public boolean isOtherSharing() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            LogHelper.info(TAG, "isOtherSharing not in meeting");
            return false;
        }

        // "Other sharing" is answered by whether a share is being viewed.
        boolean result = ZoomMeetingSDKShareHelper.getInstance().isViewingShare();
        LogHelper.info(TAG, "isOtherSharing isViewingShare");

        return result;
    }

    @Override
    public boolean isSenderSupportAnnotation(long shareSourceId) {
        // result[0] starts false. A failed native call is logged, but whatever the array holds is
        // still returned.
        boolean[] result = new boolean[1];
        int retCode = ZoomMeetingSDKAnnotationHelper.getInstance().isSenderSupportAnnotation(result, shareSourceId);
        if (!SdkErrorHelper.isSuccess(retCode)) {
            LogHelper.error(TAG, "isSenderSupportAnnotation: " + shareSourceId + " error: " + retCode);
        }
        return result[0];
    }

    @Override
    public boolean isShareLocked() {
        return ZoomMeetingSDKShareHelper.getInstance().isShareLocked();
    }

    @Override
    public boolean isSharingOut() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }

        return ZoomMeetingSDKShareHelper.getInstance().isSharingOut();
    }

    @Override
    public boolean isSharingScreen() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }

        // Requires both an outgoing share and the share-out utility reporting screen sharing;
        // outside a meeting it is always false.
        return isSharingOut() && ShareComponent.INSTANCE.getShareOutUtil().isInScreenSharing();
    }

    @Override
    public boolean isWhiteboardLegalNoticeAvailable() {
        return ZoomMeetingSDKShareHelper.getInstance().isWhiteboardLegalNoticeAvailable();
    }

    @Override
    public MobileRTCSDKError lockShare(boolean lock) {
        // The boolean from the native call is ignored; the returned error comes from the
        // last-error helper read right after.
        ZoomMeetingSDKShareHelper.getInstance().lockShare(lock);
        return SdkErrorHelper.toMobileRTCSDKError(
                ZoomMeetingSDKLastErrorHelper.getInstance().getLastError()
        );
    }

    @Override
    public void removeListener(InMeetingShareListener listener) {
        listeners.remove(listener);
    }

    @Override
    public MobileRTCSDKError startShareScreen(Intent intent) {
        MobileRTCSDKError result;

        // Checks run in order: meeting state, webinar attendee, canStartShare, foreground service,
        // then intent. The first failure decides the returned error.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        CannotShareReasonType cannotShareReasonType = canStartShare();
        if (cannotShareReasonType != CannotShareReasonType.CannotShareReasonType_None) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        if (!MeetingStateHelper.hasForegroundService()) {
            LogHelper.error(TAG, "startShareScreenSession fail for no foreground serve");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (intent == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // On Android 14 and above, a command bundle with commandType 3 and request id 0 is sent to
        // ZmMeetingService before the capture intent is used.
        if (ZmOsUtils.isAtLeastU()) {
            Bundle args = new Bundle();
            Intent startService = new Intent(VideoBoxApplication.getZoomSDKApplicatonContext(), ScreenShareServiceForSDK.class);
            args.putInt("commandType", 3);
            args.putInt("commandRequestId", 0);
            startService.putExtra("args", args);
            ServiceActionHelper.sendCommand(null, "args", args, ZmMeetingService.class);
        }

        // The share UI is launched first. The share-out listener is then installed before the
        // capture result is delivered, so it can observe what that result triggers.
        SharePresenterInitializer.INSTANCE.launchShareUi(hostActivity);

        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().setShareOutListener(
                new ScreenShareStatusChangedListenerImpl(screenShareDelegate), hostActivity);
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().onScreenCaptureResult(intent, hostActivity);

        // The native start request is made after the capture result is delivered. The command use
        // case is then told the activity is destroyed before the result is mapped: true becomes
        // SUCCESS, false becomes OTHER_ERROR.
        boolean shareState = checkShareState();
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().onActivityDestroyed();
        if (shareState) {
            result = MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            result = MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return result;
    }

    @Override
    public MobileRTCSDKError startShareViewContent(MobileRTCShareView shareViewContent) {
        if (!MeetingStateHelper.isInMeeting()) {
            LogHelper.info(TAG, "startShareViewContent isInMeeting false");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            LogHelper.info(TAG, "startShareViewContent isWebinarAttendee ");
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        CannotShareReasonType cannotShareReasonType = canStartShare();
        if (cannotShareReasonType != CannotShareReasonType.CannotShareReasonType_None) {
            LogHelper.info(TAG, "startShareViewContent canStartShare false ");
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        // A second view is refused while one is stored, even if the new argument is null;
        // stopShareView must run first.
        if (shareView != null) {
            LogHelper.info(TAG, "startShareViewContent mShareOutView not null ");
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (shareViewContent == null) {
            LogHelper.info(TAG, "startShareViewContent shareView is null ");
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // Stored before start() runs, so annotation callbacks that arrive during start already
        // find the view.
        shareView = shareViewContent;

        boolean annotateEnable = MeetingUiConfigManager.getInstance().isAnnotateEnabled();

        // Stays false when no annotation session exists for the current instance type.
        boolean attendeeAnnotateDisable = false;
        shareViewContent.start();
        AnnotationSession session = getAnnotationSession(ShareComponent.INSTANCE.getConfInstanceType());
        if (session != null) {
            attendeeAnnotateDisable = session.getAttendeeAnnotateDisable();
        }
        final boolean annotateEnableFinal = annotateEnable;
        final boolean attendeeAnnotateDisableFinal = attendeeAnnotateDisable;
        // After 500 ms, sharing is enabled if annotation is enabled or attendee annotation is not
        // disabled; for example, false and no session still give true.
        MainThreadHandler.getHandler().postDelayed(() ->
                setShareEnabled(annotateEnableFinal, !attendeeAnnotateDisableFinal), 500);

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError stopShareScreen() {
        // onShareOutStopped is sent before the permission check, so a webinar attendee who is
        // screen sharing gets it and then NO_PERMISSION. isSharingScreen is false outside a
        // meeting.
        if (isSharingScreen()) {
            ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().onShareOutStopped();
        }
        MobileRTCSDKError result;
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        if (isShareSessionActive()) {
            result = MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            result = MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return result;
    }

    @Override
    public MobileRTCSDKError stopShareView() {
        // The view is destroyed before any check, so it is gone even when WRONG_USAGE or
        // NO_PERMISSION is returned.
        if (shareView != null) {
            shareView.destroy();
            shareView = null;
        }
        MobileRTCSDKError result;
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        // The native stop request's result decides SUCCESS or OTHER_ERROR, as in stopShareScreen.
        if (isShareSessionActive()) {
            result = MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            result = MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return result;
    }
}
