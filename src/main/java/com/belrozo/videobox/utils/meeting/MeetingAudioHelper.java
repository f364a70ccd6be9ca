package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;

/**
 * The local user's meeting audio as the toolbar needs it.
 */
public final class MeetingAudioHelper {
    /** Audio types of CmmAudioStatus.getAudiotype: 0 computer audio, 1 telephone, 2 none. */
    private static final long AUDIO_TYPE_TELEPHONY = 1L;

    private MeetingAudioHelper() {
    }

    /** Whether the local user is joined to the meeting's audio by telephone. */
    public static boolean isInPhoneAudio() {
        CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (myself == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
        return audioStatus != null && audioStatus.getAudiotype() == AUDIO_TYPE_TELEPHONY;
    }
}
