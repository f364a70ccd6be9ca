/*
 * Shows plain message dialogs under the tag "FragmentDialogHelper." plus a numeric id, so each id
 * maps to one tag in a given manager. showDialog replaces any dialog already under that tag and
 * stores the title and message resource ids in the new dialog's arguments, which MessageDialog
 * reads back when it builds its dialog. findDialog is the single lookup that dismissByType and
 * resizeDialog also go through.
 */
package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;

/**
 * Plain message dialogs shown by a numeric id, so a screen can find (and re-show) the one it opened.
 */
public final class FragmentDialogHelper {
    private static final String TAG_PREFIX = "FragmentDialogHelper.";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private FragmentDialogHelper() {
    }

    public static void showDialog(@NonNull FragmentManager fm, int dialogId, @StringRes int titleRes, @StringRes int messageRes) {
        // For dialogId 3 the tag is "FragmentDialogHelper.3", the same string findDialog looks up.
        String tag = TAG_PREFIX + dialogId;
        // The old dialog is dismissed before the state check, so it goes even when no new one can
        // be shown.
        MessageDialog old = findDialog(fm, dialogId);
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
        // Once state is saved, show would commit a transaction and throw, so in that case the call
        // only removes the old dialog.
        if (fm.isStateSaved()) {
            return;
        }
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        // A resource id of 0 stands for "none"; onCreateDialog leaves out a title or message
        // stored as 0.
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_MESSAGE, messageRes);
        dialog.setArguments(args);
        dialog.show(fm, tag);
    }

    @Nullable
    public static MessageDialog findDialog(@NonNull FragmentManager fm, int dialogId) {
        Fragment fragment = fm.findFragmentByTag(TAG_PREFIX + dialogId);
        // A fragment of another type under the same tag counts as no dialog.
        return fragment instanceof MessageDialog ? (MessageDialog) fragment : null;
    }

    /** Dismisses the message dialog of this id if it is there; whether it was. */
    public static boolean dismissByType(@NonNull FragmentManager fm, int dialogId) {
        MessageDialog dialog = findDialog(fm, dialogId);
        if (dialog == null) {
            return false;
        }
        dialog.dismissAllowingStateLoss();
        return true;
    }

    public static class MessageDialog extends BaseDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // requireArguments throws if there are none; showDialog always sets them before
            // showing.
            Bundle args = requireArguments();
            ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireContext());
            if (args.getInt(ARG_TITLE) != 0) {
                builder.setTitle(args.getInt(ARG_TITLE));
            }
            if (args.getInt(ARG_MESSAGE) != 0) {
                builder.setMessage(args.getInt(ARG_MESSAGE));
            }
            return builder.setPositiveButton(android.R.string.ok, null).create();
        }
    }

    /** Gives the shown message dialog of this id a window of this width and height. */
    public static void resizeDialog(@NonNull FragmentManager fm, int dialogId, int width, int height) {
        MessageDialog dialog = findDialog(fm, dialogId);
        if (dialog == null) {
            return;
        }
        // getDialog is null until onCreateDialog has run, and then nothing is resized.
        Dialog window = dialog.getDialog();
        if (window != null && window.getWindow() != null) {
            window.getWindow().setLayout(width, height);
        }
    }
}
