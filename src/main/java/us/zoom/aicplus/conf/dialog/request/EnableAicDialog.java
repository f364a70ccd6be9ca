/*
 * Shows a confirmation dialog that asks an admin to enable one AI feature, chosen by an integer
 * feature id. show packs the meeting's ConfInstInfo and the feature id into the fragment
 * arguments, and onCreate unpacks them into meetingApi and feature. createDialog then picks the
 * title and message strings from feature. Its send-request button calls onRequestClicked, which
 * asks the meeting SDK for that feature's status and shows an email tip when the status is 2.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.videomeetings.R;

public class EnableAicDialog extends AicBaseDialogFragment {

  /**
   * Feature id read from the "aic_feature" argument. Only 4, 1 and 2 select string pairs in
   * createDialog; any other value, including the 0 that getInt returns when the key is absent,
   * leads to the empty dialog.
   */
  private int feature;

  public static void show(@NonNull FragmentManager fragmentManager, @NonNull ConfInstInfo api,
      int feature) {
    Bundle bundle = new Bundle();
    ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", api);
    bundle.putInt("aic_feature", feature);
    EnableAicDialog enableAicDialog = new EnableAicDialog();
    enableAicDialog.setArguments(bundle);
    enableAicDialog.show(fragmentManager, EnableAicDialog.class.getName());
  }

  private void requestAicEnable(@NonNull ConfInstInfo api) {
    // Returns before any SDK query when the default conference instance has no user list or the
    // local user is not yet known, so neither a status request nor a tip happens.
    if ((ConfInstMgr.getInstance().getDefaultConfInst().getUserList()
        == null) || ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself() == null) {
      return;
    }
    // The SDK takes a list, so the single feature id is wrapped in a one-element list; for
    // example, feature 1 becomes [1].
    ArrayList<Integer> featurs = new ArrayList<>();
    featurs.add(feature);
    int result = MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
        .getFeatureStatus(api, featurs);
    // Only a status of 2 leads to the email tip; every other result ends the call without
    // feedback.
    if (result == 2) {
      AicTipsToaster.getInstance().showEnableEmailTips();
    }
  }

  private void onRequestClicked() {
    // meetingApi is non-null here because createDialog returns the empty dialog when it is null,
    // so this button only exists when a ConfInstInfo was restored from the arguments.
    requestAicEnable(meetingApi);
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    int titleRes = 0;
    int contentRes = 0;
    if (feature == 4) {
      titleRes = R.string.zm_aic_plus_ask_admin_enable_aic_title_806694;
      contentRes = R.string.zm_aic_plus_ask_admin_enable_aic_info_806694;
    } else if (feature == 1) {
      titleRes = R.string.zm_aic_plus_ask_admin_enable_summary_title_806694;
      contentRes = R.string.zm_aic_plus_ask_admin_enable_summary_info_806694;
    } else if (feature == 2) {
      titleRes = R.string.zm_aic_plus_ask_admin_enable_questions_title_806694;
      contentRes = R.string.zm_aic_plus_ask_admin_enable_questions_info_806694;
    }
    // Falls back to the base class's empty dialog when feature matched none of 4, 1 or 2, or when
    // no ConfInstInfo was restored; for example, feature 3 leaves both ids at 0.
    if (titleRes == 0 || contentRes == 0 || meetingApi == null) {
      return createEmptyDialog();
    }
    return new AicDialogManager.ConfirmDialog.Builder()
        .setMessageRes(titleRes)
        .setTitleRes(contentRes)
        .setPositiveButton(
            new AicDialogManager.ConfirmDialog.ButtonConfig(
                true,
                R.string.zm_btn_cancel,
                null
            )
        )
        .setNeutralButton(
            new AicDialogManager.ConfirmDialog.ButtonConfig(
                true,
                R.string.zm_qr_connect_btn_send_request_580145,
                this::onRequestClicked
            )
        ).build().create(getActivity());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both values live in the arguments rather than in instance state, so a recreated fragment
    // reads them again here; with no arguments, feature stays 0 and createDialog shows the empty
    // dialog.
    Bundle bundle = getArguments();
    if (bundle != null) {
      meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
      feature = bundle.getInt("aic_feature");
    }
  }
}
