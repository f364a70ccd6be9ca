/*
 * Represents one live-transcription language by its numeric ID and resolves its display name
 * through the close-caption helper singleton on each call.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.sdk.InMeetingLiveTranscriptionController;

public class TranscriptionErrorCode implements InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage {

    int languageId;

    public TranscriptionErrorCode(int languageId) {
        this.languageId = languageId;
    }

    @Override
    public int getLTTLanguageID() {
        return languageId;
    }

    @Override
    public String getLTTLanguageName() {
        // ID -1 is answered locally with "Off" without asking the helper.
        if (languageId == -1) {
            return "Off";
        }
        else {
            return ZoomMeetingSDKCloseCaptionHelper.getInstance().getLanguageName(languageId);
        }
    }
}
