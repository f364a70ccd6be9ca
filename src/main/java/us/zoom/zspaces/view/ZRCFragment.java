/*
 * Full-screen bottom sheet whose content and behaviour come from a ZrcLogic helper. show() stores
 * a target URL and an action code in static fields, and the next onResume either loads that target
 * or lets the helper navigate. isActive is true from a completed resume until the view or fragment
 * is destroyed. While it is true, setPendingTarget can change the target in place and
 * markPendingDismiss can defer closing the sheet to the next resume. Cancelling the sheet maps the
 * stored action to a cancel call on ZMSpacesZRMgr, and destruction notifies a listening activity.
 */
package us.zoom.zspaces.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment;
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog;
import us.zoom.prism.drawable.RoundDrawable;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.ZrcLogic;
import us.zoom.zspaces.interfaces.OnZRCFragmentFinishedListener;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public class ZRCFragment extends PrismBottomSheetFragment {

  private static final String TAG = "ZRCFragment";
  private final ZrcLogic spacesHelper = new ZrcLogic(this);
  public static boolean isActive = false;
  public static boolean pendingDismiss = false;
  public static boolean isDismissing = false;
  /**
   * Static so that a target passed to show() reaches the new instance's onResume; an empty value
   * means the helper navigates instead.
   */
  private static String pendingTarget = "";
  /**
   * Codes used in onCancel: 1 or 2 for joining a meeting, 3 for claiming assets, 0 for none.
   */
  private static int pendingAction = 0;

  public static void show(FragmentActivity activity, String target, int action) {
    if (activity != null) {
      if (!StringUtils.isEmptyOrNull(target)) {
        pendingTarget = target;
        pendingAction = action;
      } else {
        // Only the target is reset here; pendingAction keeps whatever value it last had.
        pendingTarget = "";
      }
      ZRCFragment dialog = new ZRCFragment();
      Bundle bundle = new Bundle();
      dialog.setArguments(bundle);
      // The tag must match the lookup in dismissFromActivity; showNow commits synchronously.
      dialog.showNow(activity.getSupportFragmentManager(), "b");
    }
  }

  @NonNull
  @Override
  public ZMPrismBottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Full screen with a hidden handle, a transparent tint (colour 0) and a peek height of 0 until
    // updateHeight sets one.
    ZMPrismBottomSheetDialog dialog = new ZMPrismBottomSheetDialog(requireContext(),
        R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING);
    dialog.setFullScreen(true);
    dialog.setHandleVisibility(View.GONE);
    dialog.getBehavior().setSkipCollapsed(true);
    // Together with skipCollapsed, this opens the sheet fully expanded.
    dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    dialog.setPeekHeight(0);
    dialog.setBackgroundTint(ColorStateList.valueOf(0));
    return dialog;
  }

  public static void dismissFromActivity(FragmentActivity activity) {
    if (activity != null) {
      // Set even when no sheet is found; onResume or onDestroy clears it.
      isDismissing = true;
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("b");
      if (fragment instanceof ZRCFragment) {
        isActive = false;
        ZRCFragment dialog = (ZRCFragment) fragment;
        dialog.dismiss();
      }
    }
  }

  public static void dismissOnUnpair() {
    // Acts only for action 3 and resets it to 0, so a second call does nothing.
    if (pendingAction == 3) {
      LogHelper.e(TAG, "dismissOnUnpair");
      FragmentActivity activity = ZMActivity.getFrontActivity();
      dismissFromActivity(activity);
      pendingAction = 0;
    }
  }

  public static void showWithoutTarget(FragmentActivity activity) {
    show(activity, null, 0);
  }

  public static void markPendingDismiss(boolean target) {
    // Example: while the sheet is active, markPendingDismiss(false) sets the flag, and the next
    // onResume dismisses instead of loading; markPendingDismiss(true) leaves the flag unchanged.
    if (isActive && !target) {
      pendingDismiss = true;
    }
  }

  public void setPeekHeight(int peekHeight) {
    ZMPrismBottomSheetDialog dialog = getDialog();
    if (dialog == null) {
      return;
    }
    dialog.setPeekHeight(peekHeight);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    LogHelper.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
    super.onActivityResult(requestCode, resultCode, data);
    // Any activity result closes the sheet.
    dismiss();
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    // onCancel runs when the user cancels the sheet, not when dismiss() is called, so programmatic
    // dismissals skip these calls.
    if (pendingAction == 1
        || pendingAction == 2) {
      // Handle canceling join a meeting
      ZMSpacesZRMgr.getInstance().cancelJoinMeeting();
    } else if (pendingAction == 3) {
      // Handle canceling claim assets
      ZMSpacesZRMgr.getInstance().declineClaimAssets();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    spacesHelper.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View onCreateView = spacesHelper.onCreateView(inflater, container, savedInstanceState);
    RoundDrawable bg = new RoundDrawable();
    bg.setFillColor(ColorStateList.valueOf(0));
    // 28dp corners on a transparent fill; clipToOutline makes child views follow the rounded
    // outline.
    float radius = UiUtils.dpToPx(getContext(), 28.0F);
    bg.setCornerRadii(radius, radius, radius, radius);
    onCreateView.setBackground(bg);
    onCreateView.setClipToOutline(true);
    return onCreateView;
  }

  @Override
  public void onDestroy() {
    // Flags are reset around the helper and base teardown, and the listener is told last, after
    // the sheet is fully torn down.
    isActive = false;
    spacesHelper.onDestroy();
    super.onDestroy();
    LogHelper.e(TAG, "onDestroy");
    isDismissing = false;
    pendingDismiss = false;
    FragmentActivity activity = getActivity();
    if (activity instanceof OnZRCFragmentFinishedListener) {
      ((OnZRCFragmentFinishedListener)activity).onZRCFragmentFinished();
    }
  }

  @Override
  public void onDestroyView() {
    // Once the view is gone, setPendingTarget and markPendingDismiss are ignored.
    isActive = false;
    spacesHelper.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    LogHelper.e(TAG, "onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    LogHelper.e(TAG, "onResume, isPendingDismiss=" + pendingDismiss);

    // Returns before the helper resumes, so isActive stays false for a sheet that is closing.
    if (pendingDismiss) {
      dismiss();
      pendingDismiss = false;
      return;
    }

    spacesHelper.onResume();
    isActive = true;
    isDismissing = false;
    if (!StringUtils.isEmptyOrNull(pendingTarget)) {
      spacesHelper.loadFileUrl(pendingTarget);
    } else {
      spacesHelper.executeBusinessForNavigate();
    }
  }

  public void setPendingTarget(String target, int action) {
    // When the sheet is not active, the call is ignored and the static target and action are left
    // unchanged.
    if (isActive) {
      pendingAction = action;
      pendingTarget = target;
      spacesHelper.loadFileUrl(target);
    }
  }

  public void updateHeight(String url, int height) {
    ZMPrismBottomSheetDialog dialog = getDialog();
    if (dialog == null) {
      return;
    }
    // Example: updateHeight(currentUrl, 300) sets a 300dp peek height; any other URL falls back to
    // 236dp.
    if (StringUtils.isSameString(url, spacesHelper.getCurrentUrl())) {
      dialog.setPeekHeight(UiUtils.dpToPxAppContext((float)height));
    } else {
      dialog.setPeekHeight(UiUtils.dpToPxAppContext(236.0F));
    }
  }
}
