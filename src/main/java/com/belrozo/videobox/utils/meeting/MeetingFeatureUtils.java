package com.belrozo.videobox.utils.meeting;

/**
 * The meeting's switches for how its notices are shown: as a tip in place of a disclaimer dialog,
 * or not at all.
 */
public final class MeetingFeatureUtils {
    private MeetingFeatureUtils() {
    }

    /** The live stream notice is shown as a tip instead of the disclaimer dialog. */
    public static native boolean isLiveStreamTipsInsteadOfDisclaimer();

    /** The recording notice is shown as a tip instead of the recording reminder dialog. */
    public static native boolean isRecordingTipsInsteadOfDisclaimer();

    /** The captions notice is shown as a tip instead of the captions disclaimer dialog. */
    public static native boolean isCaptionsTipsInsteadOfDisclaimer();

    /** The AI Companion questions disclaimer needs not be shown. */
    public static native boolean isQueryDisclaimerNotNeeded();

    /** The AI Companion summary disclaimer needs not be shown. */
    public static native boolean isSmartSummaryNotNeeded();
}
