/*
 * Shows a confirmation dialog that posts a meeting card to a chat when OK is pressed.
 * showMeetingCardDialog packs the message id, selected jid, session name, group flag and request
 * code into the fragment arguments. onCreateDialog reads them back into fields and shows the
 * session name as the dialog message. The OK listener calls sendMeetCard, which builds a
 * MeetCardPostRequestInfo, hands it to ZoomMessenger and then publishes a copy of the arguments as
 * a fragment result. Because the fields are only filled in onCreateDialog, sendMeetCard depends on
 * that method having run first.
 */
package us.zoom.zimmsg.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * This dialog is used by Meeting Card. It posts the meeting card when user
 * click
 * 1. "OK" button => Post meeting card
 * 2. "Cancel" or outside touch area => Nothing happens
 */
public class Meeting2ChatDialogFragment extends BaseDialogFragment {

    /**
     * Public so that a receiver of the fragment result can read the request code back out of the
     * copied arguments.
     */
    public static final String REQUEST_CODE_KEY = "request_code";

    private static final String MESSAGE_ID_KEY = "message_id";
    private static final String SELECTED_JID_KEY = "selected_jid";
    private static final String SELECTED_SESSION_NAME_KEY = "selected_session_name";
    private static final String IS_GROUP_KEY = "is_group";

    /**
     * The four fields below stay null or false until onCreateDialog reads the arguments, so an
     * empty messageId makes sendMeetCard return without posting.
     */
    @Nullable
    private String messageId;

    @Nullable
    private String selectedJid;

    @Nullable
    private String selectedSessionName;

    private boolean isGroup;

    public Meeting2ChatDialogFragment() {
        // Back press dismisses the dialog without posting anything.
        setCancelable(true);
    }

    /**
     * send a meeting card
     */
    private void sendMeetCard() {
        // With no message id, neither the request nor the fragment result is sent.
        if (StringUtils.isEmptyOrNull(messageId)) {
            return;
        }

        // If there is no messenger, the post is silently dropped.
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        PTAppProtos.MeetCardPostRequestInfo.Builder meetCardRequestBuilder = PTAppProtos.MeetCardPostRequestInfo.newBuilder();
        // The jid "share_meeting_to_chat_jid" selects post type 1, with the session name as the
        // new MUC name. Any other jid uses post type 2 into the chat given by selectedJid.
        if (StringUtils.isSameString(selectedJid, "share_meeting_to_chat_jid")) {
            // In this branch an empty session name cancels the post entirely.
            if (StringUtils.isEmptyOrNull(selectedSessionName)) {
                return;
            }
            meetCardRequestBuilder.setPostType(1);
            meetCardRequestBuilder.setNewMucName(selectedSessionName);
        } else {
            meetCardRequestBuilder.setPostType(2);
            // isGroup decides which request field carries the jid; only one of the group or peer
            // fields is ever set.
            if (isGroup) {
                meetCardRequestBuilder.setSelectGroupJid(selectedJid);
            } else {
                meetCardRequestBuilder.setSelectPeerJid(selectedJid);
            }
        }
        meetCardRequestBuilder.setMeetCardMsgId(messageId);
        zoomMessenger.meetingCardPostChannel(meetCardRequestBuilder.build());

        // The result is published only after the post call. If no manager is returned, the card is
        // still posted but no listener hears about it.
        FragmentManager fragmentManager = getFragmentManagerByType(1);
        if (fragmentManager != null) {
            // A non-empty messageId implies that the arguments existed in onCreateDialog. The
            // copied bundle therefore carries every key, including REQUEST_CODE_KEY.
            Bundle result = new Bundle(getArguments());
            fragmentManager.setFragmentResult("tablet_select_session_fragment_route", result);
        }
    }

    public static void showMeetingCardDialog(@Nullable FragmentManager fragmentManager,
                                             int requestCode,
                                             @Nullable String messageId,
                                             @Nullable String selectedJid,
                                             @Nullable String selectedSessionName,
                                             boolean isGroup) {
        // With a null manager, nothing is shown.
        if (fragmentManager == null) {
            return;
        }

        Meeting2ChatDialogFragment fragment = new Meeting2ChatDialogFragment();

        Bundle args = BundleUtils.createBundle(MESSAGE_ID_KEY, messageId, SELECTED_JID_KEY, selectedJid);
        args.putString(SELECTED_SESSION_NAME_KEY, selectedSessionName);
        args.putBoolean(IS_GROUP_KEY, isGroup);
        args.putInt(REQUEST_CODE_KEY, requestCode);
        fragment.setArguments(args);
        fragment.show(fragmentManager, Meeting2ChatDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity == null) {
            // The empty dialog path leaves every field unset, so nothing can be posted from it.
            return createEmptyDialog();
        }

        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }

        // The fields are re-read from the arguments on every creation, so they come back after the
        // fragment is recreated.
        messageId = args.getString(MESSAGE_ID_KEY);
        selectedJid = args.getString(SELECTED_JID_KEY);
        selectedSessionName = args.getString(SELECTED_SESSION_NAME_KEY);
        isGroup = args.getBoolean(IS_GROUP_KEY);

        Dialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setTitle((CharSequence) getResources().getString(R.string.zm_lbl_meeting2chat_dialog_title_post_to_283901))
                .setMessage(selectedSessionName)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendMeetCard();
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {

                    // Empty on purpose: the dialog closes and nothing is posted.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        // Touching outside cancels the dialog just as Cancel does.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
