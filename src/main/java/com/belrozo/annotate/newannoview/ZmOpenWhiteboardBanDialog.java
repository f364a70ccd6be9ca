/*
 * Dialog fragment showing a fixed connection-error title and message with a single OK button.
 * showDialog adds it under its class name as tag, dismissDialog finds it by that same tag, and the
 * dialog dismisses itself right after its view exists if no annotation manager instance is
 * present.
 */
package com.belrozo.annotate.newannoview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ZmOpenWhiteboardBanDialog extends BaseDialogFragment {
    /**
     * Class name used as the fragment tag, so showDialog and dismissDialog look up the same
     * instance.
     */
    private static final String TAG_NAME = ZmOpenWhiteboardBanDialog.class.getName();

    public static void dismissDialog(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment dialog = fragmentManager.findFragmentByTag(TAG_NAME);
        // The type check skips any other fragment that holds the same tag; if none is found
        // nothing happens.
        if (dialog instanceof ZmOpenWhiteboardBanDialog) {
            ((ZmOpenWhiteboardBanDialog)dialog).dismiss();
        }
    }

    public static void showDialog(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        ZmOpenWhiteboardBanDialog dialog = new ZmOpenWhiteboardBanDialog();
        // An empty bundle is still set because onCreateDialog falls back to the empty dialog when
        // arguments are null.
        dialog.setArguments(new Bundle());
        // showNow commits the fragment transaction immediately instead of queuing it.
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle arguments = getArguments();
        // Without a context or arguments there is nothing to build, so this path returns the
        // empty dialog.
        if (context == null || arguments == null) {
            return createEmptyDialog();
        }
        Dialog dialog = new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_dashboard_connection_error_title_296308)
                .setMessage(context.getString(R.string.zm_dashboard_connection_error_content_single_296308))
                .setCancelable(false)
                .setNegativeButton(R.string.zm_btn_ok, null)
                .create();
        // A touch outside does not close the dialog, and the builder was also marked not
        // cancelable; OK is added with a null listener, so pressing it runs no extra code here.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZmAnnotationInstance annoMgr = ZmAnnotationMgr.getInstance();
        // Without an annotation manager the dialog closes at once, through the overridden dismiss
        // below.
        if (annoMgr == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Dismissal goes through finishFragment(false) rather than the default dialog dismiss.
        finishFragment(false);
    }
}
