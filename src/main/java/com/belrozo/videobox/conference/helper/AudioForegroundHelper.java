package com.belrozo.videobox.conference.helper;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.HashSet;
import java.util.Set;

/**
 * My audio in a conference instance (its type: 0 computer audio, 1 phone, 2 none) and the
 * foreground-service types (microphone 6, connected device 8 ...) the meeting's audio runs with.
 */
public final class AudioForegroundHelper {

    /** The audio type when my user, or its audio status, is not known. */
    private static final long AUDIO_TYPE_NONE = 2;

    private static final Set<Integer> foregroundTypes = new HashSet<>();

    private AudioForegroundHelper() {
    }

    /** My audio's type in the instance (0 means the current one). */
    public static long getAudioType(int confInstType) {
        CmmUser myself = ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
        ConfAppProtos.CmmAudioStatus status = myself == null ? null : myself.getAudioStatusObj();
        return status == null ? AUDIO_TYPE_NONE : status.getAudiotype();
    }

    /** The audio state the foreground decisions follow: my audio's type in the instance. */
    public static long getForegroundState(int confInstType) {
        return getAudioType(confInstType);
    }

    public static synchronized void addForegroundType(int foregroundType) {
        foregroundTypes.add(foregroundType);
    }

    public static synchronized boolean hasForegroundType() {
        return !foregroundTypes.isEmpty();
    }

    public static boolean isAudioForeground() {
        return hasForegroundType();
    }
}
