/*
 * Exposes in-meeting annotation controls by checking meeting and sharing state and then forwarding
 * each request to native annotation helpers. The constructor subscribes a conference listener and
 * a share listener. The conference listener stores the active annotation handle that the tool,
 * colour, width, undo, redo and clear calls pass to the native helper. The share listener passes
 * annotation-support changes on to the registered InMeetingAnnotationListener objects. When a
 * native call succeeds, tool type, undo, redo and clear repeat the change on AnnotationController
 * so the on-screen state matches. setSessionId should run before canDoAnnotation, which otherwise
 * sends session id 0.
 */
package us.zoom.internal.impl;

import android.graphics.Color;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.sdk.AnnotationController;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;

import audioroute.device.DeviceTextUtil;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.LegalNoticeResources;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAnnotationHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.share.base.ShareComponent;

/**
 * Each instance keeps its own handle and session id, so every drawing call acts on whichever
 * annotation surface the most recent accepted startup event stored.
 */
public class InMeetingAnnotationControllerImpl implements InMeetingAnnotationController {
    private final String logTag = "InMeetingAnnotationControllerImpl";

    /**
     * Returns the stored handle; 0 means no surface is active, because a matching shutdown event
     * resets it to 0.
     */
    public static long getAnnotationHandle(InMeetingAnnotationControllerImpl controller) {
        return controller.annotationHandle;
    }

    public static ListenerRegistry getListeners(InMeetingAnnotationControllerImpl controller) {
        return controller.listeners;
    }


    /**
     * Sent to the native canDoAnnotation check and left at 0 until setSessionId assigns it.
     */
    private long sessionId;

    /**
     * Target handle for every native tool, colour, width, undo, redo and clear call; no call here
     * checks it for 0 before use.
     */
    private long annotationHandle = 0;

    /**
     * Holds the listeners added through addListener; shareListener casts each entry to
     * InMeetingAnnotationListener before calling it.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Converts the public tool enum to the internal one: ANNO_TOOL_NONE_DRAWING becomes the multi
     * flat pen, and any value not listed falls back to the pen, so an unmapped tool draws as a pen
     * rather than failing.
     */
    private AnnoToolType toAnnoToolType(AnnotationToolType toolType) {
        switch (toolType) {
            case ANNO_TOOL_NONE_DRAWING:
                return AnnoToolType.ANNO_TOOL_TYPE_MULTI_FLAT_PEN;
            case ANNO_TOOL_TYPE_PEN:
                return AnnoToolType.ANNO_TOOL_TYPE_PEN;
            case ANNO_TOOL_TYPE_HIGHLIGHTER:
                return AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER;
            case ANNO_TOOL_TYPE_SPOTLIGHT:
                return AnnoToolType.ANNO_TOOL_TYPE_SPOTLIGHT;
            case ANNO_TOOL_TYPE_ERASER:
                return AnnoToolType.ANNO_TOOL_TYPE_ERASER;
            case ANNO_TOOL_TYPE_AUTO_ARROW2:
                return AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
            default:
                return AnnoToolType.ANNO_TOOL_TYPE_PEN;
        }
    }

    /**
     * Tracks the native annotation lifecycle so that annotationHandle always names the surface
     * that later calls should target.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public void onAnnotateShutDown(long annotHandle) {
            // The handle is cleared only when the closing handle matches the stored one, so with 7
            // stored, a shutdown of 9 leaves 7 in place.
            InMeetingAnnotationControllerImpl controller = InMeetingAnnotationControllerImpl.this;
            if (annotHandle == getAnnotationHandle(controller)) {
                setAnnotationHandle(controller, 0);
            }
        }

        @Override
        public void onAnnotateStartedUp(boolean sidecar, long annotHandle) {
            // The sidecar flag is ignored. Example: a presenter with 5 stored who receives 8 keeps
            // 5; once a shutdown of 5 resets the handle to 0, the next startup stores its handle.
            // A non-presenter takes every new handle.
            LogHelper.info(logTag, MessageFormatHelper.concat("onAnnotateStartedUp:", annotHandle));

            // A presenter keeps its current handle once a non-zero handle is stored.
            if (isPresenter() && getAnnotationHandle(InMeetingAnnotationControllerImpl.this) != 0) {
                return;
            }

            setAnnotationHandle(InMeetingAnnotationControllerImpl.this, annotHandle);
        }
    };

    /**
     * Overwrites the handle without checks; any value, including 0, replaces the current one.
     */
    public static void setAnnotationHandle(final InMeetingAnnotationControllerImpl controller, long annotationHandle) {
        controller.annotationHandle = annotationHandle;
    }


    /**
     * Registered in the constructor and again in addListener, and unregistered when the last
     * listener is removed, so support changes reach listeners only while at least one is
     * registered.
     */
    private SDKShareUIEventHandler.ISDKShareUIEventListener shareListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
        @Override
        public void OnShareSourceAnnotationSupportPropertyChanged(long userId, boolean supportAnnotation) {
            for (FeatureMarker listener : getListeners(InMeetingAnnotationControllerImpl.this).getAll()) {
                ((InMeetingAnnotationController.InMeetingAnnotationListener) listener).onAnnotationSupportChanged(userId, supportAnnotation);
            }
        }
    };

    /**
     * True only while this user presents with share editing switched on; start, stop and
     * disableViewerAnnotation each use it as a gate.
     */
    private boolean isPresenterShareActive() {
        return isShareAnnotationEnabled() && ZoomMeetingSDKShareHelper.getInstance().isPresenter();
    }

    @Override
    public boolean isPresenter() {
        return ZoomMeetingSDKShareHelper.getInstance().isPresenter();
    }

    private boolean isShareAnnotationEnabled() {
        return ShareComponent.INSTANCE.getAnnotationUtil().getShareEditStatus();
    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        return ZoomMeetingSDKShareHelper.getInstance().isViewerAnnotationDisabled();
    }

    /**
     * Shared precondition for the editing calls: fails outside a meeting and for view-only
     * attendees, who may not draw.
     */
    private boolean isAnnotationAvailable() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isAnnotationLegalNoticeAvailable() {
        return ZoomMeetingSDKShareHelper.getInstance().isAnnotationLegalNoticeAvailable();
    }

    /**
     * Subscribing here lets handle tracking start before any caller adds a listener.
     */
    public InMeetingAnnotationControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confListener);
        SDKShareUIEventHandler.getInstance().addListener(shareListener);
    }

    /**
     * The checks run in order and the first one that fails returns SDKERR_WRONG_USAGE. Only the
     * final UI call decides between SUCCESS and OTHER_ERROR. Starting needs the custom meeting UI,
     * permission from canDoAnnotation, and no active presenter share.
     */
    @Override
    public MobileRTCSDKError startAnnotation() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!MeetingUiConfigManager.getInstance().isCustomMeetingUI()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!canDoAnnotation()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (isPresenterShareActive()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (AnnotationController.getInstance().startAnnotation()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            return  MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    }

    /**
     * Uses the same gates as startAnnotation except the custom UI and canDoAnnotation checks, so
     * annotation can be stopped even after permission is lost.
     */
    @Override
    public MobileRTCSDKError stopAnnotation() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (isPresenterShareActive()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (AnnotationController.getInstance().stopAnnotation()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            return  MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    }

    @Override
    public boolean canDoAnnotation() {
        // While the camera is shared in custom UI, the call returns false without asking the
        // native layer.
        if (MeetingUiConfigManager.getInstance().isCustomMeetingUI() && MeetingUiConfigManager.getInstance().isSharingCamera()) {
            LogHelper.error(logTag, "canDoAnnotation fail for sharing camera in custom ui");
            return false;
        }

        // The native call writes its answer into this one-element array. A new boolean array
        // starts as false, so the method returns false if nothing is written; a failing return
        // code is only logged.
        boolean[] result = new boolean[1];
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().canDoAnnotation(result, sessionId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("canDoAnnotation result: ", ret));
        }

        return result[0];
    }

    @Override
    public boolean canDisableViewerAnnotation() {
        // Applies the same camera-share block as canDoAnnotation and otherwise defers to the share
        // helper.
        if (MeetingUiConfigManager.getInstance().isCustomMeetingUI() && MeetingUiConfigManager.getInstance().isSharingCamera()) {
            LogHelper.error(logTag, "canDisableViewerAnnotation fail for sharing camera in custom ui");
            return false;
        }

        return ZoomMeetingSDKShareHelper.getInstance().canDisableViewerAnnotation();
    }

    @Override
    public String getAnnotationLegalNoticesPrompt() {

        // Returns an empty string when the meeting status check fails, or when resource id slot 0
        // holds 0, which means no prompt text exists.
        if (!MeetingStateHelper.checkMeetingStatus(false, true)) {
            return "";
        }

        int resId = LegalNoticeResources.getResIds()[0];
        if (0 != resId) {
            return VideoBoxApplication.getNonNullInstance().getString(resId);
        }

        return "";
    }

    @Override
    public String getAnnotationLegalNoticesExplained() {
        // Same as the prompt method, but reads resource id slot 1 for the explanation text.
        if (!MeetingStateHelper.checkMeetingStatus(false, true)) {
            return "";
        }

        int resId = LegalNoticeResources.getResIds()[1];
        if (0 != resId) {
            return VideoBoxApplication.getNonNullInstance().getString(resId);
        }

        return "";
    }

    @Override
    public void addListener(InMeetingAnnotationListener listener) {
        // Each call adds shareListener again so that it is subscribed after removeListener dropped
        // it when the list became empty.
        listeners.add(listener);
        SDKShareUIEventHandler.getInstance().addListener(shareListener);
    }

    @Override
    public void removeListener(InMeetingAnnotationListener listener) {
        listeners.remove(listener);
        // Unsubscribes shareListener once no listener remains, which stops support-change events
        // from being forwarded.
        if (listeners.size() <= 0) {
            SDKShareUIEventHandler.getInstance().removeListener(shareListener);
        }
    }

    @Override
    public MobileRTCSDKError setToolType(AnnotationToolType toolType) {

        // Only presenters may pick the spotlight. A presenter with share editing on may not pick
        // AUTO_ARROW2. Both cases return WRONG_USAGE before anything native is called.
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!ZoomMeetingSDKShareHelper.getInstance().isPresenter()) {
            if (toolType == AnnotationToolType.ANNO_TOOL_TYPE_SPOTLIGHT) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
        }

        if (ZoomMeetingSDKShareHelper.getInstance().isPresenter() && isShareAnnotationEnabled()) {
            if (toolType == AnnotationToolType.ANNO_TOOL_TYPE_AUTO_ARROW2) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
        }


        ZmAnnotationInstance zmAnnoIns = ZmAnnotationMgr.getInstance();
        // A missing annotation manager gives OTHER_ERROR, because the chosen tool could not be
        // recorded locally.
        if (zmAnnoIns == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        AnnoToolType annoToolType = toAnnoToolType(toolType);
        // The native side receives the mapped type's ordinal, so the position of each constant in
        // AnnoToolType is the value sent.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().setToolType(annotationHandle, annoToolType.ordinal());
        if (SdkErrorHelper.isSuccess(ret)) {
            // The data manager and UI controller are updated only after native success, so a
            // failed call leaves the old tool shown and active.
            zmAnnoIns.getAnnoDataMgr().setCurToolType(annoToolType);
            AnnotationController.getInstance().setToolType(annoToolType);
        } else {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("setTool error: ", ret));
            return SdkErrorHelper.toSdkError(ret);
        }

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError setToolColor(int color) {
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // Red and blue are swapped and the alpha forced to opaque before passing the colour on.
        int mutColor = Color.argb(255, Color.blue(color), Color.green(color), Color.red(color));
        // Example: 0x80FF0000 becomes 0xFF0000FF. Unlike tool type, the colour is not repeated on
        // AnnotationController, and failures are logged but still converted and returned.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().setToolColor(annotationHandle, mutColor);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("setColor error: ", ret));
        }

        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError setToolWidth(int width) {
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // The width goes through unchanged with no range check here; the native result code
        // decides success.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().setToolWidth(annotationHandle, width);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("setToolWidth error: ", ret));
        }

        return SdkErrorHelper.toSdkError(ret);
    }


    @Override
    public MobileRTCSDKError undo() {
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // The native undo runs first, and the UI undo follows only on success, so the two undo
        // stacks stay in step.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().undo(annotationHandle);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("undo error: ", ret));
            return SdkErrorHelper.toSdkError(ret);
        }

        AnnotationController.getInstance().undo();

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError redo() {
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // Mirrors undo: the UI redo runs only after the native redo succeeds.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().redo(annotationHandle);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("redo error: ", ret));
            return SdkErrorHelper.toSdkError(ret);
        }

        AnnotationController.getInstance().redo();

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError clear() {
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // The second argument is 0 when this user presents and 1 otherwise; the UI clear runs only
        // on native success.
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().clear(annotationHandle, isPresenter() ? 0 : 1);
        if (SdkErrorHelper.isSuccess(ret)) {
            AnnotationController.getInstance().clear();
        } else {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("clear error: ", ret));
            return SdkErrorHelper.toSdkError(ret);
        }

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError disableViewerAnnotation(boolean disable) {

        // Refused while a presenter share is active and the preference that hides the toolbar
        // annotation is set.
        if (isPresenterShareActive() && PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (MeetingUiConfigManager.getInstance().isCustomMeetingUI() && MeetingUiConfigManager.getInstance().isSharingCamera()) {
            LogHelper.error(logTag, "disableViewerAnnotation fail for sharing camera in custom ui");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // The native call returns nothing, so the next step reads its outcome from the last-error
        // helper.
        ZoomMeetingSDKShareHelper.getInstance().disableViewerAnnotation(disable);

        int ret = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        if (!SdkErrorHelper.isSuccess(ret)) {
            return SdkErrorHelper.toSdkError(ret);
        }

        if (isPresenterShareActive()) {
            // A missing session still counts as success, since the native change has already been
            // applied.
            AnnotationSession amS = AnnoUtil.getAnnoSession();
            if (amS == null) {
                LogHelper.info(logTag, "onAnnotateStartedUp annotationSession is null");
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }

            // Pushes the state read back from the helper, rather than the requested flag, so the
            // session matches what the native layer actually holds.
            amS.setAttendeeAnnotateDisable(isViewerAnnotationDisabled());
        }

        // ret is a success code at this point, so this returns the success mapping.
        return SdkErrorHelper.toSdkError(ret);
    }

    // Does nothing.
    public void updateHandle(long handle) {
    }

    /**
     * Sets the id that canDoAnnotation sends to the native permission check.
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}
