/*
 * Connects the SDK whiteboard interface to the native whiteboard helper and to two in-process
 * event sources that the constructor subscribes to. Conference status changes clear the tracked
 * activity, re-register the web-whiteboard JNI sink while sharing, or report changed settings;
 * web-whiteboard events are mapped to an SDKWhiteboardStatus and, while sharing is active, may
 * open a document in a canvas or in SDKWhiteBoardActivity. Status goes to statusListener when set,
 * otherwise to eventListener. Capability checks and option getters and setters delegate to
 * ZoomMeetingSDKWhiteboardHelper, with extra meeting-state checks only in canStartShareWhiteboard
 * and showDashboardView.
 */
package us.zoom.internal.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.internal.EnumMapping;
import us.zoom.internal.SDKWBDashBoardActivity;
import us.zoom.internal.SDKWhiteBoardActivity;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKWhiteBoardEventUI;
import us.zoom.internal.helper.MeetingEventHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWhiteboardHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingWhiteboardController;
import us.zoom.sdk.InMeetingWhiteboardCtrlEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKWhiteboardCreateOption;
import us.zoom.sdk.SDKWhiteboardShareOption;
import us.zoom.sdk.SDKWhiteboardStatus;

import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;
import com.belrozo.videobox.webwb.data.WbMessage;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;

/**
 * Each construction adds both listeners to the shared singletons, so every instance receives every
 * event.
 */
public class MeetingWhiteboardController implements InMeetingWhiteboardController {
    // extraUserId for web whiteboard.
    private static final String KEY_EXTRA_USER_ID = "extra_userId";
    /**
     * When non-null this listener takes all status notifications and eventListener gets none;
     * settings notifications still go to eventListener.
     */
    @Nullable
    WhiteboardStatusListener statusListener;
    /**
     * Set through setEvent with no checks; when null, settings callbacks are skipped and status
     * callbacks reach only statusListener.
     */
    InMeetingWhiteboardCtrlEvent eventListener;
    /**
     * The single activity whose whiteboard is observed; replaced by setActivity and cleared by
     * releaseActivity or by conference status 1.
     */
    @Nullable
    private FragmentActivity activity = null;
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long reason) {
            if (status == 1) {
                // Passing the field itself makes the identity check in releaseActivity succeed, so
                // the reference is cleared and its whiteboard observer removed.
                releaseActivity(activity, true);
                assignActivity(null);
            } else if (status == 8) {
                // Re-registration happens only while sharing is active; otherwise status 8 changes
                // nothing here.
                if (us.zoom.internal.MeetingStateHelper.isSharingActive()) {
                    MeetingWebWbUtilsKt.tryInitAndRegisterJniSink();
                }
            } else if (status == 251) {
                if (eventListener != null) {
                    // Reads all three settings fresh from the native helper at notification time.
                    eventListener.onWhiteboardSettingsChanged(getWhiteboardShareOption(), getWhiteboardCreateOption(), isParticipantsCreateWithoutHostEnabled());
                }
            }
            return true;
        }
    };
    SDKWhiteBoardEventUI.SDKWhiteBoardEventListener wbEventListener = new SDKWhiteBoardEventUI.SDKWhiteBoardEventListener() {
        @Override
        public void notifyWebWBStateChanged(int wwbEvent, @Nullable String msg, long userId) {
            // Document launching depends on sharing being active, but the status mapping below
            // runs either way.
            if (us.zoom.internal.MeetingStateHelper.isSharingActive()) {
                dispatchWebWbState(new WbMessage(wwbEvent, msg, userId));
            }
            // Starts as Stopped and is overridden per event: event 0 with a non-empty msg gives
            // Started while event 0 with an empty or null msg stays Stopped; 1 stays Stopped; 3
            // and 9 give Started; 6 stays Stopped and only notifies when userId is non-zero.
            SDKWhiteboardStatus status = SDKWhiteboardStatus.SDKWhiteboardStatus_Stopped;
            switch (wwbEvent) {
                case 0:
                    if (!TextUtils.isEmpty(msg)) {
                        status = SDKWhiteboardStatus.SDKWhiteboardStatus_Started;
                    }
                    break;
                case 1:
                    break;
                case 3:
                case 9:
                    status = SDKWhiteboardStatus.SDKWhiteboardStatus_Started;
                    break;
                case 6:
                    // Without a user the event is ignored.
                    if (userId == 0) {
                        return;
                    }
                    break;
                default:
                    // Unlisted events send no status, though dispatchWebWbState may already have
                    // acted on them above.
                    return;
            }
            notifyStatusChanged(status);
        }
    };

    public MeetingWhiteboardController() {
        SDKConfUIEventHandler.getInstance()
                .addListener(confUiListener);
        SDKWhiteBoardEventUI.getInstance()
                .addListener(wbEventListener);
    }

    private void assignActivity(FragmentActivity newActivity) {
        this.activity = newActivity;
    }

    /**
     * Exactly one listener is notified: statusListener if present, otherwise eventListener,
     * otherwise nobody.
     */
    public void notifyStatusChanged(SDKWhiteboardStatus status) {
        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        } else if (eventListener != null) {
            eventListener.onWhiteboardStatusChanged(status);
        }
    }

    public void setStatusListener(@Nullable WhiteboardStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The identity check avoids registering a second observer for the same activity; switching to
     * another activity does not remove the previous one's observer, which only releaseActivity
     * does.
     */
    public void setActivity(FragmentActivity activity) {
        if (this.activity == activity) return;
        assignActivity(activity);
        MeetingWebWhiteboardUtils.observeWhiteboard(activity);
    }

    // Clears the stored activity only if it is the given one.
    public void releaseActivity(FragmentActivity activity, boolean remove) {
        // An activity other than the stored one is ignored; with remove false the reference is
        // cleared but the observer stays registered.
        if (activity == this.activity) {
            assignActivity(null);
            if (remove) {
                MeetingWebWhiteboardUtils.removeWhiteboardObserver(activity);
            }
        }
    }

    private void dispatchWebWbState(WbMessage message) {
        handleWebWbState(message);
    }

    /**
     * Type 0 takes the doc id from the message and stores it as the last doc id even when empty,
     * opening it only when non-empty; type 2 uses the expected doc id and stores and opens it only
     * when non-empty; other types do nothing.
     */
    private void handleWebWbState(WbMessage lastState) {
        if (lastState.getType() == 0) {
            String docId = lastState.getMessage();
            MeetingWebWbUtils.setLastDocId(docId);
            if (!StringUtils.isEmptyOrNull(docId)) {
                startWhiteboardActivity(docId, lastState.getTime());
            }
        } else if (lastState.getType() == 2) {
            String docId = MeetingWebWbUtilsKt.getExpectDocID();
            if (!StringUtils.isEmptyOrNull(docId)) {
                MeetingWebWbUtils.setLastDocId(docId);
                startWhiteboardActivity(docId, lastState.getTime());
            }
        }
    }

    /**
     * The preference flag, false when unset, selects the canvas path; otherwise
     * SDKWhiteBoardActivity is started with type 1 from the top activity, and nothing happens if
     * there is no top activity or it is finishing or destroyed.
     */
    private void startWhiteboardActivity(String docId, long userId) {
        boolean enableNewWebWb = PreferenceUtil.readBooleanValue(
                "sdk_enable_switch_wb_with_normal_share", false);
        if (enableNewWebWb) {
            MeetingWebWbUtilsKt.openCanvas(docId);
        } else {
            Activity ctx = MeetingEventHelper.getInstance().getTopActivity();
            if (ctx != null && !ctx.isDestroyed() && !ctx.isFinishing()) {
                Intent intent = new Intent(ctx, SDKWhiteBoardActivity.class);
                intent.putExtra("docId", docId);
                intent.putExtra("type", 1);
                intent.putExtra(KEY_EXTRA_USER_ID, userId);
                // If an SDKWhiteBoardActivity is already in the task, CLEAR_TOP closes the
                // activities above it rather than stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.safeStartActivity(ctx, intent);
            }
        }
    }

    @Override
    public CannotShareReasonType canStartShareWhiteboard() {
        if (!MeetingStateHelper.isMeetingReady(false, true)) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        // One-slot out-parameter that the helper fills with a reason code when sharing is not
        // allowed; it is preset to 0 so an unfilled slot maps to Unknown. For example, a false
        // return with the slot still 0 gives Unknown, while a non-zero code goes through
        // EnumMapping.
        long[] userId = new long[1];
        userId[0] = 0;
        if (ZoomMeetingSDKWhiteboardHelper.getInstance().canStartShare(userId)) {
            return CannotShareReasonType.CannotShareReasonType_None;
        }
        if (userId[0] == 0) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        return EnumMapping.mapCannotShareReason(userId[0]);
    }

    /**
     * This and the following getters and setters pass straight through to the native helper
     * singleton without checking meeting readiness.
     */
    @Override
    public MobileRTCSDKError enableParticipantsCreateWithoutHost(boolean b) {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().enableParticipantsCreateWithoutHost(b);
    }

    @Override
    public SDKWhiteboardCreateOption getWhiteboardCreateOption() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().getWhiteboardCreateOption();
    }

    @Override
    public SDKWhiteboardShareOption getWhiteboardShareOption() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().getWhiteboardShareOption();
    }

    @Override
    public boolean isOtherSharingWhiteboard() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().isOtherSharingWhiteboard();
    }

    @Override
    public boolean isParticipantsCreateWithoutHostEnabled() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().isParticipantsCreateWithoutHostEnabled();
    }

    @Override
    public boolean isSharingWhiteboardOut() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().isSharingWhiteboardOut();
    }

    @Override
    public boolean isSupportWhiteBoard() {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().isSupportWhiteBoard();
    }

    @Override
    public MobileRTCSDKError setEvent(InMeetingWhiteboardCtrlEvent inMeetingWhiteboardCtrlEvent) {
        // Overwrites any earlier listener, accepts null, and always reports success.
        this.eventListener = inMeetingWhiteboardCtrlEvent;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError setWhiteboardCreateOption(SDKWhiteboardCreateOption option) {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().setWhiteboardCreateOption(option);
    }

    @Override
    public MobileRTCSDKError setWhiteboardShareOption(SDKWhiteboardShareOption option) {
        return ZoomMeetingSDKWhiteboardHelper.getInstance().setWhiteboardShareOption(option);
    }

    @Override
    public MobileRTCSDKError showDashboardView(Activity activity, int requestCode) {
        // Checks run in order: not ready gives WRONG_USAGE, no whiteboard support or any share
        // block gives NO_PERMISSION, no active sharing gives WRONG_USAGE, and only then is a
        // screen launched.
        if (!MeetingStateHelper.isMeetingReady(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!isSupportWhiteBoard() || canStartShareWhiteboard() != CannotShareReasonType.CannotShareReasonType_None) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        boolean isSharing = us.zoom.internal.MeetingStateHelper.isSharingActive();
        if (!isSharing) return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        boolean enableNewWebWb = PreferenceUtil.readBooleanValue(
                "sdk_enable_switch_wb_with_normal_share", false);
        if (enableNewWebWb) {
            // Only the dashboard path requires a FragmentActivity; the other path below accepts
            // any Activity.
            if (!(activity instanceof FragmentActivity)) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
            Intent dashboardIntent = new Intent(activity, SDKWBDashBoardActivity.class);
            ActivityUtils.safeStartActivityForResult(activity, dashboardIntent, requestCode);
        } else {
            Intent intent = new Intent(activity, SDKWhiteBoardActivity.class);
            // Type 0 here versus type 1 in startWhiteboardActivity, which also passes a doc id and
            // user id that this launch omits.
            intent.putExtra("type", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtils.safeStartActivityForResult(activity, intent, requestCode);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Alternative status sink set with setStatusListener; while set it replaces eventListener for
     * status callbacks.
     */
    public interface WhiteboardStatusListener {
        void onStatusChanged(SDKWhiteboardStatus status);
    }
}
