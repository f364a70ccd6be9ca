/*
 * Stands for a pending meeting-info confirmation, which carries nothing but its instance type. On
 * dispatch it becomes a JB_CONFIRM_MEETING_INFO message.
 */
package com.belrozo.videobox.confapp.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

/** The meeting-info confirmation asked for while joining. */
public class ZmConfirmMeetingInfoParm extends ZmBaseConfirmParm {

    public ZmConfirmMeetingInfoParm(int instType) {
        super(instType);
    }

    @NonNull
    @Override
    public ConfMessage<?> toConfMessage() {
        // The payload is always Boolean.TRUE, because this prompt holds no data of its own to
        // send.
        return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.JB_CONFIRM_MEETING_INFO), Boolean.TRUE);
    }
}
