/*
 * Declares the audio operations this layer calls on an outside implementation: phone call-out,
 * joining, connecting, disconnecting and resetting audio, muting, mode and auto-call settings,
 * participant status, raw audio buffers and source-type changes. MeetingAudioUtils.autoCallMyPhone
 * calls callOut once the conference accepts a call-out.
 */
package us.zoom.biz_wrraper.audio.dependentapi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AudioDependentApi {
    public void callOut(@NonNull String phoneNumber);

    public boolean isAudioConnected();

    public boolean isAudioReady();

    public void setMuted(boolean mute);

    public void joinAudio();

    public void resetAudio();

    void setAudioMode(int mode);

    void setAutoCallEnabled(boolean enabled);

    public void setParticipantStatus(String participantId, int status);

    public void initializeAudio(@NonNull Context applicationContext);

    public void connectAudio();

    public void disconnectAudio();

    public void sendAudioData(int size, @Nullable byte[] data);

    public void onAudioSourceTypeChanged(int audioType);

}
