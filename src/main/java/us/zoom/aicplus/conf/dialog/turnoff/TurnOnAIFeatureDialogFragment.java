/*
 * Confirms starting one AI feature in the current meeting. show stores the meeting info and
 * feature number in the arguments, onCreate restores them, and createDialog picks a title by
 * feature number and by whether the conference is a webinar. The Start button calls
 * startAicFeature, which asks the feature manager to turn on that single feature, while Cancel
 * only closes the dialog.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicDialogManager.ConfirmDialog;
import us.zoom.aicplus.conf.mgr.AicDialogManager.ConfirmDialog.ButtonConfig;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.videomeetings.R;

public class TurnOnAIFeatureDialogFragment extends AicBaseDialogFragment {

    private static final String TAG = "ZmAicEnableAicDialogFragment";

    /**
     * Feature number from the arguments; 1, 2 and 4 each get their own title and any other value
     * gives an empty dialog.
     */
    private int aicFeature;

    /**
     * 显示一个dialog
     */
    public static void show(@NonNull FragmentManager fm, @NonNull ConfInstInfo confInstInfo, int aicPlusFeature) {
        Bundle args = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(args, "conf_info", confInstInfo);
        args.putInt("aic_feature", aicPlusFeature);
        TurnOnAIFeatureDialogFragment dialogFragment = new TurnOnAIFeatureDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(fm, TurnOnAIFeatureDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicTurnOnAIFeatureDialogFragment;
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // Without meeting info the feature can't be started, so an empty dialog is returned.
        if (meetingApi == null) {
            return createEmptyDialog();
        }
        final boolean isWebinar = ConfHelper.isWebinar();
        int title = 0;
        if (aicFeature == 1) {
            // Worked example: aicFeature 1 in a webinar uses the webinar start-summary title, and
            // outside a webinar the start-summary dialog text.
            title = isWebinar ? R.string.zm_aic_plus_webinar_start_summary_title_793510 : R.string.zm_aic_plus_start_summary_dlg_806694;
        } else if (aicFeature == 2) {
            title = isWebinar ? R.string.zm_aic_plus_webinar_start_questions_title_793510 : R.string.zm_aic_plus_start_questions_dlg_806694;
        } else if (aicFeature == 4) {
            title = isWebinar ? R.string.zm_aic_plus_webinar_start_all_features_title_793510 : R.string.zm_aic_plus_start_all_dlg_806694;
        } else {
            return createEmptyDialog();
        }
        // Only a message is set, with no separate title; the neutral button starts the feature and
        // the positive button has no action beyond closing.
        return new ConfirmDialog.Builder()
                .setMessageRes(title)
                .setPositiveButton(new ButtonConfig(true, R.string.zm_btn_cancel, null))
                .setNeutralButton(new ButtonConfig(true, R.string.zm_btn_start, () -> startAicFeature()))
                .build()
                .create(getActivity());
    }

    private void startAicFeature() {
        // The list holds just the chosen feature, so updateFeatures gets one feature per
        // confirmation.
        ArrayList<Integer> selectedFeature = new ArrayList<>();
        selectedFeature.add(aicFeature);
        MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
                .updateFeatures(meetingApi, selectedFeature);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // meetingApi and aicFeature must be restored here because createDialog checks
            // meetingApi and branches on aicFeature.
            meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
            aicFeature = bundle.getInt("aic_feature");
        }
    }
}
