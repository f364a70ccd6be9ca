/*
 * Shows a prompt about a request from the user whose id is sendId, offering to turn on meeting
 * summaries. showDialog puts the conference info and sender id into the fragment arguments, and
 * onCreate reads them back. createDialog calls prepareContent, which uses the AIC mode and the
 * sender's screen name to fill the title, the message and the enable-button label; if any of these
 * is missing, it returns an empty dialog instead. updateContent reruns prepareContent for a new
 * sender and patches a ZMAlertDialog that is already showing. Each button reports a code (6, 5 or
 * 3) to AicConfUniteManager, and the close and enable paths act only for conference instance type
 * 1 when the local user is a meeting account admin.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ReceiveEnableSummaryDialog extends AicBaseDialogFragment {

    /**
     * Sender's user id, stored under "send_id"; used to look up the screen name and passed to
     * showAicDialog and cancelMessage.
     */
    private long sendId;

    /**
     * Built by prepareContent from the sender's screen name; stays null until prepareContent gets
     * that far.
     */
    @Nullable
    private String title;
    @Nullable
    private String message;
    /**
     * Enable-button label chosen by prepareContent from enableType; 0 until then.
     */
    @StringRes
    private int buttonTextRes;

    // 1: the feature can be enabled directly, 2: it has to be enabled in the web settings
    private int enableType;

    /**
     * The arguments Bundle lets onCreate rebuild meetingApi and sendId if the fragment is
     * recreated, so these keys must match the ones read there.
     */
    public static void showDialog(@NonNull FragmentManager fm,
                                  @NonNull ConfInstInfo meetingApi,
                                  long sendId) {
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putLong("send_id", sendId);
        ReceiveEnableSummaryDialog dialog = new ReceiveEnableSummaryDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, ReceiveEnableSummaryDialog.class.getName());
    }

    /**
     * Updates the fields first, so a later createDialog also uses the new sender even when no
     * dialog is showing yet.
     */
    public void updateContent(@NonNull ConfInstInfo meetingApi, long sendId) {
        this.meetingApi = meetingApi;
        this.sendId = sendId;
        prepareContent();
        Dialog dlg = getDialog();
        // If there is no dialog, or it is not a ZMAlertDialog, only the fields change.
        if (!(dlg instanceof ZMAlertDialog)) {
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        ZMAlertDialog alertDialog = (ZMAlertDialog) dlg;
        alertDialog.updateTitle(title);
        alertDialog.updateMessage(message);
        // Only the positive button gets the new label here; the other two keep theirs.
        TextView btnPositive = alertDialog.getButtonView(DialogInterface.BUTTON_POSITIVE);
        if (btnPositive != null) {
            btnPositive.setText(context.getString(buttonTextRes));
        }
    }

    /**
     * Always reports code 6; cancelling the message for sendId needs both the type-1 instance
     * check and an admin local user.
     */
    private void onCloseClick() {
        AicConfUniteManager.getInstance().showAicDialog(6, false, false, sendId, 1L, "");
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        if (1 == mgr.getMeetingContainer().getConfInst().getCurrentConfInstInfo().getConfInstType()) {
            CmmUser self = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
            if (self != null && self.isMeetingAccountAdmin()) {
                AicPlusSdkHelper.getAicPlusApi(mgr).cancelMessage(meetingApi, sendId);
            }
        }
    }

    /**
     * Reports code 5 only; no meeting state is changed.
     */
    private void onNotNowClick() {
        AicConfUniteManager.getInstance().showAicDialog(5, false, false, sendId, 1L, "");
    }

    /**
     * Does nothing at all unless the instance type is 1 and the local user is an admin. In that
     * case it reports code 3, then for enableType 1 sends the feature list [1] to updateFeatures,
     * and for enableType 2 opens the URL from getAicUrl when that URL is non-empty.
     */
    private void onEnableClick() {
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        if (1 == mgr.getMeetingContainer().getConfInst().getCurrentConfInstInfo().getConfInstType()) {
            CmmUser self = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
            if (self != null && self.isMeetingAccountAdmin()) {
                AicConfUniteManager.getInstance().showAicDialog(3, false, false, sendId, 1L, "");

                if (enableType == 1) {
                    ArrayList<Integer> types = new ArrayList<>();
                    types.add(Integer.valueOf(1));
                    mgr.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().updateFeatures(meetingApi, types);
                }
                if (enableType == 2) {
                    String accountUrl = AicPlusSdkHelper.getAicPlusApi(mgr).getAicUrl(meetingApi);
                    if (!StringUtils.isEmptyOrNull(accountUrl)) {
                        UiUtils.openUrl(getActivity(), accountUrl);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the activity, meetingApi, an accepted AIC mode and a non-empty sender
     * screen name are all present; each missing piece returns false, and createDialog then shows
     * an empty dialog.
     */
    private boolean prepareContent() {
        Context ctx = getActivity();
        if (ctx == null) {
            return false;
        }
        if (meetingApi == null) {
            return false;
        }
        // enableType is stored before it is checked, so a rejected mode of 0 or 3 stays in the
        // field; onEnableClick acts only on 1 or 2.
        enableType = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicMode(meetingApi);
        if (enableType == 0 || enableType == 3) {
            return false;
        }

        // The sender is looked up in the base default conference instance; an unknown id returns
        // false.
        CmmUser cmmUser = ConfInstMgr.getInstance().getBaseDefaultConfInst().getUserById(sendId);
        if (null == cmmUser) {
            return false;
        }
        String userName = cmmUser.getScreenName();
        if (StringUtils.isEmptyOrNull(userName)) {
            return false;
        }
        title = ctx.getString(R.string.zm_aic_plus_receive_meeting_summary_title_806694, userName);

        // Example: mode 1 gives the single-feature text with an "Enable" label; mode 2, or any
        // other mode besides 0, 1 and 3, gives the web-settings text with an "open settings"
        // label.
        if (enableType == 1) {
            message = ctx.getString(R.string.zm_aic_plus_enable_single_feature_info_806694);
            buttonTextRes = R.string.zm_btn_enable_254512;
        } else {
            message = ctx.getString(R.string.zm_aic_plus_enable_summary_in_web_info_806694);
            buttonTextRes = R.string.zm_btn_open_settings_33300;
        }
        return true;
    }

    @Override
    @NonNull
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveEnableSummaryDialogFragment;
    }

    @Override
    @Nullable
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // The null checks after prepareContent guard the builder calls even though a true result
        // already implies meetingApi is set.
        if (!prepareContent()) {
            return createEmptyDialog();
        }
        if (message == null) {
            return createEmptyDialog();
        }
        if (meetingApi == null) {
            return createEmptyDialog();
        }
        ReceiveEnableSummaryDialog dialog = this;
        // Each button's lambda calls back into this fragment, and setAutoDismiss(true) is passed
        // so the builder can close the dialog after a button runs.
        AicDialogManager.ConfirmDialog confirmDialog = new AicDialogManager.ConfirmDialog.Builder()
                .setMessage(title)
                .setTitle(message)
                .setAutoDismiss(true)
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_close, () -> dialog.onCloseClick()))
                .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_not_now_87408, () -> dialog.onNotNowClick()))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, buttonTextRes, () -> dialog.onEnableClick()))
                .build();
        // If create returns null, createEmptyDialog is used instead.
        Dialog dialogView = confirmDialog.create(getActivity());
        if (dialogView == null) {
            dialogView = createEmptyDialog();
        }
        return dialogView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, sendId stays 0 and meetingApi keeps whatever value the base
        // class holds.
        Bundle args = getArguments();
        if (args != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(args, "conf_info");
            sendId = args.getLong("send_id");
        }
    }
}
