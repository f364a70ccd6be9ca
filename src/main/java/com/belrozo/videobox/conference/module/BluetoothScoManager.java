/*
 * Manages Bluetooth SCO audio for a conference through a process-wide singleton.
 * startBluetoothHeadset and stopBluetoothHeadset both go through handleBluetooth. The start path
 * either queues a polling runnable on the Handler or, when SCO is unsupported, saves the audio
 * mode and switches to MODE_NORMAL. The runnable keeps requesting SCO and checking whether SCO
 * audio is on; after a fixed number of tries it blacklists SCO and calls startBluetoothHeadset
 * again. Headset and SCO status callbacks update the same unlocked fields (scoCountDown,
 * scoConnected, savedAudioMode, noScoSupport) that the runnable reads.
 */
package com.belrozo.videobox.conference.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.HeadsetUtil;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.UiUtils;

@SuppressLint("MissingPermission")
public class BluetoothScoManager {
    private static final String LOG_TAG = "ZmBTStatusMgr";

    /**
     * Not final: reset() replaces it, so a reference fetched before reset keeps pointing at the
     * old object.
     */
    @NonNull
    private static BluetoothScoManager INSTANCE = new BluetoothScoManager();

    /**
     * With 4 tries spaced 3000 ms apart, startBluetoothSco can be requested at about 0, 3, 6 and 9
     * seconds, and failure is declared on the run at about 12 seconds.
     */
    private static final int SCO_RETRY_COUNT = 4;
    private static final long SCO_RETRY_DELAY_MS = 3000;

    @Nullable
    private AudioManager audioManager;

    /**
     * Set to true only in the unsupported branch of the start path. Cleared when SCO is tried, on
     * Bluetooth disconnect and in refreshHeadsetState.
     */
    private boolean noScoSupport;

    /**
     * Greater than 0 while an SCO attempt is in progress. Set to 0 on success, on stop and on
     * Bluetooth disconnect; after the tries run out it is left at -1.
     */
    private int scoCountDown = 0;
    /**
     * -1 means no mode is saved. Only the no-SCO branch saves a mode, and stop restores it and
     * clears it again.
     */
    private int savedAudioMode = -1;
    private boolean scoConnected = false;
    /**
     * Compared against 2 in onBluetoothScoAudioStatusChanged. Only
     * resetScoUnexpectedDisconnectTimes or a new instance brings it back to 0.
     */
    private int scoUnexpectedDisconnectTimes = 0;

    @NonNull
    private Handler handler = new Handler();

    private BluetoothScoManager() {

    }

    /**
     * Restarts the count, so the next three unexpected SCO drops are needed again before SCO gets
     * blacklisted.
     */
    public void resetScoUnexpectedDisconnectTimes() {
        scoUnexpectedDisconnectTimes = 0;
    }

    @NonNull
    public static synchronized BluetoothScoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Start or Stop Bluetooth headset
     *
     * @param startAudioBT if true, start bluetooth headset, otherwise, stop
     */
    private void handleBluetooth(boolean startAudioBT) {
        // Start path. Nothing happens unless an AudioManager can be obtained and a Bluetooth
        // headset is reported on.
        if (startAudioBT) {
            if (audioManager == null) {
                Context context = ZmBaseApplication.getContext();
                if (context != null) {
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
            }
            if (audioManager != null) {
                if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                    if (isBluetoothScoSupported()) {
                        // A positive countdown means the runnable is still retrying, and a
                        // connected link needs no restart. Going on here would reset the retry
                        // budget.
                        if (scoCountDown > 0 || scoConnected) {
                            return;
                        }
                        LogHelper.info(LOG_TAG, "startBluetoothHeadset, startBluetoothSco");
                        scoCountDown = SCO_RETRY_COUNT;
                        noScoSupport = false;
                        // Removing any queued copy first keeps at most one instance of the
                        // runnable pending.
                        handler.removeCallbacks(startScoRunnable);
                        handler.post(startScoRunnable); //无论当前AudioMode是啥， 都需要startBluetoothSco
                    } else {
                        noScoSupport = true;
                        HeadsetUtil.getInstance().onScoNotSupported();
                        LogHelper.info(LOG_TAG, "startBluetoothHeadset, the device does not support sco");
                        // The mode is saved only once. Repeated starts therefore keep the original
                        // mode instead of overwriting it with MODE_NORMAL.
                        if (savedAudioMode < 0) {
                            savedAudioMode = audioManager.getMode();
                        }
                        try {
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                        } catch (Exception e) {
                            LogHelper.error(LOG_TAG, "SetAudioMode got an exception, catched-->");
                            LogHelper.error(LOG_TAG, e.getMessage());
                        }
                        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
                        if (audioObj != null) {
                            audioObj.notifyVoiceSwitchedToHeadsetOrEarSpeaker(true);
                        }
                    }
                }
            }
        } else {
            if (audioManager == null) {
                Context context = ZmBaseApplication.getContext();
                if (context != null) {
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
            }
            if (audioManager != null) {
                // Cancelling the runnable and zeroing the countdown first stops a pending retry
                // from requesting SCO again after stop.
                handler.removeCallbacks(startScoRunnable);
                scoCountDown = 0;
                if (isBluetoothScoSupported()) {
                    if (scoConnected) {
                        LogHelper.info(LOG_TAG, "handleBluetooth(), stopBluetoothSco");
                        // SCO is stopped only while SCO audio is actually on, but scoConnected is
                        // cleared either way.
                        if (HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
                            HeadsetUtil.getInstance().stopBluetoothSco();
                        }
                        scoConnected = false;
                    }
                }
                // Restores the mode saved by the no-SCO branch. The -1 afterwards keeps a second
                // stop from restoring it again.
                if (savedAudioMode >= 0) {
                    try {
                        audioManager.setMode(savedAudioMode);
                    } catch (Exception e) {
                        LogHelper.error(LOG_TAG, "SetAudioMode got an exception, catched-->");
                        LogHelper.error(LOG_TAG, e.getMessage());
                    }
                    savedAudioMode = -1;
                }
                AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
                if (audioObj != null) {
                    audioObj.notifyVoiceSwitchedToHeadsetOrEarSpeaker(false);
                }
            }
        }
    }

    private boolean isBluetoothScoSupported() {
        return VoiceEngineCompat.isBluetoothScoSupported();
    }

    @NonNull
    private Runnable startScoRunnable = new Runnable() {

        @Override
        public void run() {
            // Outside the conference process the runnable ends without rescheduling itself.
            if (!BusinessAppManager.getInstance().isInConfProcess()) {
                return;
            }
            // The headset went away mid-attempt, so the link is torn down and the countdown is
            // cleared instead of retried.
            if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                if (scoConnected) {
                    HeadsetUtil.getInstance().stopBluetoothSco();
                    scoConnected = false;
                }
                scoCountDown = 0;
                return;
            }
            if (!HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
                // Trace: the countdown starts at 4, and runs with SCO still off take it to 3, 2, 1
                // and 0, each requesting SCO and rescheduling. The fifth run takes it to -1 and
                // gives up.
                --scoCountDown;
                if (scoCountDown < 0) {
                    LogHelper.info(LOG_TAG, "mRunnableStartSco, start failed");
                    HeadsetUtil.getInstance().stopBluetoothSco();
                    VoiceEngineCompat.blacklistBluetoothSco(true);

                    // The countdown is now negative and scoConnected is unchanged, so the guard in
                    // handleBluetooth only blocks this call if scoConnected was set meanwhile.
                    startBluetoothHeadset();

                } else {
                    // While scoConnected is already true but SCO audio reads off, the runnable
                    // only waits and re-checks without requesting SCO again.
                    if (!scoConnected) {
                        LogHelper.info(LOG_TAG, "mRunnableStartSco, startBluetoothSco mStartScoCountDown =%d",
                                scoCountDown);
                        HeadsetUtil.getInstance().startBluetoothSco();
                    }
                    handler.postDelayed(this, SCO_RETRY_DELAY_MS);
                }
            } else {
                LogHelper.info(LOG_TAG, "mRunnableStartSco, started");
                scoConnected = true;
                scoCountDown = 0;

                AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
                if (audioObj != null) {
                    audioObj.notifyVoiceSwitchedToHeadsetOrEarSpeaker(true);
                }
            }
        }
    };

    /**
     * With SCO support, the result is the link state. Otherwise a saved mode means the no-SCO
     * branch switched to MODE_NORMAL and no stop has happened since.
     */
    public boolean isBluetoothAudioActive() {
        if (isBluetoothScoSupported()) {
            return scoConnected;
        }
        return savedAudioMode >= 0;
    }

    public boolean isNoScoSupport() {
        return noScoSupport;
    }

    /**
     * A Bluetooth disconnect lifts the SCO blacklist and cancels retries. The no-headset tip is
     * shown only when an audio object exists, its loudspeaker is off and neither headset kind is
     * connected; in every other case the tip is dismissed.
     */
    public void onHeadsetStatusChanged(boolean bluetoothConnected, boolean headsetConneccted) {
        LogHelper.info(LOG_TAG, "notifyHeadsetStatusChanged, bluetoothConnected=%b, headsetConneccted=%b", bluetoothConnected,
                headsetConneccted);
        if (!bluetoothConnected) {
            noScoSupport = false;
            VoiceEngineCompat.blacklistBluetoothSco(false);
            handler.removeCallbacks(startScoRunnable);
            scoCountDown = 0;
        }

        boolean hasHeadset = bluetoothConnected || headsetConneccted;

        boolean needTip = false;

        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioObj != null && !audioObj.getLoudSpeakerStatus() && !hasHeadset) {
            Context context = ZmBaseApplication.getContext();
            if (context != null) {
                UiUtils.showNoHeadsetTip(context);
            }
            needTip = true;
        }

        if (!needTip) {
            UiUtils.dismissTip();
        }
    }

    /**
     * Stops SCO, releases HeadsetUtil and installs a fresh instance. The old instance's fields are
     * left as they were, so callers must call getInstance again.
     */
    public void reset() {
        handler.removeCallbacks(startScoRunnable);
        try {
            if (HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
                HeadsetUtil.getInstance().stopBluetoothSco();
            }
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "clearInstance stopBluetoothSco " + e.toString());
        }

        HeadsetUtil.getInstance().release();

        INSTANCE = new BluetoothScoManager();
    }

    public boolean isScoStarting() {
        return scoCountDown > 0;
    }

    /**
     * Clears noScoSupport and pushes HeadsetUtil's current headset state to the audio object,
     * without starting or stopping SCO.
     */
    public void refreshHeadsetState() {
        if (audioManager == null) {
            Context context = ZmBaseApplication.getContext();
            if (context != null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
        }
        if (audioManager != null) {
            noScoSupport = false;
            AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
            if (audioObj != null) {
                audioObj.notifyVoiceSwitchedToHeadsetOrEarSpeaker(HeadsetUtil.getInstance().isHeadsetOn());
            }
        }

    }

    public void startBluetoothHeadset() {
        handleBluetooth(true);
    }

    public void stopBluetoothHeadset() {
        handleBluetooth(false);
    }

    /**
     * Always mirrors the reported state into scoConnected. A drop counts as unexpected only when
     * it is not forced, follows a connected state and happens with no attempt running. It also
     * needs an audio object whose preferred loudspeaker status is not 1, a Bluetooth headset on,
     * and an active conference.
     */
    public void onBluetoothScoAudioStatusChanged(boolean connected, boolean force) {
        LogHelper.info(LOG_TAG, "notifyBluetoothScoAudioStatus=%b", connected);
        boolean wasConnected = scoConnected;
        scoConnected = connected;
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (!force && wasConnected && !connected && scoCountDown == 0
                && audioObj != null
                && audioObj.getPreferedLoudSpeakerStatus() != 1
                && HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                && ConfInstMgr.getInstance().getMainStatus().isConfActive()) {
            // unexpected disconnect.
            ++scoUnexpectedDisconnectTimes;
            LogHelper.info(LOG_TAG, "notifyBluetoothScoAudioStatus, mScoUnexpectedDisconnectTimes=%d",
                    scoUnexpectedDisconnectTimes);
            // The third unexpected drop makes the count 3, which blacklists SCO before the
            // restart. The first two drops only restart SCO.
            if (scoUnexpectedDisconnectTimes > 2) {
                LogHelper.info(LOG_TAG, "notifyBluetoothScoAudioStatus, fallback to A2DP mode");
                VoiceEngineCompat.blacklistBluetoothSco(true);
            }
            startBluetoothHeadset();
        }
    }
}
