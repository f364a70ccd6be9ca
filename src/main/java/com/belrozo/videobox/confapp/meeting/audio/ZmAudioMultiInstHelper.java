package com.belrozo.videobox.confapp.meeting.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The audio sessions of the conference instances: by type, of the instance in use, and of the
 * default one.
 */
public class ZmAudioMultiInstHelper {

    @NonNull
    private static final ZmAudioMultiInstHelper INSTANCE = new ZmAudioMultiInstHelper();

    @NonNull
    public static ZmAudioMultiInstHelper getInstance() {
        return INSTANCE;
    }

    private ZmAudioMultiInstHelper() {
    }

    /** The type of the conference instance in use, whose audio is the one heard. */
    public int getCurrentConfInstType() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType();
    }

    @Nullable
    public AudioSessionMgr getAudioObj(int confInstType) {
        return ConfInstMgr.getInstance().getConfInst(confInstType).getAudioObj();
    }

    @Nullable
    public AudioSessionMgr getCurrentAudioObj() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getAudioObj();
    }

    @Nullable
    public AudioSessionMgr getDefaultAudioObj() {
        return ConfInstMgr.getInstance().getDefaultConfInst().getAudioObj();
    }

    /** The default instance's conf context (the meeting's audio settings). */
    @Nullable
    public IDefaultConfContext getDefault() {
        return ConfInstMgr.getInstance().getDefaultConfContext();
    }
}
