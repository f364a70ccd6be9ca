/*
 * Dialog fragment that renames the whiteboard document. showDialog stores the current name in the
 * arguments, and onCreateDialog builds an alert with a single-line EditText prefilled with that
 * name. Save trims the input and calls setDocTitle only when the result is non-empty and differs
 * from the old name; Cancel does nothing. dismissDialog lets other code close an open copy by its
 * tag.
 */
package com.belrozo.annotate.whiteboard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Renames the open whiteboard: an input holding the current name; saving a non-empty, changed name
 * sends it to the engine (the new title comes back as a title update).
 */
public class ZmWhiteBoardRenameDialog extends BaseDialogFragment {
    private static final String TAG_NAME = ZmWhiteBoardRenameDialog.class.getName();
    /**
     * Keeping the name in the arguments lets a fragment recreated by the framework rebuild the
     * input with the same old name.
     */
    private static final String ARG_DOC_NAME = "doc_name";

    public static void showDialog(@Nullable FragmentManager fragmentManager, @Nullable String docName) {
        Bundle args = new Bundle();
        args.putString(ARG_DOC_NAME, docName);
        // The arguments are built before this check because shouldShow is given them.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, args)) {
            return;
        }
        ZmWhiteBoardRenameDialog dialog = new ZmWhiteBoardRenameDialog();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    public static void dismissDialog(@NonNull FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG_NAME);
        // The instanceof test also covers a null lookup, and it leaves any other fragment under
        // the same tag alone.
        if (fragment instanceof ZmWhiteBoardRenameDialog) {
            ((ZmWhiteBoardRenameDialog) fragment).dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity there is no context for the EditText, so createEmptyDialog's
            // dialog is returned instead.
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // This is null when the arguments or the key are missing; the input then starts empty, and
        // any non-empty name counts as changed.
        final String oldName = args == null ? null : args.getString(ARG_DOC_NAME);
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(oldName);
        // Puts the cursor after the text; for example, "Board" gives selection 5.
        input.setSelection(input.getText().length());
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_btn_rename)
                .setView(input)
                .setPositiveButton(R.string.zm_btn_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String newName = input.getText().toString().trim();
                        // Trimming comes before the comparison, so "  Plan " against an old name
                        // "Plan" counts as the same and nothing is sent. A blank entry is ignored
                        // as well.
                        if (StringUtils.isEmptyOrNull(newName) || StringUtils.isSameString(newName, oldName)) {
                            return;
                        }
                        AnnoUIControllerMgr mgr = AnnoUtil.getAnnoUIControllerMgr();
                        if (mgr != null) {
                            // If no manager is available, the rename is dropped without notice.
                            mgr.setDocTitle(newName);
                        }
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                .create();
    }
}
