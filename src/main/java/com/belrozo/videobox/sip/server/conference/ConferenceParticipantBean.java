package com.belrozo.videobox.sip.server.conference;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.PhoneProtos;

/** One participant of a phone conference, as the engine describes it. */
public class ConferenceParticipantBean {
    @NonNull
    private final PhoneProtos.ConferenceParticipantProto proto;

    public ConferenceParticipantBean(@NonNull PhoneProtos.ConferenceParticipantProto proto) {
        this.proto = proto;
    }

    @NonNull
    public PhoneProtos.ConferenceParticipantProto getProto() {
        return proto;
    }
}
