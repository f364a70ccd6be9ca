/*
 * Shows a dialog asking the host to turn on AI features for the meeting identified by a
 * ConfInstInfo argument. The neutral button runs requestTurnOnAllFeatures, which checks for a host
 * or co-host, then for host control support, showing an alert and stopping at the first failure.
 * It then builds a feature-id list with collectFeatureIds, which also shows the matching tip, and
 * sends that list to the SDK's feature manager when meetingApi is set.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.videomeetings.R;

public class TurnOnAiFeaturesDialog extends AicBaseDialogFragment {

  @NonNull
  private ArrayList<Integer> collectFeatureIds() {
    boolean isSummaryAvailable = ConfHelper.isSummaryEnabled();
    // Each feature counts as startable only when it is enabled and not restricted; summary
    // availability alone is not enough.
    boolean isSummaryStartAvailable = isSummaryAvailable && !ConfHelper.isSummaryRestricted();
    boolean isQnaStartAvailable = ConfHelper.isQuestionsEnabled() && !ConfHelper.isQuestionsRestricted();
    ArrayList<Integer> featureIds = new ArrayList<>();
    // Produces at most one id: both startable gives [4] with showRequestTips(2), summary only
    // gives [1], questions only gives [2], and neither gives an empty list with no tip. For
    // example, summary enabled and unrestricted with questions restricted gives [1] plus the
    // summary tip.
    if (isSummaryStartAvailable && isQnaStartAvailable) {
      featureIds.add(4);
      AicTipsToaster.getInstance().showRequestTips(2);
    } else if (isSummaryStartAvailable) {
      featureIds.add(1);
      AicTipsToaster.getInstance().showSummaryRequestTips();
    } else if (isQnaStartAvailable) {
      featureIds.add(2);
      AicTipsToaster.getInstance().showRequestQuestionsTips();
    }
    return featureIds;
  }

  private void requestTurnOnAllFeatures() {
    // Both checks run before collectFeatureIds, so a failing check shows only its alert: no
    // feature tip appears and no update is sent. The webinar flag chooses the wording of the
    // no-host alert.
    boolean isHost = ZmCmmUserMultiHelper.getInstance().hasHostCoHostInMeeting();
    if (!isHost) {
      AicDialogManager.getInstance().showAlert(
          ConfHelper.isWebinar()
              ? R.string.zm_aic_plus_webinar_cannot_start_host_793510
              : R.string.zm_aic_plus_need_admin_for_ai_806694);
      return;
    }
    boolean bSupport = ZmCmmUserMultiHelper.getInstance().hasSupportControlAICompanionHostCoHost();
    if (!bSupport) {
      AicDialogManager.getInstance()
          .showAlert(R.string.zm_aic_plus_admin_lower_client_for_ai_806694);
      return;
    }
    // The tip for the chosen features is shown inside collectFeatureIds, before the updateFeatures
    // call below.
    ArrayList<Integer> featureIds = collectFeatureIds();
    if (meetingApi != null) {
      // When neither feature is startable, an empty list is still passed to updateFeatures.
      MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
          .updateFeatures(meetingApi, featureIds);
    }
  }

  /**
   * 展示该 DialogFragment
   *
   * @param fragmentManager FragmentManager
   */
  public static void show(@NonNull FragmentManager fragmentManager, @NonNull ConfInstInfo api) {
    Bundle bundle = new Bundle();
    ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", api);
    TurnOnAiFeaturesDialog dlg = new TurnOnAiFeaturesDialog();
    dlg.setArguments(bundle);
    dlg.show(fragmentManager, TurnOnAiFeaturesDialog.class.getName());
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestTurnOnAIFeaturesDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    // The message is fixed, while the title uses the same webinar-dependent strings as
    // RequestAccessDialog.
    return new AicDialogManager.ConfirmDialog.Builder()
        .setMessageRes(R.string.zm_aic_plus_turn_on_all_features_806694)
        .setTitleRes(
            ConfHelper.isWebinar()
                ? R.string.zm_aic_plus_webinar_request_access_qustions_content_793510
                : R.string.zm_aic_plus_request_access_806694)
        .setPositiveButton(
                new AicDialogManager.ConfirmDialog.ButtonConfig(
                    true,
                    R.string.zm_btn_not_now_87408,
                    null
                )
            )
        .setNeutralButton(
            new AicDialogManager.ConfirmDialog.ButtonConfig(
                true,
                R.string.zm_ask_host_turn_off_ai_ask_647125,
                this::requestTurnOnAllFeatures
            )
        ).build().create(getActivity());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores meetingApi from the arguments on each creation; without arguments it is not
    // assigned here, and requestTurnOnAllFeatures then skips the updateFeatures call.
    Bundle bundle = getArguments();
    if (bundle != null) {
      meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
    }
  }
}
