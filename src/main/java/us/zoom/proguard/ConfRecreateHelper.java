package us.zoom.proguard;

/**
 * Whether the meeting screen is being recreated by a join or leave (set once its recreate was
 * started, cleared when the join or leave cleans up).
 */
public final class ConfRecreateHelper {
    private static volatile boolean recreating = false;

    private ConfRecreateHelper() {
    }

    public static void setRecreating(boolean isRecreating) {
        recreating = isRecreating;
    }

    public static boolean isRecreating() {
        return recreating;
    }
}
