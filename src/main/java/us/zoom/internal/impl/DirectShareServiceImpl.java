/*
 * Runs the direct-share flow, in which the device presents to a room, through native
 * conference-app requests. The constructor registers two listeners. The present-to-room listener
 * receives native status codes and maps them to DirectShareStatus. It caches the mapped value for
 * getStatus and posts it to the single registered event on the main thread, together with a
 * handler the caller uses to send a meeting number or pairing code, or to cancel. The conference
 * UI listener drops that event when conference status 1 arrives, so setEvent has to be called
 * again before the next startDirectShare. The cached status is written on whichever thread
 * delivers the native update, while callbacks always run on the main thread.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import com.belrozo.videobox.ptapp.IPresentToRoomStatusListener;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.eventtrack.DirectShareEventTracker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.DirectShareStatus;
import us.zoom.sdk.IDirectShareServiceHelper;
import us.zoom.sdk.IDirectShareServiceHelperEvent;
import us.zoom.sdk.IDirectShareViaMeetingIDOrPairingCodeHandler;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.ZoomSDK;

import com.belrozo.videobox.sdk.MainThreadHandler;

public class DirectShareServiceImpl implements IDirectShareServiceHelper {
    /**
     * The one callback receiver. While it is null, native status updates are ignored, and
     * startDirectShare refuses with SDKERR_WRONG_USAGE.
     */
    private IDirectShareServiceHelperEvent event;
    /**
     * The last mapped status. It starts as Ended and only changes when a native update arrives
     * while an event is set, so it can lag behind the native state.
     */
    private DirectShareStatus status = DirectShareStatus.DirectShare_Ended;

    /**
     * This handler is passed with every status update. The inner object makes the native requests,
     * and callers receive it wrapped in DirectShareEventTracker.
     */
    private IDirectShareViaMeetingIDOrPairingCodeHandler handler = new DirectShareEventTracker(new IDirectShareViaMeetingIDOrPairingCodeHandler() {
        @Override
        public MobileRTCSDKError tryWithMeetingNumber(long meetingNum) {
            // The meeting number is sent with an empty code string. Like every request here, the
            // native boolean becomes either SDKERR_SUCCESS or SDKERR_OTHER_ERROR.
            boolean ret = ZmPTApp.getInstance().getConfApp().presentToRoom(6, "", meetingNum, false);
            return ret ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        @Override
        public MobileRTCSDKError tryWithPairingCode(String pairingCode) {
            // A null or empty code is rejected before any native call is made.
            if (TextUtils.isEmpty(pairingCode))
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            // The code is upper-cased, so "ab12" and "AB12" both send "AB12".
            String code = pairingCode.toUpperCase();
            boolean ret = ZmPTApp.getInstance().getConfApp().presentToRoom(5, code, 0, false);
            return ret ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        @Override
        public MobileRTCSDKError cancel() {
            // Sends the same native request code, 10, that stopDirectShare sends.
            boolean ret = ZmPTApp.getInstance().getConfApp().presentToRoom(10, "", 0, false);
            return ret ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    });

    public DirectShareStatus getStatus() {
        return status;
    }

    public DirectShareServiceImpl() {
        // Both listeners are attached for as long as this object lives. Without them, status
        // updates and event clearing would never happen.
        PTUI.getInstance().addPresentToRoomStatusListener(presentToRoomListener);
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    IPresentToRoomStatusListener presentToRoomListener = new IPresentToRoomStatusListener() {

        @Override
        public void presentToRoomStatusUpdate(int status_) {
            // With no event set, the update is dropped before mapping, so the status field also
            // keeps its old value.
            if (DirectShareServiceImpl.this.event == null)
                return;
            final DirectShareStatus status;
            // maps the native present-to-room status code to the public direct share status
            switch (status_) {
                case 0:
                case 1:
                    status = DirectShareStatus.DirectShare_Connecting;
                    break;
                case 2:
                case 5:
                    status = DirectShareStatus.DirectShare_Need_MeetingID_Or_PairingCode;
                    break;
                case 10:
                    status = DirectShareStatus.DirectShare_Connecting;
                    break;
                case 14:
                    status = DirectShareStatus.DirectShare_Prepared;
                    break;
                case 15:
                    status = DirectShareStatus.DirectShare_Connecting;
                    break;
                case 16:
                    status = DirectShareStatus.DirectShare_In_Direct_Share_Mode;
                    break;
                case 20:
                    status = DirectShareStatus.DirectShare_Connecting;
                    break;
                case 21:
                    status = DirectShareStatus.DirectShare_In_Direct_Share_Mode;
                    break;
                case 23:
                case 24:
                    status = DirectShareStatus.DirectShare_NetWork_Error;
                    break;
                case 25:
                case 26:
                    status = DirectShareStatus.DirectShare_WrongMeetingID_Or_SharingKey;
                    break;
                case 35:
                    status = DirectShareStatus.DirectShare_Need_Input_New_ParingCode;
                    break;
                case 50:
                    status = DirectShareStatus.DirectShare_Ended;
                    break;
                // Any code not listed above, for example 3, becomes DirectShare_Other_Error.
                default:
                    status = DirectShareStatus.DirectShare_Other_Error;
                    break;
            }
            // The status is stored before posting, so getStatus returns the new value even before
            // the callback runs.
            DirectShareServiceImpl.this.status = status;
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The event is read again on the main thread because setEvent or clearEvent
                    // may have replaced it after this runnable was posted. If it was cleared, the
                    // update is silently skipped.
                    IDirectShareServiceHelperEvent e = DirectShareServiceImpl.this.event;
                    if (e != null)
                        e.onDirectShareStatusUpdate(status, DirectShareServiceImpl.this.handler);
                }
            });
        }

    };


    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long extend) {
            // Only conference status 1 clears the event. The clear is posted to the main thread,
            // where callbacks are delivered. The method returns true for every status.
            if (status == 1) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        clearEvent();
                    }
                });
            }
            return true;
        }

    };

    @Override
    public boolean canStartDirectShare() {
        // The checks run in order, and the first failing one returns false: both services present,
        // web sign-on, not already in a meeting, no direct share in progress, and a meeting can be
        // started.
        AccountService as = ZoomSDK.getInstance().getAccountService();
        PreMeetingService ps = ZoomSDK.getInstance().getPreMeetingService();
        if (as == null || ps == null)
            return false;
        if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn())
            return false;
        if (MeetingStateHelper.isInMeeting(false, true))
            return false;
        if (isDirectShareInProgress())
            return false;
        if (!MeetingStateHelper.canStartMeeting()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isDirectShareInProgress() {
        // Reads the live native status rather than the cached field, so the answer holds even when
        // no event is set. Any code other than 50 or 0 counts as in progress; for example, 14
        // gives true.
        int presentToRoomStatus = ZmPTApp.getInstance().getSdkApp().getPresentToRoomStatus();
        return (presentToRoomStatus != 50 &&
                presentToRoomStatus != 0);
    }

    @Override
    public void setEvent(IDirectShareServiceHelperEvent event) {
        this.event = event;
    }

    private void clearEvent() {
        event = null;
    }

    @Override
    public MobileRTCSDKError startDirectShare() {
        // An event has to be set first so the status updates that follow this call have a
        // receiver.
        if (event == null)
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        if (!canStartDirectShare())
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (isDirectShareInProgress()) {
            return MobileRTCSDKError.SDKERR_TOO_FREQUENT_CALL;
        }
        boolean ret = ZmPTApp.getInstance().getConfApp().presentToRoom(2, "", 0, false);
        return ret ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError stopDirectShare() {
        // When the native status shows nothing in progress, the method returns SDKERR_WRONG_USAGE
        // without a native call.
        if (!isDirectShareInProgress())
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        boolean ret = ZmPTApp.getInstance().getConfApp().presentToRoom(10, "", 0, false);
        return ret ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }
}
