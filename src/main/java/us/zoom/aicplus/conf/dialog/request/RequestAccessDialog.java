/*
 * Shows a confirmation dialog for requesting access from the host, with different title and
 * message strings in webinars and regular meetings. show stores the meeting's ConfInstInfo in the
 * arguments, and onCreate restores it into meetingApi. The neutral button runs
 * showRequestAccessTips, which goes through the AIC Plus SDK API and shows a tip only when that
 * call returns true. The positive button carries no callback.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.videomeetings.R;

public class RequestAccessDialog extends AicBaseDialogFragment {

  private void showRequestAccessTips() {
    // meetingApi stays null when the fragment had no arguments. isAicAvailable sends the
    // ask-to-access request, and the tip is shown only if the SDK reports the request as made.
    if (meetingApi != null && AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).isAicAvailable(meetingApi)) {
      AicTipsToaster.getInstance().showTipIfAllowed(R.string.zm_aic_plus_request_access_tips_806694);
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
    RequestAccessDialog dlg = new RequestAccessDialog();
    dlg.setArguments(bundle);
    dlg.show(fragmentManager, RequestAccessDialog.class.getName());
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestAccessQueryConfirmDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    // ConfHelper.isWebinar() is checked separately for the message and the title, so both switch
    // to the webinar strings together when it returns true. The check runs each time the dialog is
    // built, including after recreation.
    return new AicDialogManager.ConfirmDialog.Builder()
        .setMessageRes(
            ConfHelper.isWebinar()
                ? R.string.zm_aic_plus_webinar_request_access_qustions_793510
                : R.string.zm_aic_plus_ask_host_to_start_806694)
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
                this::showRequestAccessTips
            )
        ).build().create(getActivity());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores meetingApi from the arguments on every creation, including recreation; without
    // arguments it is not assigned here, and showRequestAccessTips then skips both the request and
    // the tip.
    Bundle bundle = getArguments();
    if (bundle != null) {
      meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
    }
  }
}
