/*
 * Dialog fragment that starts a QR scan through IZmZRService when it first resumes, hands the
 * activity result back to that service and then dismisses itself. The static flags are shared by
 * every instance: isScanStarted stops a second scan when the fragment resumes again after the
 * scanner returns, and it is cleared on destroy and by dismissFromActivity. When destroyed, the
 * fragment notifies its activity if that activity implements OnZRCFragmentFinishedListener.
 */
package us.zoom.zspaces.view;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zspaces.interfaces.OnZRCFragmentFinishedListener;

public class PairByQRFragment extends BaseDialogFragment {

  private static final String TAG = "PairByQRFragment";
  public static boolean isScanStarted = false;
  public static boolean pendingDismiss = false;

  public static void dismissFromActivity(FragmentActivity activity) {
    if (activity != null) {
      // Set even when no dialog is found; onResume and onDestroy clear it again.
      pendingDismiss = true;
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
      if (fragment instanceof PairByQRFragment) {
        ((PairByQRFragment) fragment).dismiss();
        isScanStarted = false;
      }
    }
  }

  public static void showPairByQr(FragmentActivity activity) {
    if (activity != null) {
      PairByQRFragment dialog = new PairByQRFragment();
      // showNow commits synchronously, so findFragmentByTag(TAG) can find the dialog right after
      // this call.
      dialog.showNow(activity.getSupportFragmentManager(), TAG);
    }
  }

  public void startQrScan() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      IZmZRService service = ServiceLocator.getService(IZmZRService.class);
      // With no service registered, no scan starts and the dialog stays open; only a false result
      // from scanQRCode dismisses it.
      if (service != null && !service.scanQRCode(activity, this)) {
        LogHelper.e(TAG, "dismiss on scanQRCode fail");
        dismiss();
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    LogHelper.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
    super.onActivityResult(requestCode, resultCode, data);
    IZmZRService service = ServiceLocator.getService(IZmZRService.class);
    if (service != null) {
      // The dialog is dismissed after any result, including a cancelled scan.
      service.handleScanResult(this, requestCode, resultCode, data);
    }

    dismiss();
  }

  @Override
  public void onDestroy() {
    LogHelper.e(TAG, "onDestroy");
    // Cleared before the listener runs so that a dialog shown from onZRCFragmentFinished starts a
    // fresh scan.
    isScanStarted = false;
    super.onDestroy();
    pendingDismiss = false;
    FragmentActivity activity = getActivity();
    if (activity instanceof OnZRCFragmentFinishedListener) {
      ((OnZRCFragmentFinishedListener)activity).onZRCFragmentFinished();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    LogHelper.e(TAG, "onResume");
    // onResume also runs when the scanner activity returns; the flag prevents a second scan, and
    // onActivityResult then dismisses.
    if (!isScanStarted){
      startQrScan();
    }
    isScanStarted = true;
    pendingDismiss = false;
  }
}
