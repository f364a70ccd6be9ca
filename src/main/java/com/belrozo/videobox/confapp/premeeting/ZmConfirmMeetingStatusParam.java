/*
 * Keeps a pending meeting-status confirmation and its flag. It replays them as a
 * JB_CONFIRM_MEETING_STATUS message whose payload is that flag.
 */
package com.belrozo.videobox.confapp.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

/** The meeting-status confirmation asked for while joining, with its flag. */
public class ZmConfirmMeetingStatusParam extends ZmBaseConfirmParm {
    private final boolean status;

    public ZmConfirmMeetingStatusParam(int instType, boolean status) {
        super(instType);
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }

    @NonNull
    @Override
    public ConfMessage<?> toConfMessage() {
        // The boolean is autoboxed into the payload, so true and false both reach the UI under the
        // same message type.
        return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.JB_CONFIRM_MEETING_STATUS), status);
    }
}
