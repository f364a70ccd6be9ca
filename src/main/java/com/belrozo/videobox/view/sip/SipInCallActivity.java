package com.belrozo.videobox.view.sip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The phone in-call screen of a plain SIP phone system (the PSI and Mitel systems have their own).
 */
public class SipInCallActivity extends SipInCallBaseActivity {

    /** Brings the in-call screen to the front; from outside an activity (a service) it opens in a new task. */
    public static void show(@NonNull Context context) {
        Intent intent = new Intent(context, SipInCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
