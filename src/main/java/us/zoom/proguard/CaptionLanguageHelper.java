package us.zoom.proguard;

/**
 * The engine's per-language caption subscriptions (live transcription text in a language).
 */
public final class CaptionLanguageHelper {
    private CaptionLanguageHelper() {
    }

    /** Starts receiving captions in the language. */
    public static void subscribeLanguage(int languageId) {
        subscribeLanguageImpl(languageId);
    }

    /** Stops receiving captions in the language. */
    public static void unsubscribeLanguage(int languageId) {
        unsubscribeLanguageImpl(languageId);
    }

    private static native void subscribeLanguageImpl(int languageId);

    private static native void unsubscribeLanguageImpl(int languageId);
}
