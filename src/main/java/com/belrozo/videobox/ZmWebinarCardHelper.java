package com.belrozo.videobox;

import com.belrozo.videobox.conference.helper.ConfHelper;

/**
 * The webinar card shown over the toolbar (e.g. the practice session card).
 */
public class ZmWebinarCardHelper {

    /** The card belongs to webinars only: outside a webinar it is taken down. */
    public static boolean shouldHideCard() {
        return !ConfHelper.isWebinar();
    }
}
