/*
 * Builds log text by appending a meeting instance info's string form to a prefix.
 */
package com.belrozo.videobox.webwb;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class WebWbStrings {
    public static String formatWithInstInfo(String prefix, ConfInstInfo instInfo) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(instInfo);
        return builder.toString();
    }
}
