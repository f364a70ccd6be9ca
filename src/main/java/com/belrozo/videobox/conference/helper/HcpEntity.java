package com.belrozo.videobox.conference.helper;

/**
 * Whether the meeting should come back as a picture-in-picture window when its screen is left.
 */
public class HcpEntity {

    private static boolean showPip = true;

    public static boolean isShowPip() {
        return showPip;
    }

    public static void setShowPip(boolean show) {
        showPip = show;
    }
}
