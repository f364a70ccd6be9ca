package com.belrozo.videobox.utils.meeting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Short messages shown next to the status bar icon they are about (a toast placed under the
 * anchor view).
 */
public class MeetingTipHelper {

    public static void showAnchoredTip(@Nullable CharSequence text, @NonNull View anchor, @Nullable Context context) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        toast.setGravity(Gravity.TOP | Gravity.START, location[0], location[1] + anchor.getHeight());
        toast.show();
    }
}
