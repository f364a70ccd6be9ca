package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;

/**
 * This user's meeting audio state.
 */
public final class MeetingAudioStatus {
    private MeetingAudioStatus() {
    }

    /** Whether this user is connected to audio (audio type 2 means no audio). */
    public static boolean hasAudio() {
        CmmUser myself = ConfUserHelper.getMyself();
        if (myself == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
        return audioStatus != null && audioStatus.getAudiotype() != 2L;
    }
}
