package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The entry other parts of the app (notifications, the SDK) send their actions to
 * (IntegrationActions); it acts on the intent and closes. Returning to the meeting brings the
 * meeting screen back to the front.
 */
public class IntegrationActivity extends ZMActivity {

    private static final String TAG = "IntegrationActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        finish();
    }

    private void handleIntent(@Nullable Intent intent) {
        String action = intent == null ? null : intent.getAction();
        LogHelper.info(TAG, "handleIntent action=" + action);
        if (IntegrationActions.returnToConf.equals(action)) {
            AudioStateHelper.returnToConf(this, true);
        } else if (IntegrationActions.acceptCall.equals(action)) {
            byte[] invitation = intent.getByteArrayExtra(EXTRA_INVITATION);
            if (invitation != null) {
                acceptCallImpl(invitation);
            }
        } else if (IntegrationActions.declineCall.equals(action)) {
            byte[] invitation = intent.getByteArrayExtra(EXTRA_INVITATION);
            if (invitation != null) {
                declineCallImpl(invitation);
            }
        }
    }

    private static final String EXTRA_INVITATION = "invitation";

    /** Answers the incoming meeting call (the app joins the calling meeting). */
    public static void acceptNewIncomingCall(@NonNull Context context, @NonNull PTAppProtos.InvitationItem item) {
        startForInvitation(context, IntegrationActions.acceptCall, item);
    }

    /** Turns the incoming meeting call down. */
    public static void declineNewIncomingCall(@NonNull Context context, @NonNull PTAppProtos.InvitationItem item) {
        startForInvitation(context, IntegrationActions.declineCall, item);
    }

    private static void startForInvitation(@NonNull Context context, @NonNull String action,
            @NonNull PTAppProtos.InvitationItem item) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_INVITATION, item.toByteArray());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static native void acceptCallImpl(@NonNull byte[] invitation);

    private static native void declineCallImpl(@NonNull byte[] invitation);
}
