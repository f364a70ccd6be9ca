/*
 * Confirmation dialog for deleting a personal contact group that still has members. The factory
 * stores the group's XMPP ID in the arguments, onCreateDialog reads it back, and the positive
 * button asks the messenger to delete that group; cancel just dismisses.
 */
package us.zoom.zimmsg.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMZoomBuddyGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class DeleteGroupConfirmDialog extends BaseDialogFragment {

    /**
     * Argument key for the group's XMPP ID.
     */
    private static final String GROUP_KEY = "GROUP";

    @Nullable
    public static DeleteGroupConfirmDialog newInstance(@Nullable MMZoomBuddyGroup mmZoomGroup) {
        if (mmZoomGroup == null) {
            return null;
        }
        // Only a group with members gets a dialog; a zero-count group returns null just like a
        // null group, so callers must handle null.
        if (mmZoomGroup.getBuddyCount() != 0) {
            DeleteGroupConfirmDialog deleteGroupConfirmDialog = new DeleteGroupConfirmDialog();
            deleteGroupConfirmDialog.setCancelable(true);
            Bundle args = new Bundle();
            args.putString(GROUP_KEY, mmZoomGroup.getXmppGroupID());
            deleteGroupConfirmDialog.setArguments(args);
            return deleteGroupConfirmDialog;
        }
        return null;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The ID is read once here and captured by the click listener; with no arguments it is
        // null.
        String groupID = args == null ? null : args.getString(GROUP_KEY);

        Dialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setTitleResource(R.string.zm_msg_custom_group_not_empty_68451)
                .setPositiveButton(R.string.zm_mm_lbl_delete_group_68451,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                                // If the messenger is gone by click time, the click does nothing.
                                if (zoomMessenger == null) {
                                    return;
                                }
                                zoomMessenger.deletePersonalBuddyGroup(groupID);
                            }
                        })
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
        return dialog;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
