/*
 * Alert that lets the user choose between the classic whiteboard and the web whiteboard. Its
 * message embeds a tappable link to the settings URL. show adds it once under a fixed tag.
 * onCreateDialog passes three listeners to buildDialog, each of which calls SwitchOldWbTipHelper:
 * the link opens settings, the neutral button opens the classic board, and the positive button
 * reports don't-show. The negative button, for the web whiteboard, has no listener and only closes
 * the dialog.
 */
package com.belrozo.videobox.webwb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.webwb.utils.SwitchOldWbTipHelper;

import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class WbSwitchOldTipDialog extends BaseDialogFragment {

    private static final String TAG = "ZmSwitchOldWbTipDialog";

    public static boolean dismissIfShowing(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        return dismiss(activity.getSupportFragmentManager(), TAG);
    }

    public static void show(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        // An empty bundle is still set, because onCreateDialog returns an empty dialog whenever
        // the arguments are null.
        Bundle args = new Bundle();
        WbSwitchOldTipDialog fragment = new WbSwitchOldTipDialog();
        fragment.setArguments(args);
        fragment.showNow(fragmentManager, TAG);
    }


    @NonNull
    private Dialog buildDialog(@NonNull Activity act,
                               @Nullable DialogInterface.OnClickListener linkListener,
                               @Nullable DialogInterface.OnClickListener usetClassicListener,
                               @Nullable DialogInterface.OnClickListener dontShowListener) {
        String settingUrl = SwitchOldWbTipHelper.getSettingUrl();
        // The settings URL is substituted into the formatted message string.
        String msg = act.getString(R.string.zm_tip_switch_whiteboard_msg_phone_694664, settingUrl);
        // buildLinkedText turns the link in the message into a clickable span. A click forwards to
        // linkListener with the current dialog and a which value of 0, and the url argument is
        // ignored.
        SpannableStringBuilder ssb = HtmlLinkUtils.buildLinkedText(getContext(), StringUtils.safeString(msg), new HtmlLinkUtils.LinkClickListener() {
            @Override
            public void onLinkClick(View widget, String url, String originalText) {
                Dialog d = getDialog();
                if (linkListener != null) {
                    linkListener.onClick(d, 0);
                }
            }
        }, R.color.zm_v2_txt_action, false);
        // The positive button is wired to the don't-show listener and the neutral button to the
        // classic-board listener. The message is made interactable so that the link span can
        // receive taps.
        return new ZMAlertDialog.Builder(act).setCancelable(true)
                .setTitleResource(R.string.zm_tip_switch_whiteboard_title_694664)
                .setMessage(ssb)
                .setInteractable(true)
                .setPositiveButton(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_show_btn_155207, dontShowListener)
                .setNeutralButton(R.string.zm_btn_use_classic_whiteboard_694664, usetClassicListener)
                .setNegativeButton(R.string.zm_btn_use_web_whiteboard_694664, null)
                .setShowDivider(true)
                .create();


    }


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = null;
        Activity activity = getActivity();
        Bundle bundle = getArguments();
        if (activity == null || bundle == null) {
            return createEmptyDialog();
        }
        dialog = buildDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SwitchOldWbTipHelper.openSetting(getContext(), SwitchOldWbTipHelper.getSettingUrl());
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SwitchOldWbTipHelper.clickOpenOldWbButton();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SwitchOldWbTipHelper.clickDontShowButton();
            }
        });
        // Unlike the open-whiteboard tip, this dialog can be closed by touching outside it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @Override
    public void dismiss() {
        finishFragment(false);
    }
}
