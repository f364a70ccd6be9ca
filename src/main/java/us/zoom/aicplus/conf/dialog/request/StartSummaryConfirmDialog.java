/*
 * Shows a confirmation dialog for a request to start the summary feature, with a webinar-specific
 * message and no title. show builds the dialog with empty arguments and displays it at once.
 * newInstance instead stores an "isConfLocked" flag and returns the dialog for the caller to show.
 * The neutral button calls the static onConfirmStartSummary, which shows the summary tip only when
 * hasConfPermission(32, 2) returns true.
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
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.aicplus.conf.utils.AicPlusConfHelper;
import us.zoom.videomeetings.R;

public class StartSummaryConfirmDialog extends AicBaseDialogFragment {

  public static void onConfirmStartSummary() {
    startSummaryFeature();
  }

  private static void startSummaryFeature() {
    // Same pattern as StartQueryConfirmDialog, but passes 32 instead of 64 as the first argument;
    // a false result shows nothing.
    if (AicPlusConfHelper.INSTANCE.hasConfPermission(32, 2)) {
      AicTipsToaster.getInstance()
          .showSummaryRequestTips();
    }
  }

  @NonNull
  public static StartSummaryConfirmDialog newInstance(boolean isConfLocked) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isConfLocked", isConfLocked);
    StartSummaryConfirmDialog dlg = new StartSummaryConfirmDialog();
    dlg.setArguments(bundle);
    return dlg;
  }

  /**
   * 展示该 DialogFragment
   *
   * @param fragmentManager FragmentManager
   */
  public static void show(@NonNull FragmentManager fragmentManager) {
    Bundle bundle = new Bundle();
    StartSummaryConfirmDialog dlg = new StartSummaryConfirmDialog();
    dlg.setArguments(bundle);
    dlg.show(fragmentManager, StartSummaryConfirmDialog.class.getName());
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestStartSummaryConfirmDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    // Only a message is set, with no setTitleRes call, and ConfHelper.isWebinar() decides which of
    // the two message strings is used.
    return new AicDialogManager.ConfirmDialog.Builder()
        .setMessageRes(
            ConfHelper.isWebinar()
                ? R.string.zm_aic_plus_webinar_request_start_summary_title_793510
                : R.string.zm_aic_plus_ask_host_start_summary_806694)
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
                R.string.zm_ask_host_turn_off_ai_ask_647125,
                StartSummaryConfirmDialog::onConfirmStartSummary
            )
        ).build().create(getActivity());
  }
}
