/*
 * Implements the audio API on top of the conference session managers and policy data. Mute state
 * and audio type are read from the local user's audio status. toggleMute instead reads the status
 * for the current conference instance and routes through muteAudio, which stops or starts the
 * audio session. A listener set through setListener is consulted when the audio type is 2 or when
 * unmuting is not allowed. Several methods return fixed values.
 */
package us.zoom.biz_wrraper.audio;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr;
import com.belrozo.videobox.util.ZMPolicyDataHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import us.zoom.biz_interface_protocol.audio.interfaces.AudioApi;
import us.zoom.biz_interface_protocol.audio.interfaces.AudioListener;
import us.zoom.biz_wrraper.ZmBizMgr;
import us.zoom.biz_wrraper.audio.dependentapi.AudioDependentApi;
import us.zoom.biz_wrraper.audio.utils.AudioLogUtils;
import us.zoom.biz_wrraper.audio.utils.MeetingAudioUtils;
import us.zoom.biz_wrraper.utils.AudioPolicyUtils;
import us.zoom.core.helper.LogHelper;

public class AudioSceneImpl implements AudioApi {
    private static final String TAG = "ZmAudioScene";
    /**
     * Assigned only through setListener and may be null, so each callback site checks it first.
     */
    AudioListener listener;

    @Override
    public boolean isAudioTypeSupported(int audioType) {
        return  false;
    }

    @Override
    public boolean isAudioTypeEnabled(int audioType) {
    	return false;
    }

    @Override
    public boolean handleAudioEvent(int keyCode, String action, int subAction) {
        return  false;
    }

    @Override
    public boolean setAudioFlag(int state, boolean value) {
        return false;
    }

    @Override
    public boolean setAudioOption(String key, boolean value) {
        return false;
    }

    @Override
    public void setListener(AudioListener audioListener) {
        this.listener = audioListener;
    }

    @Override
    public boolean setMuted(boolean value) {
        // Writes policy int 428 as 1 or 0 to match the flag before writing boolean 148; only the
        // result of that second write is returned.
        if (value) {
            ZMPolicyDataHelper.getInstance().setIntValue(428, 1);
        } else {
            ZMPolicyDataHelper.getInstance().setIntValue(428, 0);
        }
        return ZMPolicyDataHelper.getInstance().setBooleanValue(148, value);
    }

    @Override
    public boolean isAudioAvailable() {
        return true;
    }

    @Override
    public boolean disconnectAudio() {
        // Logs first, then delegates to the dependent API only when ZmBizMgr supplies one; false
        // is returned either way.
        AudioLogUtils.logAudioJoin();
        AudioDependentApi api = ZmBizMgr.INSTANCE.getAudioDependentApi();
        if(api!=null){
            api.disconnectAudio();
        }
        return false;
    }

    @Override
    public boolean isAudioActive() {
        return false;
    }

    @Override
    public boolean isAudioDeviceReady() {
        // True only when the policy value is exactly 1; any other value reads as not ready.
        return AudioPolicyUtils.getAutoConnectAudio() == 1;
    }

    @Override
    public int getMicLevel2() {
        // Reads the level from the IM audio session manager singleton, not from the conference
        // session used for muting.
        return IMAudioSessionMgr.getInstance().getMicLevel();
    }

    @Override
    public long getAudioType() {
        // Reads the type from the local user's status, not from the per-instance status that
        // toggleMute uses.
        CmmUser user = ConfUserHelper.getMyself();
        if (user != null) {
            ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
            if (audioStatus != null) {
                return audioStatus.getAudiotype();
            }
        }
        // Falls back to 2 when there is no local user or no status object, the same type that
        // toggleMute will not flip.
        return 2;
    }

    @Override
    public boolean toggleMute() {
        // Returns before any status is read when the audio button is not clickable.
        if (!MeetingAudioUtils.isAudioButtonClickable()) {
            return false;
        }

        ConfAppProtos.CmmAudioStatus audioStatus = MeetingAudioUtils.getAudioStatus(
                ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (audioStatus == null) {
            return false;
        }
        long audioType = audioStatus.getAudiotype();
        // Any type other than 2 flips the current flag. For example, a muted status gives isMute
        // false, so muteAudio(false) tries to start audio, and true is returned even if muteAudio
        // exits early.
        if (audioType != 2) {
            boolean isMute = !audioStatus.getIsMuted();
            muteAudio(isMute);
            AudioLogUtils.logAutoCallState(isMute);
            return true;
        } else {
            // For type 2 the listener is consulted instead, and false is returned.
            if (listener!=null) {
                listener.isEchoCancelling();
            }
        }
        return false;
    }

    public void muteAudio(boolean muted) {
        // Both the default conference context and the current audio session are required; if
        // either is missing, the call is logged and dropped.
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioSessionMgr == null || defaultConfContext == null) {
            LogHelper.log(TAG, "muteAudio: get audioMgr failed");
            return;
        }

        if (muted) {
            audioSessionMgr.stopAudio();
        } else {
            // Audio restarts only when canUnmuteMyself returns 0. Any other code leaves it stopped
            // and, unless the stop came from the disclaimer, calls the listener's
            // isAudioSwitching.
            if (audioSessionMgr.canUnmuteMyself() == 0) {
                audioSessionMgr.startAudio();
            } else {
                if (!defaultConfContext.isAudioStoppedByDisclaimer()) {
                    if (listener!=null) {
                        listener.isAudioSwitching();
                    }
                }
            }

        }
    }

    @Override
    public boolean isVoipEnabled() {
        return MeetingCommonUtils.isVoIPEnabled();
    }

    @Override
    public boolean isMuted() {
        // Returns false when no local user or status is available, so an unknown state reads as
        // unmuted.
        CmmUser user = ConfUserHelper.getMyself();
        if (user != null) {
            ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
            if (audioStatus != null) {
                return audioStatus.getIsMuted();
            }
        }
        return false;
    }

    @Override
    public boolean isAudioLocked() {
        return false;
    }

    @Override
    public boolean isAudioBlocked() {
        return false;
    }

    @Override
    public void resetAudio() {

    }

    @Override
    public void stopAudio() {

    }
}
