/*
 * Enum binding six phone push kinds to one strategy each: PBX call, message, message transfer
 * payload, voice mail, new fax and push-to-talk. All six strategies are built together when the
 * enum first initializes. Each getExecuteStrategy call returns that same instance, so any state a
 * strategy holds is shared by all pushes of its kind.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushNewFaxStrategy;
import com.belrozo.videobox.push.strategy.ZMPushPTTStrategy;
import com.belrozo.videobox.push.strategy.ZMPushPhoneMessageStrategy;
import com.belrozo.videobox.push.strategy.ZMPushPhonePBXCallStrategy;
import com.belrozo.videobox.push.strategy.ZMPushPhoneTransferPayloadStrategy;
import com.belrozo.videobox.push.strategy.ZMPushPhoneVoiceMailStrategy;

public enum ZMPushPhoneEntry {

    PHONE_PBX_CALL(new ZMPushPhonePBXCallStrategy()),
    PHONE_MESSAGE(new ZMPushPhoneMessageStrategy()),
    PHONE_MESSAGE_TRANSFER_PAYLOAD(new ZMPushPhoneTransferPayloadStrategy()),
    PHONE_VOICE_MAIL(new ZMPushPhoneVoiceMailStrategy()),
    PHONE_NEW_FAX(new ZMPushNewFaxStrategy()),
    PHONE_PUSH_TO_TALK(new ZMPushPTTStrategy()),
    ;

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZMPushPhoneEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
