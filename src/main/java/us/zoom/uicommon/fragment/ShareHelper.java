package us.zoom.uicommon.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Shares a text (with its subject) through the apps the system offers.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share(@Nullable String subject, @Nullable String content, @NonNull ZMActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            activity.startActivity(Intent.createChooser(intent, subject));
        } catch (ActivityNotFoundException e) {
            // no app to share with
        }
    }
}
