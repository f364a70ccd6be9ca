/*
 * Bridges emoji reactions and nonverbal feedback between the public controller interface and the
 * meeting helpers. Outgoing calls map public enum values to helper integers: sendEmojiFeedback
 * maps to feedback indexes, and sendEmojiReaction maps to reaction numbers 1 to 6 after checking
 * that reactions are enabled and setting a skin tone. Incoming events arrive on sdkListener, which
 * is registered with SDKConfUIEventHandler only while setEvent holds a non-null listener. Feedback
 * changes are posted to the main thread and re-read from the participant, while reaction callbacks
 * call the listener directly on the thread that delivered them.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.sdk.MainThreadHandler;

import audioroute.device.DeviceTextUtil;
import us.zoom.biz_wrraper.utils.AudioPolicyUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKEmojiHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.sdk.IEmojiReactionController;
import us.zoom.sdk.IEmojiReactionControllerEvent;
import us.zoom.sdk.MobileRTCEmojiFeedbackType;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKEmojiReactionType;

public class EmojiReactionControllerImpl implements IEmojiReactionController {
    private static final String TAG = "EmojiReactionControllerImpl";
    /**
     * Package-visible and set by setEvent; every callback checks it for null before use.
     */
    IEmojiReactionControllerEvent eventListener;
    private SDKConfUIEventHandler.ISDKConfUIListener sdkListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onUserStatusChanged(int cmd, long userID, int type) {
            MainThreadHandler.getInstance().post(new Runnable() {

                @Override
                public void run() {
                    if (eventListener == null) {
                        return;
                    }
                    // Events that arrive when the meeting state check fails are logged and
                    // dropped.
                    if (!MeetingStateHelper.isInMeeting(true, true)) {
                        LogHelper.error(TAG,"onUserStatusChanged isInMeeting false");
                        return;
                    }
                    // 48: the user's feedback changed
                    if (cmd == 48) {
                        // The new feedback is read from the participant rather than from the
                        // event, so an unknown user drops the event; feedback that maps to None is
                        // reported as a cancel, and any other value is reported as received.
                        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userID);
                        if (user != null) {
                            MobileRTCEmojiFeedbackType mobileRTCEmojiFeedbackType = MeetingStateHelper.toEmojiFeedbackType(user.getFeedback());
                            LogHelper.error(TAG,"CMD_USER_FEEDBACK_CHANGED mobileRTCEmojiFeedbackType: " + mobileRTCEmojiFeedbackType);
                            if (mobileRTCEmojiFeedbackType == MobileRTCEmojiFeedbackType.MobileRTCEmojiFeedbackType_None){
                                eventListener.onEmojiFeedbackCanceled(userID);
                            } else {
                                eventListener.onEmojiFeedbackReceived(userID, mobileRTCEmojiFeedbackType);
                            }
                        }
                    }
                }
            });
            return true;
        }

        @Override
        public void onEmojiReactionReceived(long userId, int reactionType, int skinTone) {
            // Only the user id and the mapped reaction are passed on; a number toReactionType does
            // not know arrives as None.
            if (eventListener != null) {
                eventListener.onEmojiReactionReceived(userId, toReactionType(reactionType));
            }
        }

        @Override
        public void onEmojiReactionReceivedInWebinar(int[] reactionTypeList, int[] usrIdList, int[] skinToneList) {
            // In webinars the listener gets one call per entry in reactionTypeList; user ids and
            // skin tones are not forwarded.
            if (reactionTypeList == null || reactionTypeList.length == 0) {
                return;
            }
            if (eventListener != null) {
                for (int reactionType : reactionTypeList) {
                    eventListener.onEmojiReactionReceivedInWebinar(toReactionType(reactionType));
                }
            }
        }

        @Override
        public void onEmojiReactionReceived(long userId, String imageData) {
        }
    };

    @Override
    public MobileRTCSDKError cancelEmojiFeedback() {
        int ret = ZoomMeetingSDKEmojiHelper.getInstance().cancelEmojiFeedback();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("cancelEmojiFeedback error: ", ret));
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean isEmojiReactionEnabled() {
        // Returns false outside a meeting without calling the helper. Otherwise the helper writes
        // its answer into the one-element array, and enable[0] is returned even when the query
        // fails, which leaves it false unless the helper set it.
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return false;
        }
        boolean[] enable = new boolean[1];
        int ret = ZoomMeetingSDKEmojiHelper.getInstance().queryEmojiReactionEnabled(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("isEmojiReactionEnabled error: ", ret));
        }
        return enable[0];
    }

    @Override
    public MobileRTCSDKError sendEmojiFeedback(MobileRTCEmojiFeedbackType type) {
        int index;
        // Maps each feedback type to a helper index, for example SpeedUp to 4 and Away to 9; None
        // sends 0 through the same helper call rather than through cancelEmojiFeedback.
        switch (type) {
            case MobileRTCEmojiFeedbackType_Yes: index = 2; break;
            case MobileRTCEmojiFeedbackType_No: index = 3; break;
            case MobileRTCEmojiFeedbackType_SpeedUp: index = 4; break;
            case MobileRTCEmojiFeedbackType_SlowDown: index = 5; break;
            case MobileRTCEmojiFeedbackType_Away: index = 9; break;
            case MobileRTCEmojiFeedbackType_None: index = 0; break;
            default: return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        int ret = ZoomMeetingSDKEmojiHelper.getInstance().sendEmojiFeedback(index);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("sendEmojiFeedback error: ", ret));
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError sendEmojiReaction(SDKEmojiReactionType type) {
        // The enabled check comes first, so outside a meeting the method returns
        // SDKERR_NO_PERMISSION before the type is validated.
        if (!this.isEmojiReactionEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (type == null || type  == SDKEmojiReactionType.None) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // Clap through Tada map to 1 through 6, the inverse of toReactionType; a type with no case
        // would leave enumType at 0.
        int enumType = 0;
        switch (type) {
            case Clap: enumType = 1; break;
            case Thumbsup: enumType = 2; break;
            case Heart: enumType = 3; break;
            case Joy: enumType = 4; break;
            case Openmouth: enumType = 5; break;
            case Tada: enumType = 6; break;
        }
        int ret;
        int skinType = AudioPolicyUtils.getCallInPolicy();
        // fall back to the default skin tone
        if (skinType == -1) {
            skinType = 1;
        }
        // The skin tone is written to settings before every send. A failure here is only logged,
        // and ret is then overwritten by the send result, which alone decides the returned error.
        ret = ZoomMeetingSDKSettingHelper.getInstance().setReactionSkinTone(skinType);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("sendEmojiReaction setReactionSkinTone error: ", ret));
        }
        ret = ZoomMeetingSDKEmojiHelper.getInstance().sendEmojiReaction(enumType);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("sendEmojiReaction error: ", ret));
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public void setEvent(IEmojiReactionControllerEvent event) {
        // A non-null event registers sdkListener and null removes it, so no callbacks are received
        // until setEvent is given a listener.
        if (event != null) {
            SDKConfUIEventHandler.getInstance().addListener(sdkListener);
        } else {
            SDKConfUIEventHandler.getInstance().removeListener(sdkListener);
        }
        eventListener = event;
    }

    /**
     * 1 gives Clap through 6 gives Tada, and any other number falls through to None.
     */
    private SDKEmojiReactionType toReactionType(int intType) {
        SDKEmojiReactionType type = SDKEmojiReactionType.None;
        switch (intType) {
            case 1: return SDKEmojiReactionType.Clap;
            case 2: return SDKEmojiReactionType.Thumbsup;
            case 3: return SDKEmojiReactionType.Heart;
            case 4: return SDKEmojiReactionType.Joy;
            case 5: return SDKEmojiReactionType.Openmouth;
            case 6: return SDKEmojiReactionType.Tada;
            default: break;
        }
        return type;
    }
}
