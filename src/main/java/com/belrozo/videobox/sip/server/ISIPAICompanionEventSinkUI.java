package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.interfaces.IListener;

/**
 * Singleton that fans the AI companion's voicemail topic (intent) events, raised by the native layer, out to
 * every registered SimpleListener.
 */
public class ISIPAICompanionEventSinkUI extends CallServiceBase {

    @Nullable
    private static ISIPAICompanionEventSinkUI instance;

    private ISIPAICompanionEventSinkUI() {
    }

    public static synchronized ISIPAICompanionEventSinkUI getInstance() {
        if (instance == null) {
            instance = new ISIPAICompanionEventSinkUI();
        }
        return instance;
    }

    @Override
    public long nativeInit() {
        return nativeInitImpl();
    }

    @Override
    public void nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(getMNativeHandler());
            setMNativeHandler(0L);
        }
    }

    private native long nativeInitImpl();

    private native void nativeUninitImpl(long nativeHandle);

    public interface SimpleListener extends IListener {
        /** Topics were deleted (their ids), with the request's outcome. */
        default void onDeleteIntentsResult(int result, @Nullable List<String> deletedIntents, @Nullable String reqId) {
        }

        /** A voicemail's topics were updated; intentIds is the full set it keeps. */
        default void onUpdateVoicemailIntentsResult(int result, @Nullable String voicemailId,
                                                    @Nullable List<String> intentIds, @Nullable String reqId) {
        }
    }

    /** Called by the engine when topics are deleted. */
    protected void OnDeleteIntentsResult(int result, @Nullable List<String> deletedIntents, @Nullable String reqId) {
        for (Object listener : mListenerList.getAll()) {
            ((SimpleListener) listener).onDeleteIntentsResult(result, deletedIntents, reqId);
        }
    }

    /** Called by the engine when a voicemail's topics were updated. */
    protected void OnUpdateVoicemailIntentsResult(int result, @Nullable String voicemailId,
                                                  @Nullable List<String> intentIds, @Nullable String reqId) {
        for (Object listener : mListenerList.getAll()) {
            ((SimpleListener) listener).onUpdateVoicemailIntentsResult(result, voicemailId, intentIds, reqId);
        }
    }
}
