/*
 * Shows a single-button alert saying a breakout join failed, with the numeric error code in the
 * message. showFailDialog puts the code into the arguments and shows the dialog under a fixed tag.
 * dismissFailDialog finds it by that same tag. onCreateDialog reads the code back to format the
 * text.
 */
package us.zoom.feature.newbo.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class JoinFailDialog extends BaseDialogFragment {

  private static final String TAG = "ZmNewBOJoinFailDialog";

  public static final String ERROR_CODE_ARG = "ARG_ERROR_CODE";

  /**
   * showNow commits at once, so dismissFailDialog can find this dialog straight after.
   */
  public static void showFailDialog(@Nullable FragmentManager fm, int errorCode) {
    if (shouldShow(fm,TAG, null)) {
      JoinFailDialog dialog = new JoinFailDialog();
      Bundle bundle = new Bundle();
      bundle.putInt(ERROR_CODE_ARG, errorCode);
      dialog.setArguments(bundle);
      dialog.showNow(fm,TAG);
    }
  }

  public static void dismissFailDialog(@NonNull FragmentManager fm) {
    // Does nothing if no dialog with this tag is attached.
    JoinFailDialog dialog = (JoinFailDialog) fm.findFragmentByTag(TAG);
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return createEmptyDialog();
    }
    Bundle arguments = getArguments();
    if (arguments == null) {
      return createEmptyDialog();
    }
    // Bundle.getInt returns 0 when the key is missing.
    int errorCode = arguments.getInt(ERROR_CODE_ARG);
    ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
    builder.setTitle(R.string.zm_join_webinarbo_fail_title_513452);
    builder.setMessage(getString(R.string.zm_gr_go_to_backstage_fail_error_code_267913, errorCode));
    builder.setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> dismiss());
    return builder.create();
  }
}
