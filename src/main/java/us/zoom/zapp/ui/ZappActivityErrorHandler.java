/*
 * Base view for a Zapp page hosted in a plain fragment. Closing does nothing, and a load timeout
 * shows a long toast and may end the screen.
 */
package us.zoom.zapp.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.view.ZappFragmentView;

public abstract class ZappActivityErrorHandler extends ZappFragmentView<ZMFragment> {

  public ZappActivityErrorHandler(@NonNull ZMFragment fragment, @NonNull ZappAppInst zappAppInst) {
    super(fragment, zappAppInst);
  }

  @Override
  public void onClose() {
    // Do nothing
  }

  @Override
  public void showTimeoutError() {
    ToastUtils.show(R.string.zm_ft_error_url_timeout, Toast.LENGTH_LONG);
    Activity acivity = fragment.getActivity();
    // getActivity() can be null once the fragment is detached. The instanceof test is then false,
    // so nothing is finished, and a host other than SimpleActivity also stays open.
    if (acivity instanceof SimpleActivity) {
      acivity.finish();
    }
  }

}
