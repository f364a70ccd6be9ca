package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.IListener;

/**
 * Singleton that fans the phone call repository's voicemail events, raised by the native layer, out to
 * every registered EventSinkListener.
 */
public class ISIPCallRepositoryEventSinkListenerUI extends CallServiceBase {
    private static final String TAG = "ISIPCallRepositoryEventSinkListenerUI";

    @Nullable
    private static ISIPCallRepositoryEventSinkListenerUI instance;

    private ISIPCallRepositoryEventSinkListenerUI() {
    }

    public static synchronized ISIPCallRepositoryEventSinkListenerUI getInstance() {
        if (instance == null) {
            instance = new ISIPCallRepositoryEventSinkListenerUI();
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

    public interface EventSinkListener extends IListener {
        /** A voicemail changed; the info says what changed. */
        void onVoicemailUpdated(@Nullable PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto info);

        /** Voicemails were deleted (their ids), with the request's outcome. */
        void onVoicemailDeleted(@Nullable List<String> deleteDatas, boolean bOK, int errorCode);

        /** A voicemail's transcript request ended with this result (the text when done). */
        default void onTranscriptionResult(int result, String id, String txt, int asrEngineType) {
        }

        /** A voicemail's transcript language was changed, with the request's outcome. */
        default void onUpdateTranscriptionLanguageResult(int result, String itemId, String language,
                                                         boolean isSetDefault, int type) {
        }

        /** A voicemail's transcript task was fetched or updated. */
        default void onTranscriptTaskResult(int result, String itemId,
                                            PhoneProtos.CmmSIPCallTranscriptTaskProto task, int action) {
        }
    }

    /** Every callback here is a no-op, so a subclass overrides only the events it needs. */
    public abstract static class SimpleListener implements EventSinkListener {
        @Override
        public void onVoicemailUpdated(@Nullable PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto info) {
        }

        @Override
        public void onVoicemailDeleted(@Nullable List<String> deleteDatas, boolean bOK, int errorCode) {
        }
    }

    /** Called by the engine with the serialized update info; a payload that does not parse is logged and dropped. */
    protected void OnVoicemailUpdated(@Nullable byte[] data) {
        PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto info;
        try {
            info = data == null ? null : PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto.parseFrom(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "OnVoicemailUpdated, parse content failed!");
            return;
        }
        for (Object listener : mListenerList.getAll()) {
            ((EventSinkListener) listener).onVoicemailUpdated(info);
        }
    }

    /** Called by the engine when voicemails are deleted. */
    protected void OnVoicemailDeleted(@Nullable List<String> deleteDatas, boolean bOK, int errorCode) {
        for (Object listener : mListenerList.getAll()) {
            ((EventSinkListener) listener).onVoicemailDeleted(deleteDatas, bOK, errorCode);
        }
    }

    /** Called by the engine when a voicemail's transcript request ends. */
    protected void OnTranscriptionResult(int result, String id, String txt, int asrEngineType) {
        for (Object listener : mListenerList.getAll()) {
            ((EventSinkListener) listener).onTranscriptionResult(result, id, txt, asrEngineType);
        }
    }

    /** Called by the engine when a voicemail's transcript language was changed. */
    protected void OnUpdateTranscriptionLanguageResult(int result, String itemId, String language,
                                                       boolean isSetDefault, int type) {
        for (Object listener : mListenerList.getAll()) {
            ((EventSinkListener) listener).onUpdateTranscriptionLanguageResult(result, itemId, language, isSetDefault, type);
        }
    }

    /** Called by the engine with the serialized transcript task; a payload that does not parse is logged and dropped. */
    protected void OnTranscriptTaskResult(int result, String itemId, @Nullable byte[] data, int action) {
        PhoneProtos.CmmSIPCallTranscriptTaskProto task;
        try {
            task = data == null ? null : PhoneProtos.CmmSIPCallTranscriptTaskProto.parseFrom(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "OnTranscriptTaskResult, parse content failed!");
            return;
        }
        for (Object listener : mListenerList.getAll()) {
            ((EventSinkListener) listener).onTranscriptTaskResult(result, itemId, task, action);
        }
    }
}
