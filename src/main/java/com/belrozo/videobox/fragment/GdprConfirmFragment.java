/*
 * Shows the GDPR prompt as a dialog the user cannot cancel, with its type, request code, title and
 * message carried in the arguments. Agreeing or finally refusing is reported through confirmGDPR,
 * together with the personal meeting API info. A refusal of the join prompt replaces this dialog
 * with a cannot-join prompt of the same request code and message. Only that second refusal, or a
 * refusal outside a ZMActivity, reports false.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The privacy (GDPR) confirmation asked for when joining: type 0 is the sign-in notice, type 1 asks
 * to agree before joining, type 2 says the meeting cannot be joined without agreeing.
 */
public class GdprConfirmFragment extends BaseDialogFragment {
    private static final String TAG = GdprConfirmFragment.class.getName();
    private static final String ARG_TYPE = "type";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Type values stored under ARG_TYPE; onCreateDialog picks the default title and the buttons
     * from them.
     */
    public static final int TYPE_SIGN_IN = 0;
    public static final int TYPE_JOIN_MEETING = 1;
    public static final int TYPE_CANNOT_JOIN_MEETING = 2;

    /**
     * Returns null when nothing is under TAG or the fragment there is of another class.
     */
    @Nullable
    public static GdprConfirmFragment findFragment(@NonNull FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        return fragment instanceof GdprConfirmFragment ? (GdprConfirmFragment) fragment : null;
    }

    /**
     * Title and message may be null; onCreateDialog then falls back to a title chosen by type and
     * shows no message.
     */
    public static void showDialog(@NonNull ZMActivity activity, int type, int requestCode,
                                  @Nullable String title, @Nullable String message) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        GdprConfirmFragment fragment = new GdprConfirmFragment();
        fragment.setArguments(args);
        fragment.setCancelable(false);
        fragment.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments();
        if (context == null || args == null) {
            return createEmptyDialog();
        }
        // A missing type reads as the sign-in notice.
        final int type = args.getInt(ARG_TYPE, TYPE_SIGN_IN);
        String title = args.getString(ARG_TITLE);
        String message = args.getString(ARG_MESSAGE);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        // An explicit title wins; otherwise the type picks one. For example, type 2 with a null
        // title shows the cannot-join title, and any unknown type shows the sign-in title.
        if (!StringUtils.isEmptyOrNull(title)) {
            builder.setTitle(title);
        } else if (type == TYPE_JOIN_MEETING) {
            builder.setTitle(R.string.zm_msg_gdrp_new_user_join_meeting_41396);
        } else if (type == TYPE_CANNOT_JOIN_MEETING) {
            builder.setTitle(R.string.zm_msg_cannot_join_meeting_41396);
        } else {
            builder.setTitle(R.string.zm_title_gdpr_sing_in_41396);
        }
        // An empty or null message leaves the dialog with a title only.
        if (!StringUtils.isEmptyOrNull(message)) {
            builder.setMessage(message);
        }
        // The sign-in notice only has Continue, which closes it without reporting anything to the
        // engine. Types 1 and 2 ask to agree or disagree.
        if (type == TYPE_SIGN_IN) {
            builder.setPositiveButton(R.string.zm_btn_continue, (dialog, which) -> dismiss());
        } else {
            builder.setPositiveButton(R.string.zm_btn_agree_41396, (dialog, which) -> onAgree());
            builder.setNegativeButton(R.string.zm_btn_disagree_41396, (dialog, which) -> onDisagree(type, message));
        }
        return builder.create();
    }

    /**
     * Reports consent first, then closes the dialog.
     */
    private void onAgree() {
        control().confirmGDPR(confInstInfo(), true);
        dismiss();
    }

    /** A first refusal to join shows the cannot-join prompt; refusing it too records the refusal. */
    private void onDisagree(int type, @Nullable String message) {
        // The activity is captured before the dialog is removed, because a removed fragment may no
        // longer be attached to it.
        FragmentActivity activity = getActivity();
        // Removes this dialog at once instead of in a later transaction, so the fragment manager
        // no longer holds it under TAG when the follow-up dialog is shown.
        dismissNow();
        if (type == TYPE_JOIN_MEETING && activity instanceof ZMActivity) {
            // The follow-up keeps this dialog's request code and message but takes the cannot-join
            // string as its title. Refusing that one takes the path below.
            showDialog((ZMActivity) activity, TYPE_CANNOT_JOIN_MEETING, getRequestCode(),
                    activity.getString(R.string.zm_msg_cannot_join_meeting_41396), message);
            return;
        }
        // Reached for a type 2 refusal, or for a type 1 refusal when the activity is not a
        // ZMActivity.
        control().confirmGDPR(confInstInfo(), false);
    }

    /**
     * Returns 0 when there are no arguments or no request code.
     */
    public int getRequestCode() {
        Bundle args = getArguments();
        return args == null ? 0 : args.getInt(ARG_REQUEST_CODE, 0);
    }

    @NonNull
    private static MeetingControl control() {
        // The conference event bus, typed as MeetingControl, which takes the GDPR answer.
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus();
    }

    @NonNull
    private static ConfInstInfo confInstInfo() {
        // The meeting API info that accompanies each confirmGDPR call.
        return PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.INSTANCE);
    }
}
