/*
 * Hosts ZmPhoneEmailLoginFragment for phone or email sign-in. show() passes the login type,
 * supported types, account and a custom-model bundle as intent extras. On first creation onCreate
 * copies these into the fragment's arguments and adds the fragment full-screen, tagged with its
 * class name. Both opening and finishing use horizontal slide transitions.
 */
package com.belrozo.videobox.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class ZmPhoneEmailLoginActivity extends ZMActivity {
   public ZmPhoneEmailLoginActivity() {
   }

   private void dismissWaitDialog() {
      // Looks the fragment up by the class-name tag used in onCreate; nothing happens if it is
      // absent or of another type.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(ZmPhoneEmailLoginFragment.class.getName());
      if (fragment instanceof ZmPhoneEmailLoginFragment) {
         ((ZmPhoneEmailLoginFragment)fragment).dismissWaiting();
      }

   }

   /**
    * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one. The start
    * goes through safeStartActivity, not a raw startActivity.
    */
   public static void show(@Nullable ZMActivity activity, int loginType, int supportType, String pmiOrAccount, Bundle customModel) {
      if (activity != null) {
         Intent intent = new Intent(activity, ZmPhoneEmailLoginActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
         intent.putExtra("login_sns_type", loginType);
         intent.putExtra("support_login_type", supportType);
         intent.putExtra("login_account", pmiOrAccount);
         intent.putExtra("loginCustomiedModel", customModel);
         ActivityUtils.safeStartActivity(activity, intent);
         ActivityAnimationUtils.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
      }
   }

   @Override
   public void finish() {
      super.finish();
      // Applies the reverse slide on every finish, including the immediate finish when the main
      // board is not ready.
      ActivityAnimationUtils.overrideTransition(this, R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.disableFinishActivityByGesture(true);
      boolean lightBar = !UiUtils.isNightModeActive();
      int color = ContextCompat.getColor(this, R.color.zm_white);
      boolean enableLightBar = ThemeHelper.isDarkTheme(this);
      StatusBarUtils.applyStatusBarStyle(this, lightBar, color, enableLightBar);
      if (!ZmDeviceUtils.isTabletNew(this)) {
         // Portrait is forced only on non-tablet devices.
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null && mainService.isMainBoardInitialized()) {
         Intent intent = this.getIntent();
         // The fragment is added only on first creation; after recreation the fragment manager
         // restores the existing one, so adding again would duplicate it.
         if (savedInstanceState == null) {
            Fragment fragment = new ZmPhoneEmailLoginFragment();
            Bundle args = new Bundle();
            // Missing extras default to 102 for the login type and -1 for the supported types; the
            // account and bundle may be null.
            args.putInt("login_sns_type", intent.getIntExtra("login_sns_type", 102));
            args.putInt("support_login_type", intent.getIntExtra("support_login_type", -1));
            args.putString("login_account", intent.getStringExtra("login_account"));
            args.putBundle("loginCustomiedModel", intent.getBundleExtra("loginCustomiedModel"));
            fragment.setArguments(args);
            FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(this.getSupportFragmentManager());
            // The transaction is built inside the wrapper's callback with reordering allowed,
            // placing the fragment in android.R.id.content.
            fragmentManagerWrapper.registerCallback((transition) -> {
               transition.setReorderingAllowed(true);
               transition.add(android.R.id.content, fragment, ZmPhoneEmailLoginFragment.class.getName());
            });
         }

      } else {
         // Without an initialized main board the activity closes instead of showing the login
         // form.
         this.finish();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }
}
