/*
 * Holds a conference command status and its data while the meeting screen is away. It replays them
 * as a CONF_CMD_STATUS_CHANGED native message for the instance type given at construction.
 */
package com.belrozo.videobox.confapp.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

/** A conference command status (the join failure) with its full data. */
public class ZmCmdConfStatusChangedParm extends ZmBaseConfirmParm {
    @NonNull
    private final ConfStatusData data;

    public ZmCmdConfStatusChangedParm(int instType, @NonNull ConfStatusData data) {
        super(instType);
        this.data = data;
    }

    @NonNull
    @Override
    public ConfMessage<?> toConfMessage() {
        // The stored data object itself becomes the message payload; only the header is built
        // here.
        return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED), data);
    }
}
