/*
 * Keeps a pending webinar join prompt as three flags and maps them to one of three native message
 * types when replayed. The screen-name prompt wins over light registration, which wins over plain
 * registration.
 */
package com.belrozo.videobox.confapp.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

/**
 * A webinar join prompt: registration needed, the light registration required, or a screen name
 * to be typed in (the one flag set tells which).
 */
public class ZmWebinarRegisterParm extends ZmBaseConfirmParm {
    private final boolean needRegister;
    private final boolean liteRegRequired;
    private final boolean needInputScreenName;

    /**
     * This form leaves needInputScreenName false, so only the two registration messages can come
     * from it.
     */
    public ZmWebinarRegisterParm(int instType, boolean needRegister, boolean liteRegRequired) {
        this(instType, needRegister, liteRegRequired, false);
    }

    public ZmWebinarRegisterParm(int instType, boolean needRegister, boolean liteRegRequired,
            boolean needInputScreenName) {
        super(instType);
        this.needRegister = needRegister;
        this.liteRegRequired = liteRegRequired;
        this.needInputScreenName = needInputScreenName;
    }

    @NonNull
    @Override
    public ConfMessage<?> toConfMessage() {
        // Checked first, so an object with both needInputScreenName and liteRegRequired true
        // yields the screen-name message.
        if (needInputScreenName) {
            return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.JB_WEBINAR_NEED_INPUT_SCREEN_NAME), Boolean.TRUE);
        }
        if (liteRegRequired) {
            return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.JB_WEBINAR_LITE_REGREQUIRED), Boolean.TRUE);
        }
        // This is the fallback when neither other flag is set. Unlike the two branches above,
        // which always send TRUE, the payload here is needRegister itself and may be false.
        return new ConfMessage<>(new ConfMessageHeader(instType, ZmConfNativeMsgType.JB_WEBINAR_NEED_REGISTER), needRegister);
    }
}
