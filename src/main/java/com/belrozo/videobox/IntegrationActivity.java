/*
 * Routes actions to the right screen or call handling without any UI of its own. Static helpers
 * build an intent carrying one IntegrationActions action and its extras, then start it, adding
 * FLAG_ACTIVITY_NEW_TASK from a non-Activity context. onCreate or onNewIntent dispatches that
 * action in handleIntent and then finishes. Meeting call invitations travel as serialized
 * InvitationItem bytes and go to native accept or decline code. Phone numbers start a SIP call or
 * open the SMS composer. Other actions open the SMS session list, the call history, or return to
 * the meeting; unknown or null actions are only logged.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.view.sip.PhonePBXHistoryFragment;
import com.belrozo.videobox.view.sip.sms.PhonePBXSMSSessionsFragment;

import java.util.ArrayList;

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
        // The activity finishes right after dispatch, whatever the action was.
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives the new intent here; it is dispatched and the activity closes
        // again.
        handleIntent(intent);
        finish();
    }

    private void handleIntent(@Nullable Intent intent) {
        // equals is called on the constants, so a null action matches no branch without throwing;
        // a non-null action also implies a non-null intent for the branches below.
        String action = intent == null ? null : intent.getAction();
        LogHelper.info(TAG, "handleIntent action=" + action);
        if (IntegrationActions.returnToConf.equals(action)) {
            AudioStateHelper.returnToConf(this, true);
        } else if (IntegrationActions.acceptCall.equals(action)) {
            // An invitation without the byte extra is skipped silently.
            byte[] invitation = intent.getByteArrayExtra(EXTRA_INVITATION);
            if (invitation != null) {
                acceptCallImpl(invitation);
            }
        } else if (IntegrationActions.declineCall.equals(action)) {
            byte[] invitation = intent.getByteArrayExtra(EXTRA_INVITATION);
            if (invitation != null) {
                declineCallImpl(invitation);
            }
        } else if (IntegrationActions.sipCallFromSchema.equals(action)) {
            CmmSIPCallManager manager = CmmSIPCallManager.getInstance();
            // The number goes to createCallBean as read from the intent, and is null when the
            // extra is absent.
            manager.startCall(manager.createCallBean(intent.getStringExtra(EXTRA_PHONE_NUMBER), null, null));
        } else if (IntegrationActions.pbxNewSmsFromSchema.equals(action)) {
            String toNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
            if (toNumber != null) {
                ArrayList<String> toNumbers = new ArrayList<>();
                // The SMS screen takes a list, so the single number is wrapped in one.
                toNumbers.add(toNumber);
                PBXSMSActivity.showAsToNumbers(this, toNumbers);
            }
        } else if (IntegrationActions.pbxNewSmsHistoryFromSchema.equals(action)) {
            // Both history screens open inside SimpleActivity by fragment class name, with no
            // arguments.
            SimpleActivity.show(this, PhonePBXSMSSessionsFragment.class.getName(), null, 0);
        } else if (IntegrationActions.pbxHistoryFromSchema.equals(action)) {
            SimpleActivity.show(this, PhonePBXHistoryFragment.class.getName(), null, 0);
        }
    }

    /**
     * Extra keys shared by the static starters and handleIntent.
     */
    private static final String EXTRA_INVITATION = "invitation";
    private static final String EXTRA_PHONE_NUMBER = "phone_number";

    /** Calls the phone number an address (a phone link) named, over the phone system. */
    public static void showSIPCallFromSchema(@NonNull Context context, @Nullable String phoneNumber, int action) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.sipCallFromSchema);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        // Only the phone number travels in the intent; the call starts when handleIntent runs.
        start(context, intent);
    }

    /** Opens a new SMS conversation to the number an SMS address named. */
    public static void showPBXNewSMSFromSchema(@NonNull Context context, @NonNull PhoneProtos.CmmPBXUrlActionSMSParamProto param) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.pbxNewSmsFromSchema);
        // The recipient comes from the parsed SMS link parameters.
        intent.putExtra(EXTRA_PHONE_NUMBER, param.getToNumber());
        start(context, intent);
    }

    /** Opens the list of the user's SMS conversations. */
    public static void showPBXSMSHistoryFromSchema(@NonNull Context context) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.pbxNewSmsHistoryFromSchema);
        start(context, intent);
    }

    /** Opens the phone system's call history. */
    public static void showPBXHistoryFromSchema(@NonNull Context context, boolean fromSchema) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.pbxHistoryFromSchema);
        start(context, intent);
    }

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
        // The protobuf is serialized to bytes so it fits in an intent extra, and the native code
        // receives those bytes as they are.
        intent.putExtra(EXTRA_INVITATION, item.toByteArray());
        start(context, intent);
    }

    private static void start(@NonNull Context context, @NonNull Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Receives the serialized InvitationItem bytes exactly as they were put into the intent.
     */
    private static native void acceptCallImpl(@NonNull byte[] invitation);

    private static native void declineCallImpl(@NonNull byte[] invitation);
}
