package com.belrozo.videobox.view.sip.sms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.CmmSIPMessageManager;
import com.belrozo.videobox.utils.pbx.PbxUtils;

/**
 * One of the user's own numbers offered as a sender, with whether it is the chosen one.
 */
public class SenderNumberItem {
    @NonNull
    private final PhoneProtos.SipCallerIDProto callRecord;
    private boolean selected;

    public SenderNumberItem(@NonNull PhoneProtos.SipCallerIDProto callRecord, boolean selected) {
        this.callRecord = callRecord;
        this.selected = selected;
    }

    @NonNull
    public PhoneProtos.SipCallerIDProto getCallRecord() {
        return callRecord;
    }

    /** The number as shown: formatted for display. */
    public String getLabel() {
        return PbxUtils.formatPhoneNumber(callRecord.getNumber());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /** What messages sent from this number may carry, as the phone system allows it for the number. */
    @NonNull
    public Capability getCapability() {
        return new Capability(callRecord.getNumber());
    }

    /** The message features allowed for one sender number. */
    public static class Capability {
        @Nullable
        private final String number;

        Capability(@Nullable String number) {
            this.number = number;
        }

        public boolean isAttachmentEnabled() {
            return CmmSIPMessageManager.getInstance().isAttachmentEnabled(number);
        }

        public boolean isEmojiEnabled() {
            return CmmSIPMessageManager.getInstance().isEmojiEnabled(number);
        }

        public boolean isStickerEnabled() {
            return CmmSIPMessageManager.getInstance().isStickerEnabled(number);
        }
    }
}
