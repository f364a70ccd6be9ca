package us.zoom.internal.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Shows a customized disclaimer the engine asks the SDK to show (type 1: before login, type 2:
 * before joining a meeting) and passes the user's answer on: for the login disclaimer to the login
 * app, for the join disclaimer by leaving the meeting when the user disagrees.
 */
public class PrivacyDisclaimerActivity extends ZMActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_TYPE = "type";

    /** Type of the disclaimer shown before login. */
    private static final int TYPE_LOGIN = 1;

    public static void startActivity(@Nullable Context context, @Nullable CustomizeInfo info) {
        if (context == null || info == null || info.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PrivacyDisclaimerActivity.class);
        intent.putExtra(EXTRA_TITLE, info.getTitle());
        intent.putExtra(EXTRA_DESCRIPTION, info.getDescription());
        intent.putExtra(EXTRA_TYPE, info.getType());
        // Started from the application context, so it needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final int type = intent.getIntExtra(EXTRA_TYPE, 0);
        new ZMAlertDialog.Builder(this)
                .setTitle(intent.getStringExtra(EXTRA_TITLE))
                .setMessage(intent.getStringExtra(EXTRA_DESCRIPTION))
                .setCancelable(false)
                .setPositiveButton(R.string.zm_btn_agree_41396, (dialog, which) -> onAnswer(type, true))
                .setNegativeButton(R.string.zm_btn_disagree_41396, (dialog, which) -> onAnswer(type, false))
                .create()
                .show();
    }

    private void onAnswer(int type, boolean agree) {
        if (type == TYPE_LOGIN) {
            if (agree) {
                ZmPTApp.getInstance().getLoginApp().userAgreeLoginDisclaimer();
            } else {
                ZmPTApp.getInstance().getLoginApp().userDisagreeLoginDisclaimer();
            }
        } else if (!agree) {
            ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(false);
        }
        finish();
    }
}
