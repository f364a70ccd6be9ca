/*
 * Shows the outcome of saving the annotated share in a dialog fragment. The caller sets two flags
 * before showing it, and the flags are written to the saved state so the same message comes back
 * when the fragment is recreated.
 */
package com.belrozo.annotate.annoDialog;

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
 * Tells the user how saving the annotated share went: saved to the album, or failed. As an error
 * dialog it reports the failure whatever the save result.
 */
public class AnnotateDialog extends BaseDialogFragment {
    /**
     * Bundle keys for the two flags: onSaveInstanceState writes them and onCreateDialog reads them
     * back.
     */
    private static final String KEY_SHOW_ERROR = "KEY_SHOW_ERROR";
    private static final String KEY_SAVE_SUCCESS = "KEY_SAVE_SUCCESS";

    private boolean isShowErrorDialog = false;
    private boolean isSaveSuccess = false;

    /** The dialog already in the manager, else a new one. */
    @NonNull
    public static AnnotateDialog getInstance(@NonNull FragmentManager fm) {
        // Looks the fragment up with the class name as its tag, so a dialog already added under
        // that tag is reused instead of a second one being made.
        Fragment fragment = fm.findFragmentByTag(AnnotateDialog.class.getName());
        if (fragment instanceof AnnotateDialog) {
            return (AnnotateDialog) fragment;
        }
        return new AnnotateDialog();
    }

    public void setIsShowErrowDialog(boolean isShowErrorDialog) {
        this.isShowErrorDialog = isShowErrorDialog;
    }

    public void setIsSaveSuccess(boolean isSaveSuccess) {
        this.isSaveSuccess = isSaveSuccess;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_ERROR, isShowErrorDialog);
        outState.putBoolean(KEY_SAVE_SUCCESS, isSaveSuccess);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A recreated fragment starts with both flags false, so the saved values restore them; the
        // current fields only serve as defaults when a key is absent.
        if (savedInstanceState != null) {
            isShowErrorDialog = savedInstanceState.getBoolean(KEY_SHOW_ERROR, isShowErrorDialog);
            isSaveSuccess = savedInstanceState.getBoolean(KEY_SAVE_SUCCESS, isSaveSuccess);
        }
        // Without a host activity there is no context for the alert, so an empty dialog is
        // returned instead.
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        // Only error false with save true gives the saved message; the other three combinations
        // show the failure text.
        boolean success = !isShowErrorDialog && isSaveSuccess;
        return new ZMAlertDialog.Builder(context)
                .setMessage(success ? R.string.zm_mm_msg_saved_to_album : R.string.zm_mm_msg_saved_to_album_failed_102727)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
