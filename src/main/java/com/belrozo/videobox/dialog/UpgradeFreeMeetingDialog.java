/*
 * Cancelable offer to upgrade a free meeting. It also provides the static openUpgradeUrl that
 * ThirdTimePayDialog reuses. show puts switchFrom into the arguments and passes them to
 * shouldShow. The upgrade button reads the upgrade URL from ConfInstMgr's default conference
 * context and opens it with UiUtils.openUrl. Cancel, back or an outside tap only close the dialog.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Offers the host to upgrade the free meeting now; the upgrade button opens the account's upgrade page.
 */
public class UpgradeFreeMeetingDialog extends BaseDialogFragment {
    private static final String TAG = UpgradeFreeMeetingDialog.class.getName();
    /**
     * Argument key for the switchFrom value written by show.
     */
    private static final String ARG_SWITCH_FROM = "switchFrom";

    public UpgradeFreeMeetingDialog() {
        setCancelable(true);
    }

    public static void show(@Nullable FragmentManager fragmentManager, int switchFrom) {
        Bundle args = new Bundle();
        // The arguments are built before the check because shouldShow receives them along with the
        // tag.
        args.putInt(ARG_SWITCH_FROM, switchFrom);
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        UpgradeFreeMeetingDialog dialog = new UpgradeFreeMeetingDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        // Removal by tag is left to the base class helper.
        BaseDialogFragment.dismiss(fragmentManager, TAG);
    }

    /** Opens the upgrade page of the meeting's account; false when the meeting gives none. */
    public static boolean openUpgradeUrl(@Nullable Context context) {
        // A missing conference context leaves the URL null, so the check below returns false.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        String url = confContext == null ? null : confContext.getUpgradeUrl();
        // Returns false without opening anything when context is null or the URL is null or empty.
        if (context == null || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        // The result of UiUtils.openUrl is returned as is.
        return UiUtils.openUrl(context, url);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_inapp_subscription_upgrade_free_meeting_title_287870)
                .setMessage(R.string.zm_subscription_upgrade_desc_287271)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_subscription_upgrade_now_501873, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The boolean result is ignored. When there is no URL, the click only
                        // closes the dialog.
                        openUpgradeUrl(activity);
                    }
                })
                .create();
    }
}
