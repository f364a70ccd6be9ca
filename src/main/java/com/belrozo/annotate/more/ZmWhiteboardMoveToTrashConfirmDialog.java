/*
 * Asks the user to confirm moving a whiteboard document to the trash. `newInstance` stores the
 * document name in the fragment arguments. `onCreateDialog` builds an alert whose positive button
 * passes that name to `ZmAnnoUtils.moveToTrash`, while cancel runs no whiteboard action. When the
 * arguments or activity are missing, or no annotation instance exists, it returns an empty dialog
 * instead.
 */
package com.belrozo.annotate.more;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.ZmAnnoUtils;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ZmWhiteboardMoveToTrashConfirmDialog extends BaseDialogFragment {
    private static final String TAG_NAME =
            ZmWhiteboardMoveToTrashConfirmDialog.class.getCanonicalName();

    /**
     * The argument key shared by `newInstance` and `onCreateDialog`.
     */
    private static final String ARG_DOC_NAME = "doc_name";

    public static void dismissDialog(@NonNull FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_NAME);
        if (fragment instanceof ZmWhiteboardMoveToTrashConfirmDialog) {
            ((ZmWhiteboardMoveToTrashConfirmDialog) fragment).dismiss();
        }
    }

    @NonNull
    public static ZmWhiteboardMoveToTrashConfirmDialog newInstance(@Nullable String defDocName) {
        ZmWhiteboardMoveToTrashConfirmDialog res = new ZmWhiteboardMoveToTrashConfirmDialog();
        res.setCancelable(true);
        Bundle data = new Bundle();
        data.putString(ARG_DOC_NAME, defDocName);
        res.setArguments(data);
        return res;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // `onCreateDialog` must return a non-null dialog, so an empty one is returned when there
        // is nothing to show.
        if (args == null || getActivity() == null) {
            return createEmptyDialog();
        }

        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            // Dismisses as well as returning an empty dialog, so nothing stays on screen when no
            // annotation instance exists.
            dismiss();
            return createEmptyDialog();
        }

        // The name is read once here and captured by the positive-button listener.
        String docName = args.getString(ARG_DOC_NAME);
        return new ZMAlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.zm_whiteboard_more_actions_move_to_trash_confirm_msg_385207))
                .setTitle(R.string.zm_whiteboard_more_actions_move_to_trash_385207)
                .setPositiveButton(R.string.zm_whiteboard_more_actions_move_to_trash_385207, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trash request carries only the stored name; no other identifier is
                        // passed.
                        ZmAnnoUtils.moveToTrash(docName);
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                .create();
    }
}
