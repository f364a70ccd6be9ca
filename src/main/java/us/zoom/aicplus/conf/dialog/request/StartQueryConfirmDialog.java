/*
 * Shows a confirmation dialog for a request to start the query feature, using the same title and
 * message strings as RequestAccessDialog. The dialog carries an empty argument Bundle. Its neutral
 * button calls the static onConfirmStartQuery, which calls hasConfPermission(64, 2) and shows the
 * request-questions tip only when that returns true. Because the handler is static, it reads no
 * fragment state, so it behaves the same after the dialog is recreated.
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

public class StartQueryConfirmDialog extends AicBaseDialogFragment {

  public static void onConfirmStartQuery() {
    startQueryFeature();
  }


  private static void startQueryFeature() {
    // When hasConfPermission returns false, nothing is shown and the user gets no other feedback
    // from this class.
    if (AicPlusConfHelper.INSTANCE.hasConfPermission(64, 2)) {
      AicTipsToaster.getInstance()
          .showRequestQuestionsTips();
    }
  }

  /**
   * 展示该 DialogFragment
   *
   * @param fragmentManager FragmentManager
   */
  public static void show(@NonNull FragmentManager fragmentManager) {
    Bundle bundle = new Bundle();
    StartQueryConfirmDialog dlg = new StartQueryConfirmDialog();
    // An empty Bundle is still set, so getArguments() returns non-null, although nothing in this
    // class reads it.
    dlg.setArguments(bundle);
    dlg.show(fragmentManager, StartQueryConfirmDialog.class.getName());
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestStartQueryConfirmDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    // Only the neutral button's callback distinguishes this dialog from RequestAccessDialog; the
    // string choices and the webinar switch are identical.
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
                StartQueryConfirmDialog::onConfirmStartQuery
            )
        ).build().create(getActivity());
  }
}
