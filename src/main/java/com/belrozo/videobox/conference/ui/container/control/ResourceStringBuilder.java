/*
 * Appends one resource string to the caller's builder, changing it in place, and returns the
 * builder's full contents.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.res.Resources;

public final class ResourceStringBuilder {

    public static String appendResourceString(
            Resources res,
            int strRes,
            StringBuilder stringBuilder) {
        stringBuilder.append(res.getString(strRes));
        return stringBuilder.toString();
    }

}
