/*
 * Wraps a native transcription text item and an integer operation code as an SDK message object.
 * The code is turned into an enum once, in the constructor. Every other getter reads the matching
 * field of the wrapped item each time it is called.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.internal.jni.bean.LTTTextItem;
import us.zoom.sdk.ILiveTranscriptionMessageInfo;
import us.zoom.sdk.InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionOperationType;

public class LiveTranscriptionMessageInfo implements ILiveTranscriptionMessageInfo {
    private final MobileRTCLiveTranscriptionOperationType operationType;
    /**
     * Kept by reference and not copied, so each getter reflects the item's field as it is at call
     * time.
     */
    private final LTTTextItem textItem;

    public LiveTranscriptionMessageInfo(@NonNull LTTTextItem textItem, int opertation) {
        this.textItem = textItem;
        this.operationType = toOperationType(opertation);
    }

    /**
     * Codes 0 to 5 map one to one onto the enum; any other value, such as -1 or 6, falls back to
     * None, the same result as 0.
     */
    private MobileRTCLiveTranscriptionOperationType toOperationType(int operation) {
        switch (operation) {
            case 0:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_None;
            case 1:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Add;
            case 2:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Update;
            case 3:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Complete;
            case 4:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Delete;
            case 5:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_NotSupported;
            default:
                return MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_None;
        }
    }

    @Override
    public String getMessageContent() {
        // The getters pass the item's fields through unchanged, so null content or a null name
        // stays null.
        return this.textItem.msgContent;
    }

    @Override
    public String getMessageID() {
        return this.textItem.messageId;
    }

    @Override
    public MobileRTCLiveTranscriptionOperationType getMessageOperationType() {
        return this.operationType;
    }

    @Override
    public long getSpeakerID() {
        return this.textItem.speakerId;
    }

    @Override
    public String getSpeakerName() {
        return this.textItem.screenName;
    }

    @Override
    public long getTimeStamp() {
        return this.textItem.timeStamp;
    }
}
