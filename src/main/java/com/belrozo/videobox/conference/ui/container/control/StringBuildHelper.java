/*
 * Appends a resource string, a connector and extra text, in that order, to the caller's builder
 * and returns its full contents; for example "A" plus resource "B", ", " and "C" gives "AB, C".
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;

public final class StringBuildHelper {

    public static String appendStrings(
            Context context,
            int strRes,
            StringBuilder stringBuilder,
            String connStr,
            String strAppend) {

        stringBuilder.append(context.getString(strRes));
        stringBuilder.append(connStr);
        stringBuilder.append(strAppend);
        return stringBuilder.toString();
    }
}
