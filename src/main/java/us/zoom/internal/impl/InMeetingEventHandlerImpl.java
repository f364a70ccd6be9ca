/*
 * Answers native in-meeting prompts by passing the user's input to the meeting helper singleton,
 * replacing each null string with an empty one so the helper never receives null.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.InMeetingEventHandler;

public class InMeetingEventHandlerImpl implements InMeetingEventHandler {
    @Override
    public void cancel() {
        // Cancelling is sent as an empty name with the flag true, whereas inputName sends the
        // given name with the flag false.
        ZoomMeetingSDKMeetingHelper.getInstance().inputName("", true);
    }

    @Override
    public boolean endOtherMeeting() {
        return ZoomMeetingSDKMeetingHelper.getInstance().endOtherMeeting();
    }

    @Override
    public void inputName(String callername) {
        if (callername == null) {
            callername = "";
        }

        ZoomMeetingSDKMeetingHelper.getInstance().inputName(callername, false);
    }

    @Override
    public void setMeetingNamePassword(String meetingName, String password, boolean saveToKeyChain) {
        if (meetingName == null) {
            meetingName = "";
        }

        if (password == null) {
            password = "";
        }

        // Null was already turned into an empty string, so the quit flag is true exactly when no
        // meeting name was supplied.
        boolean isQuitCurrentMeeting = StringUtils.isEmptyOrNull(meetingName);
        ZoomMeetingSDKMeetingHelper.getInstance().setMeetingNamePassword(meetingName, password, saveToKeyChain, isQuitCurrentMeeting);
    }

    @Override
    public void setRegisterWebinarInfo(String firstName, String lastName, boolean cancelJoin) {
        if (firstName == null) {
            firstName = "";
        }

        if (lastName == null) {
            lastName = "";
        }
        ZoomMeetingSDKMeetingHelper.getInstance().setRegisterWebinarInfo(lastName, firstName, cancelJoin);
    }
}
