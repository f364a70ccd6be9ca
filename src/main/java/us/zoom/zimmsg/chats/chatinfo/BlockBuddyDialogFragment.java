/*
 * Shows a confirmation dialog that asks whether to block one contact and, on the positive button,
 * blocks that contact through the messenger. showBlockBuddyDialog packs the contact info into the
 * fragment arguments, and onCreateDialog reads it back to build the title and message. The click
 * handler reads the arguments again rather than capturing them, and it checks the messenger's
 * state only at the moment of the click.
 */
package us.zoom.zimmsg.chats.chatinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class BlockBuddyDialogFragment extends BaseDialogFragment {

    private static final String ADDR_BOOK_ITEM_KEY = "addrBookItem";

    /**
     * Returns without showing anything when either argument is null, so callers need no null
     * checks of their own.
     */
    public static void showBlockBuddyDialog(@Nullable FragmentManager fragmentManager, @Nullable ZmBuddyMetaInfo buddyMetaInfo) {
        if (buddyMetaInfo == null || fragmentManager == null) {
            return;
        }
        Bundle args = new Bundle();
        // The contact info travels as a Serializable argument, so it is restored from the same key
        // when the fragment is recreated.
        args.putSerializable(ADDR_BOOK_ITEM_KEY, buddyMetaInfo);
        BlockBuddyDialogFragment blockBuddyDialog = new BlockBuddyDialogFragment();
        blockBuddyDialog.setArguments(args);
        blockBuddyDialog.show(fragmentManager, BlockBuddyDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        FragmentActivity activity = getActivity();
        // Without arguments or an attached activity, an empty dialog is returned, because
        // onCreateDialog must not return null.
        if (arguments == null || activity == null) {
            return createEmptyDialog();
        }
        final ZmBuddyMetaInfo buddyMetaInfo = (ZmBuddyMetaInfo) arguments.getSerializable(ADDR_BOOK_ITEM_KEY);
        if (buddyMetaInfo == null) {
            return createEmptyDialog();
        }
        Dialog dialog = new ZMAlertDialog.Builder(activity)
            .setTitle(getString(R.string.zm_alert_block_confirm_title_127965, buddyMetaInfo.getScreenName()))
            .setMessage(getString(R.string.zm_alert_block_confirm_msg_127965, buddyMetaInfo.getScreenName(), buddyMetaInfo.getScreenName()))
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .setPositiveButton(R.string.zm_btn_block, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // By the time the button is pressed the fragment may already be detached, so
                    // each dependency is checked again here.
                    if (getActivity() == null) {
                        return;
                    }
                    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                    if (zoomMessenger == null) {
                        return;
                    }
                    final Bundle arguments = getArguments();
                    if (arguments == null) {
                        return;
                    }
                    final ZmBuddyMetaInfo buddyMetaInfo = (ZmBuddyMetaInfo) arguments.getSerializable(ADDR_BOOK_ITEM_KEY);
                    if (buddyMetaInfo == null) {
                        return;
                    }
                    // The connection state is read before the block check, but it is only acted on
                    // after it.
                    boolean isConnectionGood = zoomMessenger.isConnectionGood();
                    String jid = buddyMetaInfo.getJid();
                    // A contact who is already blocked is skipped silently, so repeat taps send no
                    // second request and show no error toast.
                    if (zoomMessenger.blockUserIsBlocked(jid)) {
                        return;
                    }
                    if (!isConnectionGood) {
                        ToastUtils.showToast(R.string.zm_mm_msg_cannot_block_buddy_no_connection, Toast.LENGTH_LONG);
                        return;
                    }
                    // The block call takes a list, so the single JID is wrapped in a one-element
                    // list.
                    ArrayList<String> blockedBuddies = new ArrayList<>();
                    blockedBuddies.add(jid);
                    zoomMessenger.blockUserBlockUsers(blockedBuddies);
                    ZoomLogEventTracking.eventTrackBlockContact();
                }
            })
            .create();
        // Tapping outside the dialog dismisses it the same way Cancel does, without blocking.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
