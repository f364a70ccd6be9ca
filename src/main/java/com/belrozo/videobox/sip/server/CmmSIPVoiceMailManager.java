package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * The phone engine's voicemail manager: asks the engine for, and sends back, the AI task drawn from a
 * voicemail's transcript.
 */
public class CmmSIPVoiceMailManager {

    private static final CmmSIPVoiceMailManager INSTANCE = new CmmSIPVoiceMailManager();

    private CmmSIPVoiceMailManager() {
    }

    @NonNull
    public static CmmSIPVoiceMailManager getInstance() {
        return INSTANCE;
    }

    /** Asks the engine for the transcript task of a voicemail; the result comes back through the engine's event sink. */
    public boolean requestTranscriptTask(@Nullable String voicemailId, boolean forceRefresh, int source, boolean fromUser) {
        if (voicemailId == null || voicemailId.isEmpty()) {
            return false;
        }
        return requestTranscriptTaskImpl(voicemailId, forceRefresh, source, fromUser);
    }

    /** Sends the user's edited transcript task of a voicemail to the engine. */
    public boolean submitTranscriptTask(@Nullable String voicemailId, @Nullable PhoneProtos.CmmSIPCallTranscriptTaskProto task,
                                        int source, boolean fromUser) {
        if (voicemailId == null || voicemailId.isEmpty() || task == null) {
            return false;
        }
        return submitTranscriptTaskImpl(voicemailId, task.toByteArray(), source, fromUser);
    }

    /** Asks the engine to transcribe a voicemail again into the language the param names. */
    public boolean setTranscriptLanguage(@Nullable PhoneProtos.CmmSIPCallTranscriptLangParam param) {
        if (param == null) {
            return false;
        }
        return setTranscriptLanguageImpl(param.toByteArray());
    }

    /** Registers a listener for the engine's voicemail events (updates, deletions). */
    public void addEventSinkListener(@Nullable ISIPCallRepositoryEventSinkListenerUI.EventSinkListener listener) {
        ISIPCallRepositoryEventSinkListenerUI.getInstance().addListener(listener);
    }

    public void removeEventSinkListener(@Nullable ISIPCallRepositoryEventSinkListenerUI.EventSinkListener listener) {
        ISIPCallRepositoryEventSinkListenerUI.getInstance().removeListener(listener);
    }

    /** The engine's voicemail with this id; null for an empty id or when the engine has none. */
    @Nullable
    public CmmSIPVoiceMailItem getVoicemailItem(@Nullable String voicemailId) {
        if (voicemailId == null || voicemailId.isEmpty()) {
            return null;
        }
        long item = getVoicemailItemImpl(voicemailId);
        return item == 0 ? null : new CmmSIPVoiceMailItem(item);
    }

    private native long getVoicemailItemImpl(@NonNull String voicemailId);

    private native boolean setTranscriptLanguageImpl(@NonNull byte[] param);

    private native boolean requestTranscriptTaskImpl(@NonNull String voicemailId, boolean forceRefresh, int source, boolean fromUser);

    private native boolean submitTranscriptTaskImpl(@NonNull String voicemailId, @NonNull byte[] task, int source, boolean fromUser);

    /** Asks the engine to transcribe a voicemail; the result comes back through the repository event sink. */
    public boolean requestTranscript(@Nullable String voicemailId) {
        if (voicemailId == null || voicemailId.isEmpty()) {
            return false;
        }
        return requestTranscriptImpl(voicemailId);
    }

    private native boolean requestTranscriptImpl(@NonNull String voicemailId);
}
