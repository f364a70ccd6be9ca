/*
 * Wraps a native BO creator handle and forwards each create, assign, remove, rename and option
 * call to the BOController singleton, along with that handle. Once release zeroes the handle, each
 * call returns a fixed fallback (false, null, SERVICE_FAILED or the none status) and never reaches
 * the controller. Options are converted both ways between BOConfigData and BOOption, with
 * countdowns mapped between plain seconds and the BOStopCountdown enum. Setting an event lazily
 * registers one controller listener, which reposts each callback to the main thread and reads the
 * current event when the post runs.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.BOController;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStopCountdown;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOCreatorEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PreAssignBODataStatus;

public class BoCreatorImpl implements IBOCreator {
    private static final String TAG = "BOCreatorImpl";

    /**
     * Current callback target. The listener reads it when a callback arrives and again on the main
     * thread, so clearing it also drops events already queued.
     */
    private IBOCreatorEvent event;

    /**
     * Zero means released; every public method checks this before calling the controller.
     */
    private long nativeHandle;
    /**
     * The one listener registered with BOController for this creator, created by the first
     * non-null setEvent.
     */
    private BOController.BOListener listener;

    /**
     * After this, calls return their fallbacks and the controller stops delivering callbacks to
     * this creator.
     */
    public void release() {
        nativeHandle = 0;
        BOController.getInstance().removeListener(listener);
    }

    /**
     * Only 10, 15, 30, 60 and 120 seconds have enum values; any other native value, such as 0 or
     * 45, becomes NOT_COUNTDOWN. All other fields are copied across unchanged.
     */
    public static BOOption toBOOption(BOConfigData data) {
        BOOption boOption = new BOOption();
        switch (data.stopWaitingSeconds) {
            case 10:
                boOption.countdown = BOStopCountdown.COUNTDOWN_SECONDS_10;
                break;
            case 15:
                boOption.countdown = BOStopCountdown.COUNTDOWN_SECONDS_15;
                break;
            case 30:
                boOption.countdown = BOStopCountdown.COUNTDOWN_SECONDS_30;
                break;
            case 60:
                boOption.countdown = BOStopCountdown.COUNTDOWN_SECONDS_60;
                break;
            case 120:
                boOption.countdown = BOStopCountdown.COUNTDOWN_SECONDS_120;
                break;
            default:
                boOption.countdown = BOStopCountdown.NOT_COUNTDOWN;
                break;
        }

        boOption.isParticipantCanChooseBO = data.isParticipantCanChooseBO;
        boOption.isParticipantCanReturnToMainSessionAtAnyTime = data.isParticipantCanReturnToMainSessionAtAnyTime;
        boOption.isAutoMoveAllAssignedParticipantsEnabled = data.isAutoMoveAllAssignedParticipantsEnabled;
        boOption.isBOTimerEnabled = data.isBOTimerEnabled;
        boOption.isTimerAutoStopBOEnabled = data.isTimerAutoStopBOEnabled;
        boOption.timerDuration = data.timerDuration;
        boOption.isAttendeeContained = data.isAttendeeContained;
        boOption.isPanelistCanChooseBO = data.isPanelistCanChooseBO;
        boOption.isAttendeeCanChooseBO = data.isAttendeeCanChooseBO;
        boOption.isUserConfigMaxRoomUserLimitsEnabled = data.isUserConfigMaxRoomUserLimitsEnabled;
        boOption.nUserConfigMaxRoomUserLimits = data.nUserConfigMaxRoomUserLimits;

        return boOption;
    }

    public BoCreatorImpl(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public boolean assignUserToBO(String boID, String userID) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().assignUserToBO(boID, userID, nativeHandle);
    }

    @Override
    public String createBO(String boName) {
        if (nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().createBO(boName, nativeHandle);
    }

    @Override
    public boolean createBreakoutRoom(String index) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().createBreakoutRoom(nativeHandle, index);
    }

    @Override
    public MobileRTCSDKError createGroupBO(List<String> participants) {
        if (nativeHandle == 0) {
            // With a released handle, the error-returning methods report SERVICE_FAILED without
            // calling the controller.
            return MobileRTCSDKError.SDKERR_SERVICE_FAILED;
        }
        return BOController.getInstance().createGroupBO(participants, nativeHandle);
    }

    @Override
    public boolean createWebinarBo(List<String> list) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().createWebinarBo(list, nativeHandle);
    }

    @Override
    public BOOption getBOOption() {
        if (nativeHandle == 0) {
            return null;
        }
        // A null config from the controller is passed on as null, not as an option filled with
        // defaults.
        BOConfigData boConfigData = BOController.getInstance().getBOOption(nativeHandle);
        if (boConfigData == null) {
            return null;
        }
        return toBOOption(boConfigData);
    }

    @Override
    public PreAssignBODataStatus getWebPreAssignBODataStatus() {
        if (nativeHandle == 0) {
            return PreAssignBODataStatus.PreAssignBODataStatus_none;
        }
        return BOController.getInstance().getWebPreAssignBODataStatus(nativeHandle);
    }

    @Override
    public boolean isWebPreAssignBOEnabled() {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().isWebPreAssignBOEnabled(nativeHandle);
    }

    @Override
    public boolean removeBO(String boID) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().removeBO(boID, nativeHandle);
    }

    @Override
    public boolean removeUserFromBO(String boID, String userID) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().removeUserFromBO(boID, userID, nativeHandle);
    }

    @Override
    public MobileRTCSDKError requestAndUseWebPreAssignBOList() {
        if (nativeHandle == 0) {
            return MobileRTCSDKError.SDKERR_SERVICE_FAILED;
        }

        // On failure the raw integer code is logged, while the caller receives the converted SDK
        // error.
        int result = BOController.getInstance().requestAndUseWebPreAssignBOList(nativeHandle);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.e(TAG, DeviceTextUtil.wrapText("requestAndUseWebPreAssignBOList error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public boolean setBOOption(BOOption boOption) {
        // A null option is rejected up front, before its countdown is read.
        if (nativeHandle == 0 || boOption == null) {
            return false;
        }
        // This is the inverse of toBOOption: for example, COUNTDOWN_SECONDS_30 gives 30 and
        // NOT_COUNTDOWN gives 0. A countdown with no case here makes the call return false, and
        // nothing is sent.
        int seconds = 0;
        switch (boOption.countdown) {
            case COUNTDOWN_SECONDS_10: {
                seconds = 10;
                break;
            }
            case NOT_COUNTDOWN:
                seconds = 0;
                break;
            case COUNTDOWN_SECONDS_120:
                seconds = 120;
                break;
            case COUNTDOWN_SECONDS_15:
                seconds = 15;
                break;
            case COUNTDOWN_SECONDS_30:
                seconds = 30;
                break;
            case COUNTDOWN_SECONDS_60:
                seconds = 60;
                break;
            default:
                return false;
        }
        // The fields mirror toBOOption, but the countdown does not always survive a round trip. A
        // native 45 is read back through getBOOption as NOT_COUNTDOWN and would be written back as
        // 0.
        BOConfigData data = new BOConfigData();
        data.stopWaitingSeconds = seconds;
        data.isParticipantCanChooseBO = boOption.isParticipantCanChooseBO;
        data.isParticipantCanReturnToMainSessionAtAnyTime = boOption.isParticipantCanReturnToMainSessionAtAnyTime;
        data.isAutoMoveAllAssignedParticipantsEnabled = boOption.isAutoMoveAllAssignedParticipantsEnabled;
        data.isBOTimerEnabled = boOption.isBOTimerEnabled;
        data.isTimerAutoStopBOEnabled = boOption.isTimerAutoStopBOEnabled;
        data.timerDuration = boOption.timerDuration;
        data.isAttendeeContained = boOption.isAttendeeContained;
        data.isPanelistCanChooseBO = boOption.isPanelistCanChooseBO;
        data.isAttendeeCanChooseBO = boOption.isAttendeeCanChooseBO;
        data.isUserConfigMaxRoomUserLimitsEnabled = boOption.isUserConfigMaxRoomUserLimitsEnabled;
        data.nUserConfigMaxRoomUserLimits = boOption.nUserConfigMaxRoomUserLimits;
        return BOController.getInstance().setBOOption(data, nativeHandle);
    }

    @Override
    public void setEvent(IBOCreatorEvent boCreatorEvent) {
        // The event is stored before the null check, so a null argument clears it as well.
        // Runnables already posted then find null and do nothing.
        this.event = boCreatorEvent;
        if (boCreatorEvent == null) {
            // Dropping the listener reference means a later non-null event registers a fresh
            // listener.
            BOController.getInstance().removeListener(listener);
            listener = null;
            return;
        }

        // Only the first non-null event builds and registers the listener. Later calls just
        // replace event, which the existing listener reads on each callback.
        if (listener == null) {
            listener = new BOController.SimpleBOListener() {
                @Override
                public void onBOCreateSuccess(String boId) {
                    // Checking here avoids posting when no event is set. The check repeats inside
                    // run because setEvent(null) can clear the field before the post executes.
                    if (event != null) {
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                // Copying the field into a local means the null check and the call
                                // use the same reference.
                                IBOCreatorEvent e = event;
                                if (e != null) {
                                    e.onBOCreateSuccess(boId);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCreateBOResponse(boolean result, String boName) {
                    if (event != null) {
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                IBOCreatorEvent e = event;
                                if (e != null) {
                                    e.onCreateBOResponse(result, boName);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onRemoveBOResponse(boolean result, String boName) {
                    if (event != null) {
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                IBOCreatorEvent e = event;
                                if (e != null) {
                                    e.onRemoveBOResponse(result, boName);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onUpdateBONameResponse(boolean result, String boName) {
                    if (event != null) {
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                IBOCreatorEvent e = event;
                                if (e != null) {
                                    e.onUpdateBONameResponse(result, boName);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onWebPreAssignBODataDownloadStatusChanged(PreAssignBODataStatus status) {
                    if (event != null) {
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                IBOCreatorEvent e = event;
                                if (e != null) {
                                    e.onWebPreAssignBODataDownloadStatusChanged(status);
                                }
                            }
                        });
                    }
                }
            };
            // Registered once per listener instance; release and setEvent(null) each remove this
            // same instance.
            BOController.getInstance().addListener(listener);
        }
    }

    @Override
    public boolean updateBOName(String boID, String boName) {
        if (nativeHandle == 0) {
            return false;
        }
        return BOController.getInstance().updateBOName(boID, boName, nativeHandle);
    }
}
