package com.belrozo.videobox.confapp.meeting.confhelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * What the app-rating prompt reads of the meeting that just ended: the engine's quality score and
 * how long it lasted, and the key under which good meetings are counted (one count per app version).
 */
public class ZoomRateHelper {

    private static final String GOOD_QUALITY_MEETING_TIMES = "good_quality_meeting_times_";

    public int getMeetingScore() {
        return getMeetingScoreImpl();
    }

    public int getMeetingElapsedMinute() {
        return getMeetingElapsedMinuteImpl();
    }

    @NonNull
    public static String getGoodQualityMeetingTimesKey(@NonNull Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return GOOD_QUALITY_MEETING_TIMES + version;
    }

    /** Opens this app's page in the Play Store app, or in the browser when no store app is there. */
    public static void launchGooglePlayAppDetail(@NonNull Activity activity) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    private native int getMeetingScoreImpl();

    private native int getMeetingElapsedMinuteImpl();
}
