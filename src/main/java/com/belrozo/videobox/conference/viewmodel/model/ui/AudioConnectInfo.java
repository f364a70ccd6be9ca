/*
 * Immutable pairing of an integer audio connect type with a non-null name. Both values are fixed
 * by the constructor, and toString prints both of them.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class AudioConnectInfo {
    private final int audioConnectType;
    @NonNull
    private final String name;

    public AudioConnectInfo(int audioConnectType, @NonNull String name) {
        this.audioConnectType = audioConnectType;
        this.name = name;
    }

    public int getAudioConnectType() {
        return audioConnectType;
    }

    @NonNull
    public String getName() {
        return name;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "ZmAudioConnectInfo{"
                + "mAudioConnectType=" + audioConnectType
                + ", name='" + name + '\''
                + '}';
    }
}
