/*
 * Modal tip dialog whose message and buttons are chosen by an integer type that show stores in the
 * fragment arguments. onCreateDialog reads that type, looks up the matching string and builds one
 * of two layouts. The first has Continue and Cancel buttons, where Continue calls hide() on a
 * WebWbDialogViewModel scoped to the activity. The second has only an OK button. onCreateView
 * fetches that shared view model from the activity. A missing activity, missing arguments or an
 * unknown type all produce an empty dialog instead.
 */
package com.belrozo.videobox.webwb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.utils.MeetingResUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class WbOpenWhiteboardTipDialog extends BaseDialogFragment {

    /**
     * Host types 1 and 3 get the Continue/Cancel dialog, and every other listed type gets an
     * OK-only dialog.
     */
    public static final int TYPE_SHARE_TO_WB_HOST = 1;
    public static final int TYPE_SHARE_TO_WB_NON_HOST = 2;
    public static final int TYPE_WB_TO_WB_HOST = 3;
    public static final int TYPE_WB_TO_WB_NON_HOST = 4;
    public static final int TYPE_WB_TO_SHARE_NON_HOST = 5;
    public static final int TYPE_WB_SHARE_RECEIVE_SHARE = 6;
    public static final int TYPE_BAN_SHARE = 7;
    public static final int TYPE_SHARE_BO_TO_WB = 8;
    public static final int TYPE_HOST_DISABLE_WEB_WB = 9;
    public static final int TYPE_PROCTORING_MODE = 10;
    public static final int TYPE_NONHOST_SHARE_WB_WHILE_SHARING = 11;
    public static final int TYPE_HOST_SHARE_WB_TO_STOP_SHARING = 12;

    private static final String TAG = "ZmOpenWhiteboardTipDialog";
    /**
     * When the key is absent, getInt returns 0, which matches no case, so onCreateDialog falls
     * through to the empty dialog.
     */
    private static final String DIALOG_TYPE_KEY = "KEY_DIALOG_TYPE";

    @Nullable
    private WebWbDialogViewModel viewModel;

    public static boolean dismissIfShowing(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        // A null activity returns false; otherwise the result of the base dismiss looked up by TAG
        // is returned.
        return dismiss(activity.getSupportFragmentManager(), TAG);
    }

    public static void show(@NonNull FragmentActivity activity, int type) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // When shouldShow refuses, the call returns silently and no dialog appears.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        // The type is kept in the arguments rather than a field, so it is still there when the
        // framework recreates the fragment.
        Bundle args = BundleUtils.createIntBundle(DIALOG_TYPE_KEY, type);
        WbOpenWhiteboardTipDialog fragment = new WbOpenWhiteboardTipDialog();
        fragment.setArguments(args);
        fragment.showNow(fragmentManager, TAG);
    }


    @NonNull
    private ZMAlertDialog buildContinueDialog(@NonNull Activity activity, @Nullable String text) {
        return new ZMAlertDialog.Builder(activity)
                .setMessage((CharSequence) text)
                .setPositiveButton(R.string.zm_btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WebWbDialogViewModel vm = viewModel;
                        if (vm != null) {
                            vm.hide();
                        }
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }

    @NonNull
    private ZMAlertDialog buildOkDialog(@NonNull Activity activity, @Nullable String text) {
        return new ZMAlertDialog.Builder(activity)
                .setMessage((CharSequence) text)
                .setInteractable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            viewModel = new ViewModelProvider(activity).get(WebWbDialogViewModel.class);
        }
        return root;
    }

    /**
     * Returns true only when a conference is running and the share source for conference 2 exists
     * and is not local; it logs that source at error level.
     */
    private boolean isShareToBoActive() {
        if (!ConfHelper.isConfRunning()) {
            return false;
        }
        ShareSource source = ShareComponent.INSTANCE.getCommonShareUtil().getShareSourceByConf(2);
        if (source != null && !source.isLocal()) {
            LogHelper.e(TAG, "[hasShareToBO], shareSource:" + source);
            return true;
        }
        return false;
    }

    @NonNull
            @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = null;
        Activity activity = getActivity();
        Bundle bundle = getArguments();
        if (activity == null || bundle == null) {
            return createEmptyDialog();
        }
        // The type is logged before the switch, so an unmatched value can be traced from the logs.
        int type = bundle.getInt(DIALOG_TYPE_KEY);
        LogHelper.e(TAG, "open type=%s", type);
        switch (type) {
            case TYPE_SHARE_TO_WB_HOST:
                String shareToWbHostText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_share_to_wb_host_296308);
                dialog = buildContinueDialog(activity, shareToWbHostText);
                break;
            case TYPE_SHARE_TO_WB_NON_HOST:
                String shareToWbNonText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_share_to_wb_non_host_296308);
                dialog = buildOkDialog(activity, shareToWbNonText);
                break;
            case TYPE_WB_TO_WB_HOST:
                String wbToWbHostText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_wb_to_wb_host_296308);
                dialog = buildContinueDialog(activity, wbToWbHostText);
                break;
            case TYPE_WB_TO_WB_NON_HOST:
                String wbToWbNonText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_wb_to_wb_non_host_296308);
                dialog = buildOkDialog(activity, wbToWbNonText);
                break;
            case TYPE_WB_TO_SHARE_NON_HOST:
                String wbToShareNonText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_wb_to_share_non_host_296308);
                dialog = buildOkDialog(activity, wbToShareNonText);
                break;
            case TYPE_WB_SHARE_RECEIVE_SHARE:
                // For type 6, the message switches to a different string whenever
                // isShareToBoActive reports a non-local share source.
                boolean shareToBo = isShareToBoActive();
                String wbShareReceiveShare =  shareToBo ? MeetingResUtils.getString(R.string.zm_dashboard_open_tip_wb_share_receive_share_bo_370523) : MeetingResUtils.getString(R.string.zm_dashboard_open_tip_wb_share_receive_share_296308);
                dialog = buildOkDialog(activity, wbShareReceiveShare);
                break;
            case TYPE_BAN_SHARE:
                String banShareText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_ban_share_296308);
                dialog = buildOkDialog(activity, banShareText);
                break;
            case TYPE_SHARE_BO_TO_WB:
                String bo2Wbtext = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_share_bo_to_wb_370523);
                dialog = buildOkDialog(activity, bo2Wbtext);
                break;
            case TYPE_HOST_DISABLE_WEB_WB:
                String disableWbText = MeetingResUtils.getString(R.string.zm_msg_host_disable_web_wb_623182);
                dialog = buildOkDialog(activity, disableWbText);
                break;
            case TYPE_PROCTORING_MODE:
                String proctoringText = MeetingResUtils.getString(R.string.zm_dashboard_open_tip_proctoring_mode_700687);
                dialog = buildOkDialog(activity, proctoringText);
                break;
            case TYPE_NONHOST_SHARE_WB_WHILE_SHARING: {
                String text = MeetingResUtils.getString(R.string.zm_docs_nonhost_share_wb_while_sharing_806694);
                dialog = buildOkDialog(activity, text);
                break;
            }
            case TYPE_HOST_SHARE_WB_TO_STOP_SHARING: {
                String text = MeetingResUtils.getString(R.string.zm_docs_host_share_wb_to_stop_sharing_docs_806694);
                dialog = buildOkDialog(activity, text);
                break;
            }
        }
        // Touching outside the dialog does not close it, so the user must press a button or go
        // back.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } else {
            // onCreateDialog must return a non-null dialog, so an unrecognised type is logged and
            // replaced with an empty dialog.
            AnnotateLogger.error("create dialog type error");
            return createEmptyDialog();
        }
    }

    @Override
    public void dismiss() {
        // Closing goes through finishFragment(false) instead of the default DialogFragment
        // dismissal.
        finishFragment(false);
    }
}
