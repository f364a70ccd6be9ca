package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;

/**
 * Wraps the engine's message translation manager: whether translation is on, the translations it
 * holds per session and message (or thread), the languages it offers, and translation requests.
 * A handle of 0 yields false, null or an empty list, and nothing is sent to native code.
 */
public class TranslationMgr {

    private final long mNativeHandle;

    public TranslationMgr(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    public boolean isTranslationEnabled() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isTranslationEnabledImpl(mNativeHandle);
    }

    /** The translation held for a message (or a thread's root), or null when there is none. */
    @Nullable
    public IMProtos.TranslationInfo getTranslation(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0 || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return null;
        }
        byte[] data = getTranslationImpl(mNativeHandle, sessionId, messageId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.TranslationInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Asks the engine to translate a message into toLanguage; fromLanguage null lets the engine
     * detect it. Returns the request id, or null when nothing was sent.
     */
    @Nullable
    public String requestTranslation(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String fromLanguage, @Nullable String toLanguage) {
        if (mNativeHandle == 0 || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return null;
        }
        return requestTranslationImpl(mNativeHandle, sessionId, messageId, fromLanguage, toLanguage);
    }

    /** The language translations go to unless another is picked, or null. */
    @Nullable
    public String getDefaultLanguage() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getDefaultLanguageImpl(mNativeHandle);
    }

    /** Language codes (BCP 47 tags) the engine translates into, in the order the settings list them. */
    @NonNull
    public List<String> getSupportedLanguages() {
        if (mNativeHandle == 0) {
            return new ArrayList<>();
        }
        List<String> languages = getSupportedLanguagesImpl(mNativeHandle);
        return languages == null ? new ArrayList<>() : languages;
    }

    private native boolean isTranslationEnabledImpl(long nativeHandle);

    @Nullable
    private native byte[] getTranslationImpl(long nativeHandle, @NonNull String sessionId, @NonNull String messageId);

    @Nullable
    private native String requestTranslationImpl(long nativeHandle, @NonNull String sessionId, @NonNull String messageId,
            @Nullable String fromLanguage, @Nullable String toLanguage);

    @Nullable
    private native String getDefaultLanguageImpl(long nativeHandle);

    @Nullable
    private native List<String> getSupportedLanguagesImpl(long nativeHandle);
}
