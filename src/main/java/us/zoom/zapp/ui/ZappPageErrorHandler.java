/*
 * Base view for a Zapp page hosted in a dialog fragment. Closing is a no-op, and a load timeout
 * shows a long toast and then dismisses the dialog.
 */
package us.zoom.zapp.ui;

import android.widget.Toast;

import androidx.annotation.NonNull;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.view.ZappFragmentView;

public abstract class ZappPageErrorHandler extends ZappFragmentView<BaseDialogFragment> {

  public ZappPageErrorHandler(@NonNull BaseDialogFragment fragment, @NonNull ZappAppInst zappAppInst) {
    super(fragment, zappAppInst);
  }

  @Override
  public void onClose() {
    // Do nothing
  }

  @Override
  public void showTimeoutError() {
    ToastUtils.show(R.string.zm_ft_error_url_timeout, Toast.LENGTH_LONG);
    // The state-loss variant does not throw if the timeout fires after the host has saved its
    // instance state.
    fragment.dismissAllowingStateLoss();
  }

}
