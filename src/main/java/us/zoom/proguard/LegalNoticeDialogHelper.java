/*
 * Shows a small explanation dialog for a legal notice and finds it again later. showDialog builds
 * a tag from the notice type and packs the title and message string ids into an argument bundle.
 * It asks BaseDialogFragment.shouldShow whether to go on, then shows a LegalNoticeDialog under
 * that tag. findDialog rebuilds the same tag to look the dialog up. The dialog reads both ids back
 * from its arguments when it builds its window.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The legal notice explanation dialogs (e.g. 4: transcription, 6: annotation): a title and a
 * message, closed with OK; one per notice type at a time.
 */
public final class LegalNoticeDialogHelper {
    private static final String TAG_PREFIX = "LegalNoticeDialog_";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private LegalNoticeDialogHelper() {
    }

    public static void showDialog(@Nullable FragmentManager fm, int type, int titleId, int messageId) {
        if (fm == null) {
            return;
        }
        // The tag links showDialog and findDialog. For example, type 4 gives
        // "LegalNoticeDialog_4", which findDialog rebuilds for the same type.
        String tag = TAG_PREFIX + type;
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleId);
        args.putInt(ARG_MESSAGE, messageId);
        // shouldShow receives the manager, the tag and the new arguments and makes the decision.
        // When it returns false, no dialog is created.
        if (!BaseDialogFragment.shouldShow(fm, tag, args)) {
            return;
        }
        LegalNoticeDialog dialog = new LegalNoticeDialog();
        // The ids travel as fragment arguments, so onCreateDialog can read them again if the
        // framework recreates the fragment.
        dialog.setArguments(args);
        dialog.show(fm, tag);
    }

    /** The shown dialog of the notice type, or null. */
    @Nullable
    public static Fragment findDialog(@Nullable FragmentManager fm, int type) {
        return fm == null ? null : fm.findFragmentByTag(TAG_PREFIX + type);
    }

    public static class LegalNoticeDialog extends BaseDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Context context = getActivity();
            Bundle args = getArguments();
            // Without an activity or arguments there is no context or ids to build from. The
            // method then returns the dialog from createEmptyDialog, which keeps its non-null
            // result.
            if (context == null || args == null) {
                return createEmptyDialog();
            }
            return new ZMAlertDialog.Builder(context)
                    .setTitle(args.getInt(ARG_TITLE))
                    .setMessage(args.getInt(ARG_MESSAGE))
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .create();
        }
    }
}
