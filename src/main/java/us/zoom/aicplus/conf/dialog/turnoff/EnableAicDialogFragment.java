/*
 * Asks the user to enable one AI feature, choosing the wording from the feature number and the AI
 * mode that the API reports for the meeting. show puts the meeting info and feature number into
 * the arguments, and onCreate reads them back into meetingApi and aicFeature before the dialog is
 * built. createDialog falls back to an empty dialog when the meeting, the mode or the feature has
 * no match. The action button calls handleAction: mode 1 turns the feature on directly and opens a
 * follow-up dialog, while mode 2 opens a settings URL in the browser.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.mgr.AicDialogManager.ConfirmDialog;
import us.zoom.aicplus.conf.mgr.AicDialogManager.ConfirmDialog.ButtonConfig;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class EnableAicDialogFragment extends AicBaseDialogFragment {

    private static final String TAG = "ZmAicEnableAicDialogFragment";

    /**
     * Feature number from the arguments; createDialog and handleAction only recognise 1, 2 and 4.
     */
    private int aicFeature;

    /**
     * 显示一个dialog
     */
    public static void show(@NonNull FragmentManager fm, @NonNull ConfInstInfo confInstInfo, int aicPlusFeature) {
        Bundle args = new Bundle();
        // The meeting info goes under "conf_info" and is read back under the same key in onCreate.
        ConfInstBundleUtils.putConfInstInfo(args, "conf_info", confInstInfo);
        args.putInt("aic_feature", aicPlusFeature);
        EnableAicDialogFragment dialogFragment = new EnableAicDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(fm, EnableAicDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicEnableAicDialogFragment;
    }

    /**
     * 根据AIC Plus状态创建对应的Dialog
     */
    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // Without meeting info the AI mode can't be queried, so an empty dialog is returned.
        if (meetingApi == null) {
            return createEmptyDialog();
        }
        int aicPlusStrategy = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicMode(meetingApi);
        // Modes 0 and 3 are logged and rejected; only modes 1 and 2 have texts below.
        if (aicPlusStrategy == 0 || aicPlusStrategy == 3) {
            LogHelper.e(TAG, "strategy is not available: " + aicPlusStrategy);
            return createEmptyDialog();
        }

        // A zero id marks "no match"; any feature/mode pair not listed leaves a zero and leads to
        // the empty dialog below.
        int title = 0;
        int msg = 0;
        int buttonTitle = 0;
        // Worked example: aicFeature 2 with mode 2 gives the questions title, the questions-in-web
        // message and an open-settings button, while mode 1 gives an enable button.
        if (aicFeature == 1) {
            if (aicPlusStrategy == 1) {
                title = R.string.zm_aic_plus_enable_summary_title_806694;
                msg = R.string.zm_aic_plus_enable_single_feature_info_806694;
                buttonTitle = R.string.zm_btn_enable_254512;
            } else if (aicPlusStrategy == 2) {
                title = R.string.zm_aic_plus_enable_title_806694;
                msg = R.string.zm_aic_plus_enable_summary_in_web_info_806694;
                buttonTitle = R.string.zm_btn_open_settings_33300;
            }
        } else if (aicFeature == 2) {
            if (aicPlusStrategy == 1) {
                title = R.string.zm_aic_plus_enable_questions_title_806694;
                msg = R.string.zm_aic_plus_enable_single_feature_info_806694;
                buttonTitle = R.string.zm_btn_enable_254512;
            } else if (aicPlusStrategy == 2) {
                title = R.string.zm_aic_plus_enable_questions_title_806694;
                msg = R.string.zm_aic_plus_enable_questions_in_web_info_806694;
                buttonTitle = R.string.zm_btn_open_settings_33300;
            }
        } else if (aicFeature == 4) {
            if (aicPlusStrategy == 1) {
                title = R.string.zm_aic_plus_enable_title_806694;
                msg = R.string.zm_aic_plus_enable_info_806694;
                buttonTitle = R.string.zm_btn_enable_254512;
            } else if (aicPlusStrategy == 2) {
                title = R.string.zm_aic_plus_enable_title_806694;
                msg = R.string.zm_aic_plus_enable_in_web_info_806694;
                buttonTitle = R.string.zm_btn_open_settings_33300;
            }
        }
        if (title == 0 || msg == 0 || buttonTitle == 0) {
            return createEmptyDialog();
        }

        // The positive button only cancels; the neutral button carries the action and captures the
        // mode found here, so handleAction uses the same mode that chose the texts.
        return new ConfirmDialog.Builder()
                .setMessageRes(title)
                .setTitleRes(msg)
                .setPositiveButton(new ButtonConfig(true, R.string.zm_btn_cancel, null))
                .setNeutralButton(new ButtonConfig(true, buttonTitle, () -> handleAction(aicPlusStrategy)))
                .build()
                .create(getActivity());
    }

    /**
     * The mode is passed in rather than fetched again, so the action always matches the dialog the
     * user saw.
     */
    private void handleAction(int aicPlusStrategy) {
        String url = null;
        if (aicPlusStrategy == 1) {
            // updateFeatures receives a list with only this feature in it, so other features are
            // not requested.
            ArrayList<Integer> selectedFeature = new ArrayList<Integer>();
            selectedFeature.add(aicFeature);
            MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
                    .updateFeatures(meetingApi, selectedFeature);
            // After enabling, a follow-up dialog of type 3 is shown for the same feature.
            AicConfUniteManager.getInstance().showAicDialog(
                    3,
                    false,
                    true,
                    0,
                    aicFeature,
                    "");
        } else {
            // 未开启时打开对应的设置页面
            if (aicFeature == 4) {
                url = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicUrl(meetingApi);
            } else if (aicFeature == 2) {
                url = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicUrl(meetingApi);
            } else if (aicFeature == 1) {
                url = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getAicUrl(meetingApi);
            }
            // With no URL from the API the tap does nothing and no error is shown.
            if (StringUtils.isEmptyOrNull(url)) {
                return;
            }
            UiUtils.openUrl(getActivity(), url);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // meetingApi must be filled here because createDialog returns the empty dialog when it
            // is null.
            meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
            aicFeature = bundle.getInt("aic_feature");
        }
    }
}
