package us.zoom.proguard;

/** Feature switches of the meeting the participant list asks of the engine. */
public final class ConfFeatureUtils {

    private ConfFeatureUtils() {
    }

    /** The participant list may show the waiting list (silent mode, waiting upon entry). */
    public static boolean isPListWaitingListEnabled() {
        return isPListWaitingListEnabledImpl();
    }

    /** The admin rows (remote and assistant admin) are kept out of the participant list. */
    public static boolean isPListAdminRowHidden() {
        return isPListAdminRowHiddenImpl();
    }

    private static native boolean isPListWaitingListEnabledImpl();

    private static native boolean isPListAdminRowHiddenImpl();
}
