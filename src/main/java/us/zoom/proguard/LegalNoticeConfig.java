package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.internal.helper.LegalNoticeResources;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;

/**
 * The annotation legal notice of the meeting: whether the engine offers it and its strings.
 */
public final class LegalNoticeConfig {
    private LegalNoticeConfig() {
    }

    /** The meeting shows no annotation legal notice. */
    public static boolean isDisabled() {
        return !ZoomMeetingSDKShareHelper.getInstance().isAnnotationLegalNoticeAvailable();
    }

    /** The notice's prompt (index 0) and explanation (index 1). */
    @NonNull
    public static int[] getQuestionIds() {
        return LegalNoticeResources.getResIds();
    }
}
