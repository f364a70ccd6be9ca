/*
 * Handles the actions on numbers shown in chat. A plain number click dials it. A meeting action
 * item chooses join, dial, copy or text by its action code. joinMeeting and startMeeting need a
 * positive meeting number and pass it on to AlterHostUtils, or to the conf app when a password is
 * given. A null fragment, context or activity ends the action quietly or is passed on as null. The
 * class keeps no state, and its helpers are static.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MeetingActionItem;

/**
 * Handles the meeting and phone numbers in chat messages: joining or starting the meeting of a number, dialing,
 * copying or texting a number.
 */
public class MeetingNoMenuItemHelper implements FileDisplayCallback {

    @Override
    public void onNumberClick(@NonNull Fragment fragment, @NonNull String number) {
        dial(fragment.getContext(), number);
    }

    @Override
    public void onMeetingActionClick(@NonNull Fragment fragment, @Nullable MeetingActionItem item,
            @NonNull String meetingNumber) {
        if (item == null) {
            return;
        }
        Context context = fragment.getContext();
        // The switch reads these action codes: 0 joins, 1 dials, 2 copies the number and shows a
        // toast only when the copy reports success, and 3 opens a text-message composer. Any other
        // code does nothing.
        switch (item.getAction()) {
            case 0:
                // With an empty password, joinMeeting always takes the AlterHostUtils branch.
                joinMeeting(fragment, meetingNumber, "", "");
                break;
            case 1:
                dial(context, meetingNumber);
                break;
            case 2:
                if (ZmMimeTypeUtils.copyText(context, meetingNumber)) {
                    ToastUtils.showToast(R.string.zm_lbl_copy_to_clipboard);
                }
                break;
            case 3:
                if (context != null) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + PbxUtils.toDialNumber(meetingNumber)));
                    ActivityUtils.safeStartActivityFromContext(context, intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void joinMeeting(@Nullable Fragment fragment, @Nullable String meetingNumber, @Nullable String screenName,
            @Nullable String password) {
        // parseNumber returns 0 for null, empty or non-numeric text, so this single test rejects
        // all of them. For example, "123-456 789" becomes 123456789, but "abc" becomes 0.
        long number = parseNumber(meetingNumber);
        if (number <= 0) {
            return;
        }
        // With no password, the join goes through AlterHostUtils with the fragment's ZMActivity,
        // which may be null. With a password, the conf app joins directly by number and password.
        if (StringUtils.isEmptyOrNull(password)) {
            AlterHostUtils.joinMeeting(number, activityOf(fragment));
        } else {
            ZmPTApp.getInstance().getConfApp().joinMeetingByNumber(number, password);
        }
    }

    @Override
    public void startMeeting(@Nullable Fragment fragment, long meetingNumber, @Nullable String screenName,
            @Nullable String password) {
        if (meetingNumber <= 0) {
            return;
        }
        AlterHostUtils.startMeeting(meetingNumber, activityOf(fragment));
    }

    @Override
    public void onRequestPermissionsResult(@Nullable Fragment fragment, int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
    }

    @Nullable
    private static ZMActivity activityOf(@Nullable Fragment fragment) {
        // This is null when the fragment is null, has no activity, or its activity is not a
        // ZMActivity.
        FragmentActivity activity = fragment == null ? null : fragment.getActivity();
        return activity instanceof ZMActivity ? (ZMActivity) activity : null;
    }

    private static long parseNumber(@Nullable String meetingNumber) {
        if (StringUtils.isEmptyOrNull(meetingNumber)) {
            return 0;
        }
        try {
            // Only dashes and spaces are stripped. Any other separator, or a value too large for a
            // long, makes the parse fail and returns 0. A leading minus is stripped as well, so
            // "-5" parses as 5.
            return Long.parseLong(meetingNumber.replace("-", "").replace(" ", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void dial(@Nullable Context context, @NonNull String number) {
        if (context == null) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        ActivityUtils.safeStartActivityFromContext(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PbxUtils.toDialNumber(number))));
    }
}
