package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

/**
 * Takes a join URL (the one MeetingServiceImpl builds from the join parameters, a scanned link, or
 * the call to switch to), hands it to the meeting engine and opens the meeting screen the app set
 * (SdkConfManager). It shows nothing itself and finishes at once.
 */
public class JoinByURLActivity extends Activity {
    private static final String TAG = "JoinByURLActivity";

    /** Leaves for the call behind urlAction; the meeting the caller left stays left. */
    public static void switchCallTo(Context context, String urlAction, String screenName, boolean confidence,
        boolean isReminder, long meetingNum) {
        if (context == null || StringUtils.isEmptyOrNull(urlAction)) {
            return;
        }
        LogHelper.info(TAG, "switchCallTo meetingNum=" + meetingNum);
        Intent intent = new Intent(context, JoinByURLActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(urlAction));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent == null ? null : intent.getData();
        if (uri != null && ZmPTApp.getInstance().getSdkApp().handleZoomWebUrl(uri.toString())) {
            Intent conf = new Intent(this, SdkConfManager.getInstance().getConfActivityImplClass());
            conf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(conf);
        } else {
            LogHelper.error(TAG, "the engine did not take the join URL");
        }
        finish();
    }
}
