/*
 * Shows a recorded voice message, with a live amplitude wave while recording and then a play
 * button, a time label and a progress bar once a file is set. Playback takes one of two routes:
 * when VoiceRecorder.isAudioV2InMsg() is true the IMAudioSessionMgr singleton plays the file,
 * otherwise a local MediaPlayer does. While playing, a proximity-sensor listener moves sound
 * between earpiece and loudspeaker, and a Runnable reposted every second on the shared Handler
 * advances the label and bar. stopPlayback and the completion listener tear down the same state:
 * player, runnable, sensor registration and audio mode.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr;
import com.belrozo.videobox.ptapp.mm.VoiceRecorder;

import java.io.FileInputStream;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import audioroute.device.HeadsetUtil;
import us.zoom.proguard.DeepLinkSettings;
import us.zoom.proguard.CallStatusHelper;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.VoiceTalkRecordProgressBar;

public class VoiceTalkRecordView extends LinearLayout implements View.OnClickListener, SensorEventListener {

    private static final String TAG = "VoiceTalkRecordView";

    @Nullable
    private MediaPlayer mediaPlayer;
    private VoiceTalkRecordProgressBar waveProgressBar;
    private TextView timeText;
    @Nullable
    private String voicePath;
    /**
     * Used both as the progress bar maximum and as the limit the progress runnable counts
     * elapsedSeconds up to, so it is compared directly with a count that grows by one per tick.
     */
    private long voiceTime;

    @Nullable
    private Runnable progressRunnable;
    private int elapsedSeconds;
    @Nullable
    private ProgressBar playProgressBar;
    @Nullable
    private ImageButton playButton;

    @NonNull
    private final String defaultTimeText = "0:00";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * progress runnable runs on that thread.
     */
    @NonNull
    private final Handler handler = new Handler();

    public VoiceTalkRecordView(Context context) {
        super(context);
        initViews();
    }

    public VoiceTalkRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VoiceTalkRecordView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * A null or empty path returns early and keeps the previous message. Progress is set equal to
     * the maximum so the bar shows full before playback; for example, a duration of 12 gives max
     * 12 and progress 12.
     */
    public void setVoiceMessage(long duration, @Nullable String path) {
        if (StringUtils.isEmptyOrNull(path)) {
            return;
        }
        voicePath = path;
        voiceTime = duration;
        if (waveProgressBar != null) {
            waveProgressBar.stopWave();
            waveProgressBar.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        if (playProgressBar != null) {
            // The cast truncates, so a duration beyond the int range would give a wrong maximum.
            playProgressBar.setMax((int) voiceTime);
            playProgressBar.setProgress((int) voiceTime);
            playProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setTimeText(long duration) {
        timeText.setText(DeepLinkSettings.formatDuration(duration));
    }

    public void setWaveProgress(int amp) {
        waveProgressBar.addLevel(amp);
    }

    public void stopPlayback() {
        // Playback is only stopped while CallStatusHelper.getInstance().isInMeeting() is false;
        // otherwise this call does nothing.
        if (!CallStatusHelper.getInstance().isInMeeting()) {

            // The session manager is used only when it reports a voice playing; otherwise this
            // falls through to the MediaPlayer branch even in V2 mode.
            if (VoiceRecorder.isAudioV2InMsg() && IMAudioSessionMgr.getInstance().isInPlayingVoice()) {
                IMAudioSessionMgr.getInstance().stopPlaySoundFile();
            } else {

                // With no player, the sensor listener and pending progress ticks are still
                // cleared, which covers the V2 case where nothing is playing.
                if (null == mediaPlayer) {
                    stopProximityMonitor();
                    handler.removeCallbacks(progressRunnable);
                    return;
                }

                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception localException) {
                    ZMLog.e(TAG, localException, "stopPlayAudioMessage exception");
                }
                // Cleared after release so routeAudio and later stops never touch a released
                // player.
                mediaPlayer = null;
                restoreAudioMode();
            }
            stopProximityMonitor();
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Returns the view to its recording state and makes the play button clickable again, undoing
     * the lock set by playVoice2.
     */
    public void reset() {
        stopPlayback();
        if (timeText != null) {
            timeText.setText(defaultTimeText);
        }
        if (waveProgressBar != null) {
            waveProgressBar.stopWave();
            waveProgressBar.setVisibility(View.VISIBLE);
        }
        if (playButton != null) {
            playButton.setClickable(true);
            playButton.setVisibility(View.GONE);
        }
        if (playProgressBar != null) {
            playProgressBar.setProgress(0);
            playProgressBar.setVisibility(View.GONE);
        }
    }

    public void resetWaveProgress() {
        waveProgressBar.clearWave();
    }

    public void stopProximityMonitor() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                // unregisterListener(this) drops this listener for every sensor it was registered
                // on.
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e, "stopMonitorProximity exception");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            playVoice2();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }
        if (event.values == null || event.values.length <= 0) {
            return;
        }
        boolean isWiredHeadsetOn = HeadsetUtil.getInstance().isWiredHeadsetOn();
        boolean isBtA2DPOn = HeadsetUtil.getInstance().isBluetoothHeadsetOn();
        // 当插上有线耳机或A2DP蓝牙耳机, 不需要切换听筒
        if (!isWiredHeadsetOn && !isBtA2DPOn) {
            boolean isNear = false;
            float maxRange = event.sensor.getMaximumRange();
            ZMLog.i(TAG, "onSensorChanged, TYPE_PROXIMITY, event.values[0]=%.2f, maxRange=%.2f", event.values[0],
                    maxRange);
            // Sensors with a maximum range above 3 are treated as reporting a distance, near
            // meaning at most 3; smaller ranges are treated as near whenever the value is below
            // the maximum. For example, max 5 and value 3 gives near; max 1 and value 0 gives
            // near, value 1 gives far. A max of 3.9 truncates to 3 and takes the second branch.
            if ((int) maxRange > 3) {
                isNear = event.values[0] <= 3;
            } else {
                isNear = event.values[0] < event.sensor.getMaximumRange();
            }
            routeAudio(isNear);
        }
    }

    private void routeAudio(boolean isNear) {
        ZMLog.i(TAG, "routeAudioToEarSpeaker, b=%b", isNear);
        Context context = getContext();
        if (context == null) {
            return;
        }
        boolean isMsgAudio2 = VoiceRecorder.isAudioV2InMsg();
        boolean isPlayaudio = false;
        // In MediaPlayer mode nothing is rerouted unless the player is playing; it is paused
        // around the mode change, and isPlayaudio records whether that pause succeeded so only a
        // paused player is restarted.
        if (!isMsgAudio2) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    isPlayaudio = true;
                    mediaPlayer.pause();
                } catch (Exception e) {
                    ZMLog.e(TAG, e, "routeAudioToEarSpeaker, pause media player exception");
                    isPlayaudio = false;
                }
            } else {
                return;
            }
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (isMsgAudio2) {
            //控制音频方向；
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!isNear);
        } else {
            try {
                if (isNear) {
                    // 听筒
                    if (am != null && am.getMode() != AudioManager.MODE_IN_CALL) {
                        am.setMode(AudioManager.MODE_IN_CALL);
                    }
                } else {
                    // 扬声器
                    if (am != null && am.getMode() != AudioManager.MODE_NORMAL) {
                        am.setMode(AudioManager.MODE_NORMAL);
                    }
                }
            } catch (Exception e) {
                ZMLog.e(TAG, "SetAudioMode got an exception, catched-->");
                ZMLog.e(TAG, e.getMessage());
            }
        }
        if (!isMsgAudio2 && isPlayaudio) {
            try {
                // mediaPlayer is non-null here because isPlayaudio is only set after checking it.
                mediaPlayer.start();
            } catch (Exception e) {
                ZMLog.e(TAG, e, "routeAudioToEarSpeaker, resume media player exception");
            }
        }
    }

    private void restoreAudioMode() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Only MODE_IN_CALL, as set by routeAudio, is undone; any other mode is left alone.
            if (am != null && am.getMode() == AudioManager.MODE_IN_CALL) {
                am.setMode(AudioManager.MODE_NORMAL);
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e, "restoreAudioMode exception");
        }
    }

    private void playAudioFile() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    ZMLog.d(TAG, "onCompletion");
                    try {
                        if (playButton != null) {
                            playButton.setClickable(true);
                        }
                        mp.stop();
                        mp.release();
                    } catch (Exception e) {
                        ZMLog.e(TAG, e, "OnCompletionListener.onCompletion exception");
                    } finally {
                        mediaPlayer = null;
                        handler.removeCallbacks(progressRunnable);
                        progressRunnable = null;
                        stopProximityMonitor();
                        restoreAudioMode();
                    }
                }
            });
            // The player receives the file descriptor, and the stream is closed once setDataSource
            // returns; prepare runs synchronously before start.
            try (FileInputStream fis = new FileInputStream(voicePath)) {
                mediaPlayer.setDataSource(fis.getFD());
            }
            mediaPlayer.prepare();
            ZMLog.d(TAG, "duration: " + (mediaPlayer.getDuration() / 1000));
            mediaPlayer.start();

        } catch (Exception e) {
            ZMLog.e(TAG, e, "playAudioMessage exception, audioFile=%s", voicePath);
            // Releasing and nulling the player here lets playVoice2 detect the failure and return
            // before starting the progress ticks, leaving the button clickable.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            stopProximityMonitor();
        }
    }

    private void playVoice2() {
        // Nothing plays without a path or with a zero duration.
        if (StringUtils.isEmptyOrNull(voicePath) || voiceTime == 0) {
            return;
        }
        ZMLog.d(TAG, "playVoice: mVoiceTime :" + voiceTime + " ; mVoicePath :" + voicePath);
        // Cancels any earlier runnable so two counters never tick at once.
        handler.removeCallbacks(progressRunnable);
        elapsedSeconds = 0;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // With voiceTime 3, the first immediate run shows 0 and later runs show 1, 2 and 3
                // a second apart; at 4 the runnable unregisters the sensor and stops reposting.
                if (elapsedSeconds > voiceTime) {
                    stopProximityMonitor();
                    return;
                }
                if (timeText != null) {
                    timeText.setText(DeepLinkSettings.formatDuration((long) elapsedSeconds));
                }
                if (playProgressBar != null) {
                    // elapsedSeconds advances only inside this check, after its current value is
                    // shown.
                    playProgressBar.setProgress(elapsedSeconds++);
                }
                handler.postDelayed(this, 1000);
            }
        };
        // The sensor is registered before either playback route starts so routing applies from the
        // first sound.
        startProximityMonitor();
        if (VoiceRecorder.isAudioV2InMsg()) {
            this.playVoiceFile(voicePath);
            // In V2 mode the counter starts without any check that playback began.
            progressRunnable.run();
        } else {
            playAudioFile();
            if (mediaPlayer == null) {
                return;
            }
            progressRunnable.run();
        }
        if (playButton != null) {
            // Stays unclickable until the completion listener or reset re-enables it.
            playButton.setClickable(false);
        }
    }

    private void startProximityMonitor() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (null == sensorManager) {
                return;
            }
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (null == sensor) {
                return;
            }
            // Missing context, service or proximity sensor makes this a silent no-op, so playback
            // simply never reroutes.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            ZMLog.e(TAG, e, "startMonitorProximity exception");
        }
    }

    private void initViews() {
        // Inflates the layout directly into this LinearLayout, so the found views are its
        // children.
        View.inflate(getContext(), R.layout.zm_mm_voice_talk_record_view, this);
        playButton = findViewById(R.id.play_img);
        timeText = findViewById(R.id.chronometer);
        waveProgressBar = findViewById(R.id.processBar);
        playProgressBar = findViewById(R.id.play_progress_bar);

        timeText.setText(defaultTimeText);
        // Setting an empty listener makes the label clickable, so it consumes taps without acting
        // on them.
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Context context = ZmBaseApplication.getAppContext();
        if (waveProgressBar != null) {
            // Tablets get an 8 dp wave line, other devices 4 dp.
            if (ZmDeviceUtils.isTabletNew(context)) {
                waveProgressBar.setWaveLineHeight(DensityUtil.dip2px(context, 8.0f));
            } else {
                waveProgressBar.setWaveLineHeight(DensityUtil.dip2px(context, 4.0f));
            }
        }
        if (playButton != null) {
            if (ZmDeviceUtils.isTabletNew(context)) {
                playButton.setImageResource(R.drawable.ic_voice_talk_play_tablet);
            } else {
                playButton.setImageResource(R.drawable.ic_voice_talk_play);
            }
            playButton.setOnClickListener(this);
        }
        // Called last so all child views exist and the initial state matches a fresh reset.
        reset();
    }

    private void playVoiceFile(@NonNull String filePath) {
        // Routing starts on the headset when one is connected and on the loudspeaker otherwise;
        // proximity events can later change it.
        if (HeadsetUtil.getInstance().isWiredHeadsetOn() ||
                HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false);
        } else {
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true);
        }
        IMAudioSessionMgr.getInstance().playVoice(filePath);
    }
}
