/*
 * start packs the URL, plan ending date, expiry time and a module type into arguments and opens
 * this screen through SimpleActivity. The HowToCancelWebview delegate, built with this fragment,
 * supplies the view, receives permission results and decides what a back press does.
 */
package com.belrozo.videobox.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.interfaces.BackPressListener;

/**
 * Hosts the how-to-cancel web view and forwards the lifecycle calls to it.
 */
public class SubscriptionCancelWebviewFragment extends BaseDialogFragment implements BackPressListener {
  private static final String TAG = "SubscriptionCancelWebviewFragment";

  /**
   * start writes the same literal strings, so keep the two in step.
   */
  public static final String ARG_URL = "KEY_URL";
  public static final String ARG_PLAN_ENDING_DATE = "PLAN_ENDING_DATE";
  public static final String ARG_EXPIRE_DATE = "EXPIRE_DATE";

  /**
   * Created during field initialization with this fragment instance, so it exists before onCreate.
   */
  private final HowToCancelWebview webviewDelegate = new HowToCancelWebview(this);

  public static void start(Fragment parent, String planEndingDate, Long time, String url) {
    Bundle args = BundleUtils.createBundle("KEY_URL", url, "PLAN_ENDING_DATE", planEndingDate);
    // time must not be null: putLong takes a primitive long, so a null Long throws
    // NullPointerException on unboxing.
    args.putLong("EXPIRE_DATE", time);
    args.putInt("module_type", 33);
    SimpleActivity.show(parent, SubscriptionCancelWebviewFragment.class.getName(), args, 0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webviewDelegate.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return webviewDelegate.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // The fragment is destroyed first, then the delegate; onDestroyView below does the reverse,
    // letting the delegate clean up before the fragment's view is torn down.
    super.onDestroy();
    webviewDelegate.onDestroy();
  }

  @Override
  public void onDestroyView() {
    webviewDelegate.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    webviewDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    webviewDelegate.onResume();
  }

  @Override
  public void onStop() {
    // Adds nothing beyond the superclass behaviour.
    super.onStop();

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both tracking events are recorded each time the view is created.
    SubscriptionUtil.trackEvent124();
    BillingNoticeTracker.trackManageSubscriptionStart();
  }

  @Override
  public boolean onbackpressed() {
    webviewDelegate.goBackOrDismiss();
    return true;
  }


}
