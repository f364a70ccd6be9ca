package com.belrozo.videobox.conference.helper;

import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The meeting's captions as the engine keeps them: whether captions may be shown and are on, the
 * caption (and translation) language, and per-language facts by language id (400 stands for the
 * speaker's audio language).
 */
public class CaptionHelper {

    private CaptionHelper() {
    }

    /** The meeting allows captions (the host has not turned them off). */
    public static boolean isCaptionsAllowed() {
        return isCaptionsAllowedImpl();
    }

    /** Captions are restricted to some participants or places of the meeting. */
    public static boolean isCaptionRestricted() {
        return isCaptionRestrictedImpl();
    }

    /** Captions are on for me. */
    public static boolean isCaptionEnabled() {
        return isCaptionEnabledImpl();
    }

    /** I read captions translated into another language. */
    public static boolean isTranslationMode() {
        return isTranslationModeImpl();
    }

    /** The language I read captions in; empty or null if none is chosen. */
    @Nullable
    public static String getCaptionLanguage() {
        return getCaptionLanguageImpl();
    }

    /** The display name of a caption language. */
    @Nullable
    public static String getLanguageName(int languageId) {
        return getLanguageNameImpl(languageId);
    }

    /** The language's caption status (0: unavailable). */
    public static int getLanguageStatus(long languageId) {
        return getLanguageStatusImpl(languageId);
    }

    /** The language's text direction (0: left to right). */
    public static int getTextDirection(long languageId) {
        return getTextDirectionImpl(languageId);
    }

    /** The legal transcript (the captions kept for the record) has been stopped. */
    public static boolean isLegalTranscriptStopped() {
        return isLegalTranscriptStoppedImpl();
    }

    /** The host turned captions off and I have not yet been told. */
    public static boolean needShowHostDisabledCaptionsNotice() {
        return needShowHostDisabledCaptionsNoticeImpl();
    }

    /** I have been told that the host turned captions off. */
    public static void onHostDisabledCaptionsNoticeShown() {
        onHostDisabledCaptionsNoticeShownImpl();
    }

    private static native boolean isCaptionsAllowedImpl();

    private static native boolean isCaptionRestrictedImpl();

    private static native boolean isCaptionEnabledImpl();

    private static native boolean isTranslationModeImpl();

    private static native String getCaptionLanguageImpl();

    private static native String getLanguageNameImpl(int languageId);

    private static native int getLanguageStatusImpl(long languageId);

    private static native int getTextDirectionImpl(long languageId);

    private static native boolean isLegalTranscriptStoppedImpl();

    private static native boolean needShowHostDisabledCaptionsNoticeImpl();

    private static native void onHostDisabledCaptionsNoticeShownImpl();

    /** Shows the language's icon, which the engine gives as its short text, in the view. */
    public static void setLanguageIcon(@Nullable TextView view, @Nullable String iconContent) {
        if (view == null) {
            return;
        }
        view.setText(iconContent == null ? "" : iconContent);
    }
}
