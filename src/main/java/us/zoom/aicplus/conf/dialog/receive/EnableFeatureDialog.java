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
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import audioroute.device.DeviceTextUtil;

/**
 * AIC Plus 弹窗入口，使用场景：开启事项
 */
public class EnableFeatureDialog extends AicBaseDialogFragment {

    @NonNull
    private static final String TAG = "ZmAicReceiveEnableDialogFragment";

    private long sendId;

    private int feature;

    private int strategy;

    @Nullable
    private String title;

    private int infoResId;

    @StringRes
    private int buttonResId;

    /**
     * The feature code picks the title. Codes 1, 2 and 4 are supported; any other code makes
     * prepareContent fail, and the dialog then falls back to an empty one.
     */
    public static void showDialog(
            @NonNull FragmentManager fragmentManager,
            @NonNull ConfInstInfo meetingApi,
            long sendId,
            int feature
    ) {
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putLong("send_id", sendId);
        bundle.putInt("aic_feature", feature);

        EnableFeatureDialog dlg = new EnableFeatureDialog();
        dlg.setArguments(bundle);
        dlg.show(fragmentManager, EnableFeatureDialog.class.getName());
    }

    /**
     * Reuses an open dialog for a new request. If prepareContent fails, the new values are still
     * stored but the visible text is left as it was.
     */
    public void refresh(@NonNull ConfInstInfo meetingApi, long sendId, int feature) {
        this.meetingApi = meetingApi;
        this.sendId = sendId;
        this.feature = feature;
        if (prepareContent()) {
            Dialog dialog = getDialog();
            if (dialog instanceof ZMAlertDialog) {
                Context context = getActivity();
                if (context == null) return;
                ZMAlertDialog alertDialog = (ZMAlertDialog) dialog;
                alertDialog.setTitleText(title);
                alertDialog.setMessage(context.getString(infoResId));
                // The text of the positive button is replaced here, but createDialog puts
                // buttonResId on the neutral button, so the label lands on the Close button.
                TextView button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button != null) {
                    button.setText(context.getString(buttonResId));
                }
            }
        }
    }

    /**
     * Reports code 6 for this sender and feature to the AIC manager.
     */
    private void onCloseClick() {
        AicConfUniteManager.getInstance().showAicDialog(
                6,
                false,
                false,
                sendId,
                feature,
                ""
        );
    }

    /**
     * Reports code 5 first, for every user. Only a meeting account admin then declines the
     * request: feature 4 declines with flag value 96, feature 2 declines questions, and every
     * other value declines summary.
     */
    private void onNotNowClick() {
        AicConfUniteManager.getInstance().showAicDialog(
                5,
                false,
                false,
                sendId,
                feature,
                ""
        );
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
        if (user == null || !user.isMeetingAccountAdmin()) {
            return;
        }
        if (feature == 4) {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).cancelMessage(meetingApi, sendId);
        } else if (feature == 2) {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).cancelMessage(meetingApi, sendId);
        } else {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).cancelMessage(meetingApi, sendId);
        }
    }

    /**
     * Only admins may enable. The strategy is queried again at click time, because it can change
     * while the dialog is open.
     */
    private void onEnableClick() {
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
        if (user == null || !user.isMeetingAccountAdmin()) {
            return;
        }
        MeetingSdkManager manager = MeetingSdkManager.instance;
        int strategy = AicPlusSdkHelper.getAicPlusApi(manager).getAicMode(meetingApi);
        // Strategies 0 and 3 mean nothing can be enabled from here; the attempt is logged and no
        // further step runs.
        if (strategy == 0 || strategy == 3) {
            LogHelper.e(TAG, DeviceTextUtil.wrapText("strategy is not available: ", strategy));
            return;
        }

        AicConfUniteManager.getInstance().showAicDialog(
                3,
                false,
                false,
                sendId,
                feature,
                ""
        );

        // Strategy 1 enables the single feature in place. Strategy 2 opens a settings page in the
        // browser, chosen per feature, and an empty URL opens nothing.
        if (strategy == 1) {
            ArrayList<Integer> featureList = new ArrayList<>();
            featureList.add(feature);
            manager.getMeetingContainer()
                    .getUniversalUICtrl().getAicUniversalUiFeatureManager()
                    .updateFeatures(meetingApi, featureList);
        } else if (strategy == 2) {
            String url;
            if (feature == 2) {
                url = AicPlusSdkHelper.getAicPlusApi(manager).getAicUrl(meetingApi);
            } else if (feature == 1) {
                url = AicPlusSdkHelper.getAicPlusApi(manager).getAicUrl(meetingApi);
            } else {
                url = AicPlusSdkHelper.getAicPlusApi(manager).getAicUrl(meetingApi);
            }

            if (!StringUtils.isEmptyOrNull(url)) {
                UiUtils.openUrl(getActivity(), url);
            }
        }
    }

    /**
     * Fills title, infoResId and buttonResId, and returns false when something needed is missing.
     * It uses the front activity, not this fragment's own activity, so it can run before the
     * fragment is attached.
     */
    private boolean prepareContent() {
        Context context = ZMActivity.getFrontActivity();
        if (context == null || meetingApi == null) {
            return false;
        }
        strategy = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicMode(meetingApi);
        if (strategy == 0 || strategy == 3) {
            return false;
        }

        // The requester must still be in the meeting and have a non-empty screen name, because the
        // name is formatted into the title.
        CmmUser user = ConfInstMgr.getInstance().getBaseDefaultConfInst().getUserById(sendId);
        if (user == null) {
            return false;
        }

        String userName = user.getScreenName();
        if (StringUtils.isEmptyOrNull(userName)) {
            return false;
        }
        int titleResId;
        if (feature == 2) {
            titleResId = R.string.zm_aic_plus_receive_meeting_questions_title_806694;
        } else if (feature == 4) {
            titleResId = R.string.zm_aic_plus_receive_meeting_all_title_806694;
        } else if (feature == 1) {
            titleResId = R.string.zm_aic_plus_turn_on_features_title_name_806694;
        } else {
            return false;
        }
        title = context.getString(titleResId, userName);
        // Strategy 1 enables directly: feature 4 gets the all-features text and anything else the
        // single-feature text. Every other strategy that reaches this point sends the user to the
        // web settings.
        if (strategy == 1) {
            if (feature == 4) {
                infoResId = R.string.zm_aic_plus_enable_info_806694;
            } else {
                infoResId = R.string.zm_aic_plus_enable_single_feature_info_806694;
            }
            buttonResId = R.string.zm_btn_enable_254512;
        } else {
            infoResId = R.string.zm_aic_plus_enable_in_web_info_806694;
            buttonResId = R.string.zm_btn_open_settings_33300;
        }
        return true;
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveEnableDialogFragment;
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        if (!prepareContent() || meetingApi == null) {
            return createEmptyDialog();
        }

        // The formatted title is passed as the message and infoResId as the title, so the two
        // appear in each other's slots.
        Dialog dialog = new AicDialogManager.ConfirmDialog.Builder()
                .setMessage(title)
                .setTitleRes(infoResId)
                .setAutoDismiss(true)
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_close,
                        () -> onCloseClick()
                ))
                .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_not_now_87408,
                        () -> onNotNowClick()
                ))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, buttonResId,
                        () -> onEnableClick()
                ))
                .build().create(getActivity());
        return dialog == null ? createEmptyDialog() : dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
            sendId = bundle.getLong("send_id");
            feature = bundle.getInt("aic_feature");
        }
    }
}
