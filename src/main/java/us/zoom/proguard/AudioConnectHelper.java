package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.BaseAudioStateMgr;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Connects my meeting audio when an action asks for it.
 */
public class AudioConnectHelper {
    /** Unless the audio manager takes the action over, joins the meeting's default audio. */
    public static void connectAudio(@NonNull ZMActivity activity, long action) {
        BaseAudioStateMgr audioMgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr();
        if (!audioMgr.interceptAction((int) action, activity)) {
            audioMgr.onJoinAudio();
        }
    }
}
