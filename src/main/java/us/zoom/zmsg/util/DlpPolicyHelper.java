/*
 * Checks chat text against the account's DLP policy through the messenger and shows a block or
 * confirm dialog based on the matched policy's action type. It also builds DLP policy event
 * records and commits them back to the messenger. Every method first gets the ZoomMessenger from
 * the given MessengerInstance, and when it is absent the method does nothing or returns null,
 * false or 0. A typical flow checks the content, reacts with a dialog, then builds an event with
 * buildDlpPolicyEvent and commits it through one of the commit methods. Each commit method sets
 * one field on that builder before building it.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class DlpPolicyHelper {

    /**
     * Sends the content to the messenger together with the account's policy rule id, which is read
     * fresh on every call. Returns null when no messenger is available, so callers must read null
     * as "no verdict".
     */
    @Nullable
    public static IMProtos.DlpPolicyCheckResult checkDlpPolicy(@NonNull String content, @NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        return zoomMessenger.checkDlpPolicy(content, zoomMessenger.getDlpAccountPolicyRuleId());
    }

    /**
     * Same as the five-argument form with isForward set to false, so the non-forward texts are
     * used.
     */
    public static boolean handleDlpPolicy(@NonNull ZMActivity activity, @NonNull String content, @NonNull MessengerInstance messengerInstance, @NonNull DialogInterface.OnClickListener positiveListener) {
        return handleDlpPolicy(activity, content, messengerInstance, positiveListener, false);
    }

    /**
     * Returns true when a dialog was shown, telling the caller to stop its own send. It returns
     * false for no match, a missing policy or any action type other than 2 or 3, and the caller
     * then goes on. For type 2 the actual send must happen inside positiveListener, which runs
     * from the prompt's button. For example, type 3 with isForward true shows the forward-block
     * title and message and returns true.
     */
    public static boolean handleDlpPolicy(@NonNull ZMActivity activity, @NonNull String content, @NonNull MessengerInstance messengerInstance, @NonNull DialogInterface.OnClickListener positiveListener, boolean isForward) {
        IMProtos.DlpPolicyCheckResult result = checkDlpPolicy(content, messengerInstance);
        if (result != null && result.getResult()) {
            IMProtos.DlpPolicy policy = result.getPolicy();
            // A match without a policy is treated like no match, so the content goes through.
            if (policy == null) {
                return false;
            }
            int actionType = policy.getActionType();
            // Action type 3 blocks the message, action type 2 asks the user to confirm.
            if (3 == actionType) {
                // isForward switches both the message and the title to their forward variants
                // together.
                DialogFragmentHelper dialog = DialogFragmentHelper.newInstance(activity.getString(isForward ? R.string.zm_mm_lbl_dlp_user_action_forward_block_dialog_message_716238 : R.string.zm_mm_lbl_dlp_user_action_block_dialog_message_341192), activity.getString(isForward ? R.string.zm_mm_lbl_dlp_user_action_forward_block_dialog_title_716238 : R.string.zm_mm_lbl_dlp_user_action_block_dialog_title_216991));
                dialog.setPositiveButton(R.string.zm_btn_ok);
                // Uses the same fragment tag as showDlpBlockDialogAndCommit.
                dialog.show(activity.getSupportFragmentManager(), "dlp_user_action_block");
                return true;
            } else if (2 == actionType) {
                // Passes no negative listener, so cancelling runs no caller code.
                showDlpPromptDialog(activity, policy.getPolicyName(), positiveListener, null, isForward);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when context is null, sessionId is null or empty, or no messenger exists.
     * Otherwise it returns an unbuilt builder stamped with the current wall-clock time in
     * milliseconds. The caller later sets the user action type or message id and commits it. The
     * recipient text is the group display name for groups, or "" if the group is unknown. For
     * one-to-one chats it is the buddy's display name plus the email in parentheses.
     */
    @Deprecated
    @Nullable
    public static IMProtos.DlpPolicyEvent.Builder buildDlpPolicyEvent(@Nullable Context context, @NonNull String policyId, @Nullable String content, @Nullable String keyword, @Nullable String sessionId, boolean isGroup, @NonNull MessengerInstance messengerInstance) {
        String recipient;
        if (context == null) {
            return null;
        }
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        IMProtos.DlpPolicyEvent.Builder builder = IMProtos.DlpPolicyEvent.newBuilder();
        builder.setPolicyID(policyId);
        builder.setContent(content);
        builder.setKeyword(keyword);
        builder.setViolateTime(System.currentTimeMillis());
        builder.setMsgTo(sessionId);
        builder.setServerTime(0L);
        if (isGroup) {
            ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
            recipient = groupById != null ? groupById.getGroupDisplayName(context) : "";
        } else {
            ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(sessionId);
            String email = buddyWithJID != null ? buddyWithJID.getEmail() : "";
            String displayName = BuddyNameHelper.getBuddyDisplayName(buddyWithJID);
            // With display name "Ann" and a non-empty email E, this gives "Ann(E)". With an empty
            // or missing email it gives just "Ann".
            String nameWithEmail = !StringUtils.isEmptyOrNull(email) ? displayName + "(" + email + ")" : displayName;
            recipient = nameWithEmail;
        }
        builder.setRecipient(recipient);
        // The group type string is "groupchat" for groups and "zmsg" otherwise.
        builder.setMsgGroupType(isGroup ? "groupchat" : "zmsg");
        return builder;
    }

    /**
     * Always passes isForward false, so only the plain block title is shown and the share-block
     * title given as the forward title is never used.
     */
    @Deprecated
    public static void commitDlpBlockEvent(@NonNull ZMActivity activity, @Nullable IMProtos.DlpPolicyEvent.Builder builder, @NonNull String message, @NonNull MessengerInstance messengerInstance) {
        showDlpBlockDialogAndCommit(R.string.zm_mm_lbl_dlp_user_action_share_block_dialog_title_341192, R.string.zm_mm_lbl_dlp_user_action_block_dialog_title_216991, activity, builder, message, false, messengerInstance);
    }

    /**
     * Like commitDlpBlockEvent but honours isForward. A forward pairs the share-block title with
     * the forward-block message.
     */
    @Deprecated
    public static void showDlpShareBlockDialog(@NonNull ZMActivity activity, @Nullable IMProtos.DlpPolicyEvent.Builder builder, @NonNull String message, boolean isForward, @NonNull MessengerInstance messengerInstance) {
        showDlpBlockDialogAndCommit(R.string.zm_mm_lbl_dlp_user_action_share_block_dialog_title_341192, R.string.zm_mm_lbl_dlp_user_action_block_dialog_title_216991, activity, builder, message, isForward, messengerInstance);
    }

    /**
     * Nothing is shown or committed without a messenger. The dialog is shown first, and the event
     * is committed only when a builder is given, with user action type 4.
     */
    public static void showDlpBlockDialogAndCommit(@StringRes int forwardTitleRes, @StringRes int titleRes, @NonNull ZMActivity activity, @Nullable IMProtos.DlpPolicyEvent.Builder builder, @NonNull String message, boolean isForward, @NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger != null) {
            DialogFragmentHelper dialog = DialogFragmentHelper.newInstance(activity.getString(isForward ? R.string.zm_mm_lbl_dlp_user_action_forward_block_dialog_message_716238 : R.string.zm_mm_lbl_dlp_user_action_block_dialog_message_341192), activity.getString(isForward ? forwardTitleRes : titleRes));
            dialog.setPositiveButton(R.string.zm_btn_ok);
            dialog.show(activity.getSupportFragmentManager(), "dlp_user_action_block");
            if (builder != null) {
                builder.setUserActionType(4);
                zoomMessenger.commitDlpEvent(builder.build());
            }
        }
    }

    /**
     * Commits the event with user action type 3.
     */
    @Deprecated
    public static void commitDlpDefaultActionEvent(@NonNull IMProtos.DlpPolicyEvent.Builder builder, @NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger != null) {
            builder.setUserActionType(3);
            zoomMessenger.commitDlpEvent(builder.build());
        }
    }

    /**
     * Commits with whatever action type the caller passes. No range check is made, and the builder
     * is changed in place before building.
     */
    public static void commitDlpUserAction(@NonNull IMProtos.DlpPolicyEvent.Builder builder, @NonNull MessengerInstance messengerInstance, int actionType) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        builder.setUserActionType(actionType);
        zoomMessenger.commitDlpEvent(builder.build());
    }

    /**
     * Sets only the message id and leaves the user action type as the builder already holds it. It
     * is skipped when messageId is null or empty or the messenger is missing.
     */
    @Deprecated
    public static void commitDlpMessageEvent(@NonNull IMProtos.DlpPolicyEvent.Builder builder, @Nullable String messageId, @NonNull MessengerInstance messengerInstance) {
        if (!StringUtils.isEmptyOrNull(messageId)) {
            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (zoomMessenger != null) {
                builder.setMessageID(messageId);
                zoomMessenger.commitDlpEvent(builder.build());
            }
        }
    }

    /**
     * Defaults isForward to false, which gives the plain title and the Send button.
     */
    public static void showDlpPromptDialog(@NonNull ZMActivity activity, @NonNull String policyName, @NonNull DialogInterface.OnClickListener positiveListener, @Nullable DialogInterface.OnClickListener negativeListener) {
        showDlpPromptDialog(activity, policyName, positiveListener, negativeListener, false);
    }

    /**
     * Fills in the standard resources: the forward title and Forward button for forwards, the
     * prompt title and Send button otherwise.
     */
    public static void showDlpPromptDialog(@NonNull ZMActivity activity, @NonNull String policyName, @NonNull DialogInterface.OnClickListener positiveListener, @Nullable DialogInterface.OnClickListener negativeListener, boolean isForward) {
        showDlpPromptDialog(R.string.zm_mm_lbl_dlp_user_action_forward_prompt_dialog_title_716238, R.string.zm_mm_lbl_dlp_user_action_prompt_dialog_title_216991, R.string.zm_btn_forward_716238, R.string.zm_btn_send, activity, policyName, positiveListener, negativeListener, isForward);
    }

    public static void showDlpPromptDialog(@StringRes int forwardTitleRes, @StringRes int titleRes, @StringRes int forwardButtonRes, @StringRes int buttonRes, @NonNull ZMActivity activity, @NonNull String policyName, @NonNull DialogInterface.OnClickListener positiveListener, @NonNull DialogInterface.OnClickListener negativeListener, boolean isForward) {
        // For a forward the share prompt message replaces the plain prompt message. The title and
        // positive button also follow isForward, and the negative button is always Cancel.
        int messageRes = R.string.zm_mm_lbl_dlp_user_action_prompt_dialog_message_341192;
        if (isForward) {
            messageRes = R.string.zm_mm_lbl_dlp_user_action_share_prompt_dialog_message_341192;
        }
        DialogUtils.showDialog(activity, activity.getString(isForward ? forwardTitleRes : titleRes), activity.getString(messageRes), isForward ? forwardButtonRes : buttonRes, R.string.zm_btn_cancel, true, positiveListener, negativeListener);
    }

    /**
     * Returns 0 when there is no messenger, no match or no policy, so 0 stands for "no action".
     * Otherwise it returns the policy's raw action type, such as 2 or 3 as handled in
     * handleDlpPolicy.
     */
    public static int getDlpActionType(@NonNull String content, @NonNull MessengerInstance messengerInstance) {
        IMProtos.DlpPolicyCheckResult result = checkDlpPolicy(content, messengerInstance);
        if (result == null || !result.getResult()) {
            return 0;
        }
        IMProtos.DlpPolicy policy = result.getPolicy();
        if (policy == null) {
            return 0;
        }
        return policy.getActionType();
    }
}
