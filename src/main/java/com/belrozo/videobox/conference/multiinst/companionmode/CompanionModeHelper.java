/*
 * Answers companion-mode questions for the current conference instance, and enters or leaves
 * companion mode across instances. Queries read CmmConfContext through CompanionModeContextHolder
 * and report false when there is no context; combined checks such as isZRInCompanionMode build on
 * them. The enter and leave actions always act on instance type 1, and first act on the current
 * instance when its type differs. The nested notifier turns native leave-request and
 * leave-response callbacks into ConfMessages for ConfStateManager, and sends leave requests and
 * responses through an instance's status object.
 */
package com.belrozo.videobox.conference.multiinst.companionmode;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.meeting.IZmMeetingService;

public final class CompanionModeHelper {
    private static final String TAG = "ZmCompanionModeMultiInstHelper";

    /**
     * Only instance 1's result is returned; the current instance's result is dropped. When the
     * current type is 1, companion mode is entered once.
     */
    public static boolean enterCompanionModeEverywhere() {
        if (ConfInstMgr.getInstance().getCurrentConfInstType() != 1) {
            ConfInstMgr.getInstance().getCurrentConfInst().enterCompanionMode();
        }
        return ConfInstMgr.getInstance().getConfInst(1).enterCompanionMode();
    }

    public static boolean leaveCompanionModeAcrossInstances(int currentConfInstType,
                                                            boolean audioOn,
                                                            boolean videoOn,
                                                            boolean withVideoOff) {
        boolean success;
        if (withVideoOff) {
            // Instance 1 is always left first; withVideoOff chooses which leave call is made on
            // every instance.
            success = ConfInstMgr.getInstance().getConfInst(1).leaveCompanionModeWithVideoOff(audioOn, videoOn);
        } else {
            success = ConfInstMgr.getInstance().getConfInst(1).leaveCompanionMode(audioOn, videoOn);
        }
        LogHelper.e(TAG, MessageFormatHelper.concat("leaveCompanionMode => success: ", success));

        // Leave in the given conf instance as well when it is not instance 1.
        if (currentConfInstType != 1) {
            if (withVideoOff) {
                // &= still makes the call when success is already false, so this instance is
                // always left. The result is true only if both calls succeed; true for instance 1
                // and false here gives false.
                success &= ConfInstMgr.getInstance().getConfInst(currentConfInstType).leaveCompanionModeWithVideoOff(audioOn, videoOn);
            } else {
                success &= ConfInstMgr.getInstance().getConfInst(currentConfInstType).leaveCompanionMode(audioOn, videoOn);
            }
        }
        LogHelper.e(TAG, MessageFormatHelper.concat("leaveCompanionMode  success: ", success));
        return success;
    }

    /**
     * Needs both: the meeting was joined from ZE with companion mode, and the context is in audio
     * companion mode now.
     */
    public static boolean isInZEAudioCompanionMode() {
        return isJoinedZEWithCompanionMode() && isInAudioCompanionMode();
    }

    /** A paired ZR in companion mode is what this device can control. */
    public static boolean isZRControlSupported() {
        return isPairedZRCompanionMode();
    }

    @SuppressWarnings("RedundantIfStatement")
    public static boolean isPairedZRCompanionMode() {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (!isZRInCompanionMode()
                || ZmDeviceUtils.isTabletOrTV(VideoBoxApplication.getNonNullInstance())
                || meetingService == null
                || !meetingService.isPairedZR()) {
            return false;
        }
        return true;
    }

    /**
     * True when either ZR or ZE is in companion mode.
     */
    public static boolean isInZoomCompanionMode() {
        return isZRInCompanionMode() || isZEInCompanionMode();
    }

    public static boolean isInAudioCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }

        return confContext.isInAudioCompanionMode();
    }

    public static boolean isInCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isInCompanionMode();
    }

    /**
     * Needs the context to be in companion mode, and either ConfHelper reports support or the
     * meeting was joined from ZR with companion mode.
     */
    public static boolean isCompanionModeSessionActive() {
        return isInCompanionMode()
                && (ConfHelper.isCompanionModeSupported() || isJoinedZRWithCompanionMode());
    }

    public static boolean isInVideoCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isInVideoCompanionMode();
    }

    public static boolean isJoinedWithCompanionMode() {
        return isJoinedZRWithCompanionMode() || isJoinedZEWithCompanionMode();
    }

    public static boolean isJoinedZEWithSessionImage() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isJoinZECompanionModeWithSessionImage();
    }

    public static boolean isImprovedCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isImprovedCompanionMode();
    }

    public static boolean isInPersonMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isInPersonMode();
    }

    public static boolean isJoinedZEWithCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isJoinZEWithCompanionMode();
    }

    public static boolean isJoinedZRWithCompanionMode() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isJoinZRWithCompanionMode();
    }

    public static boolean isSwitchCompanionModeEnabled() {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isSwitchCompanionModeEnabled();
    }

    /**
     * Joined from ZE with companion mode, and in companion mode now; both checks read the same
     * current context.
     */
    public static boolean isZEInCompanionMode() {
        return isJoinedZEWithCompanionMode() && isInCompanionMode();
    }

    public static boolean isZRInCompanionMode() {
        return isJoinedZRWithCompanionMode() && isInCompanionMode();
    }

    /**
     * Leaves with audioOn true and videoOn false, on the current instance when its type is not 1
     * and then on instance 1, whose result is returned.
     */
    public static boolean leaveCompanionModeEverywhere() {
        if (ConfInstMgr.getInstance().getCurrentConfInstType() != 1) {
            ConfInstMgr.getInstance().getCurrentConfInst().leaveCompanionMode(true, false);
        }
        return ConfInstMgr.getInstance().getConfInst(1).leaveCompanionMode(true, false);
    }

    /**
     * Same order as leaveCompanionModeEverywhere, but uses the video-off call with audioOn and
     * videoOn both true.
     */
    public static boolean leaveCompanionModeWithVideoOffEverywhere() {
        if (ConfInstMgr.getInstance().getCurrentConfInstType() != 1) {
            ConfInstMgr.getInstance().getCurrentConfInst().leaveCompanionModeWithVideoOff(true, true);
        }
        return ConfInstMgr.getInstance().getConfInst(1).leaveCompanionModeWithVideoOff(true, true);
    }

    /**
     * Same order as the other leave helpers, using the improved-mode leave call, which takes no
     * audio or video arguments.
     */
    public static boolean leaveImprovedCompanionModeEverywhere() {
        if (ConfInstMgr.getInstance().getCurrentConfInstType() != 1) {
            ConfInstMgr.getInstance().getCurrentConfInst().leaveImprovedCompanionMode();
        }
        return ConfInstMgr.getInstance().getConfInst(1).leaveImprovedCompanionMode();
    }

    /**
     * audioOn false and videoOn true; otherwise the same as leaveCompanionModeEverywhere.
     */
    public static boolean leaveCompanionModeKeepVideo() {
        if (ConfInstMgr.getInstance().getCurrentConfInstType() != 1) {
            ConfInstMgr.getInstance().getCurrentConfInst().leaveCompanionMode(false, true);
        }
        return ConfInstMgr.getInstance().getConfInst(1).leaveCompanionMode(false, true);
    }

    /**
     * Native callbacks come in through the notify methods, and outgoing requests and responses go
     * out through the send methods.
     */
    public static class CompanionModeNotifier {
        private static final String TAG = "PlistWrapper";

        public static void notifyLeaveRequestReceived(int confInstType, long userNodeId) {
            LogHelper.e(TAG, DeviceTextUtil.wrapText("onLeaveCompanionModeReqReceived => confInstType: ", confInstType));
            try {
                // The user node id travels as the message body, under a header holding the
                // instance type and the leave-request message type.
                ConfStateManager.getInstance().onConfNativeMsg(
                        new ConfMessage(
                                new ConfMessageHeader(confInstType, ZmConfNativeMsgType.ON_LEAVE_COMPANION_MODE_REQ_REVEIVED),
                                userNodeId));
            } catch (Throwable th) {
                // Any failure during dispatch goes to the default uncaught-exception handler
                // instead of propagating to the caller.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }

        public static void notifyLeaveResponseReceived(int confInstType, boolean isAccepted, long userId) {
            LogHelper.e(TAG, DeviceTextUtil.wrapText("onLeaveCompanionModeRspReceived => confInstType: ", confInstType));
            try {
                // Packs acceptance and the user node id into one object, because the message
                // carries a single body.
                CompanionModeRspData data = new CompanionModeRspData();
                CompanionModeRspData.setAccepted(data, isAccepted);
                CompanionModeRspData.setUserNodeId(data, userId);
                ConfStateManager.getInstance().onConfNativeMsg(
                        new ConfMessage(
                                new ConfMessageHeader(confInstType, ZmConfNativeMsgType.ON_LEAVE_COMPANION_MODE_RSP_REVEIVED),
                                data));
            } catch (Throwable th) {
                // Handled like a failure in notifyLeaveRequestReceived.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }

        public static boolean sendLeaveRequest(int confInstType, long userNodeId) {
            LogHelper.e(TAG, MessageFormatHelper.concat("sendLeaveCompanionModeRequest => userNodeId: ", userNodeId));
            // Returns false without sending when the instance has no status object.
            IConfStatus confStatus = ConfInstMgr.getInstance().getConfInst(confInstType).getConfStatusObj();
            if (confStatus == null) {
                return false;
            }
            return confStatus.sendLeaveCompanionModeRequest(userNodeId);
        }

        public static boolean sendLeaveResponse(int confInstType, boolean accepted, long userNodeId) {
            LogHelper.e(TAG, MessageFormatHelper.concat("sendLeaveCompanionModeResponse => userNodeId: ", userNodeId));
            // Same null check as sendLeaveRequest; the reply carries the acceptance flag along
            // with the user node id.
            IConfStatus confStatus = ConfInstMgr.getInstance().getConfInst(confInstType).getConfStatusObj();
            if (confStatus == null) {
                return false;
            }
            return confStatus.sendLeaveCompanionModeResponse(accepted, userNodeId);
        }

        /**
         * Body of the leave-response message; the static setters fill it and the getters read it.
         */
        public static class CompanionModeRspData {
            private boolean accepted;
            private long userNodeId;

            public static void setAccepted(CompanionModeRspData data, boolean accepted) {
                data.accepted = accepted;
            }

            public static void setUserNodeId(CompanionModeRspData data, long userNodeId) {
                data.userNodeId = userNodeId;
            }

            public long getUserNodeId() {
                return userNodeId;
            }

            public boolean isAccepted() {
                return accepted;
            }
        }
    }
}
