/*
 * Bottom-sheet screen that lets the user switch to another multi-factor sign-in method. show()
 * starts it for result with the current type and the MultiFactorAuth proto serialized to bytes.
 * onCreate parses these from the intent, or from saved state after recreation, and wires four
 * method panels plus a back button. On every resume, updateUI shows a panel only when that method
 * is set on the account and is not the one already in use. Tapping a panel returns RESULT_OK with
 * the method's type code: 1 for the auth app, 2 for SMS, 4 for recovery code and 5 for email.
 */
package com.belrozo.videobox.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class ZmMFAMethodOptionActivity extends ZMActivity implements View.OnClickListener {
   private static final String TAG = "ZmMFAMethodOptionActivity";
   private static final String ARG_MFA = "ARG_MFA";
   private static final String MFA_TYPE = "mfa_type";
   private static final String MFA_AUTH = "mfa_auth";
   /**
    * Parsed in onCreate. It stays null when parsing fails, and then onCreate returns before any
    * view is set.
    */
   private PTAppProtos.MultiFactorAuth mMultiFactorAuth;
   private RelativeLayout panelAuthApp;
   private RelativeLayout panelRecovry;
   private RelativeLayout panelSMS;
   private RelativeLayout panelEmail;
   private ImageButton mBtnCancel;
   /**
    * Type code of the method currently in use. The panel with the same code is hidden, so the user
    * is never offered the method they already have.
    */
   private int mCurrentType;
   @Nullable
   private IMainService mainService;

   public ZmMFAMethodOptionActivity() {
   }

   /**
    * Example: with SMS and email both set and a current type of 2, the SMS panel is hidden and the
    * email panel is shown. Auth-app and recovery panels are set to VISIBLE or GONE on every call.
    */
   private void updateUI() {
      this.panelAuthApp.setVisibility(this.isAuthAppEnabled() && this.getCurrentType() != 1 ? View.VISIBLE : View.GONE);
      this.panelRecovry.setVisibility(this.isRecoveryEnabled() && this.getCurrentType() != 4 ? View.VISIBLE : View.GONE);
      String strPhone;
      TextView view;
      // For SMS, the panel is made visible only when a phone number exists; an empty number leaves
      // its visibility unchanged rather than set to GONE.
      if (this.isSmsEnabled() && this.getCurrentType() != 2) {
         strPhone = this.mMultiFactorAuth.getMfaPhoneNumber();
         if (!StringUtils.isEmptyOrNull(strPhone)) {
            String desc = this.getString(R.string.zm_signin_choose_mfa_sms_verify_tip_916786, new Object[]{strPhone});
            view = (TextView)this.findViewById(R.id.zm_signin_mfa_sms_desc);
            view.setText(desc);
            this.panelSMS.setVisibility(View.VISIBLE);
         }
      } else {
         this.panelSMS.setVisibility(View.GONE);
      }

      // Same rule for email, using the account's MFA email as the argument to the same tip string
      // resource.
      if (this.isEmailEnabled() && this.getCurrentType() != 5) {
         strPhone = this.mMultiFactorAuth.getMfaEmail();
         if (!StringUtils.isEmptyOrNull(strPhone)) {
            String desc = this.getString(R.string.zm_signin_choose_mfa_sms_verify_tip_916786, new Object[]{strPhone});
            view = (TextView)this.findViewById(R.id.zm_signin_mfa_email_desc);
            view.setText(desc);
            this.panelEmail.setVisibility(View.VISIBLE);
         }
      } else {
         this.panelEmail.setVisibility(View.GONE);
      }

   }

   public int getCurrentType() {
      return this.mCurrentType;
   }

   /**
    * All four is...Enabled checks return false while mMultiFactorAuth is null.
    */
   public boolean isAuthAppEnabled() {
      return this.mMultiFactorAuth != null ? this.mMultiFactorAuth.getAuthAppSet() : false;
   }

   public boolean isEmailEnabled() {
      return this.mMultiFactorAuth != null ? this.mMultiFactorAuth.getEmailSet() : false;
   }

   public boolean isRecoveryEnabled() {
      return this.mMultiFactorAuth != null ? this.mMultiFactorAuth.getRecoveryCodeSet() : false;
   }

   public boolean isSmsEnabled() {
      return this.mMultiFactorAuth != null ? this.mMultiFactorAuth.getSmsSet() : false;
   }

   /**
    * FLAG_ACTIVITY_REORDER_TO_FRONT reuses an open instance. The auth data goes over as
    * protobuf bytes, and the result comes back under request code 11002.
    */
   public static void show(@Nullable ZMActivity activity, int currentType, @NonNull PTAppProtos.MultiFactorAuth multiFactorAuth) {
      if (activity != null) {
         Intent intent = new Intent(activity, ZmMFAMethodOptionActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
         intent.putExtra("mfa_current_type", currentType);
         intent.putExtra("ARG_MFA", multiFactorAuth.toByteArray());
         ActivityUtils.safeStartActivityForResult(activity, intent, 11002);
         // Plays the slide-in-from-right transition on the calling activity.
         ActivityAnimationUtils.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // finish is called explicitly after the default back handling.
      this.finish();
   }

   @Override
   public void onClick(View v) {
      // Each panel returns RESULT_OK with its type code in mfa_current_type.
      if (v == this.panelAuthApp) {
         Intent intent = new Intent();
         intent.putExtra("mfa_current_type", 1);
         this.setResult(Activity.RESULT_OK, intent);
         this.finish();
      } else if (v == this.panelRecovry) {
         Intent intent = new Intent();
         intent.putExtra("mfa_current_type", 4);
         this.setResult(Activity.RESULT_OK, intent);
         this.finish();
      } else if (v == this.panelSMS) {
         Intent intent = new Intent();
         intent.putExtra("mfa_current_type", 2);
         this.setResult(Activity.RESULT_OK, intent);
         this.finish();
      } else if (v == this.panelEmail) {
         Intent intent = new Intent();
         intent.putExtra("mfa_current_type", 5);
         this.setResult(Activity.RESULT_OK, intent);
         this.finish();
      } else if (v == this.mBtnCancel) {
         this.finish();
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Blocks the gesture that would otherwise finish the activity.
      this.disableFinishActivityByGesture(true);
      BridgeHolder.getInstance();
      this.mainService = ServiceLocator.getService(IMainService.class);
      // Phones are locked to portrait; tablets keep free orientation.
      if (!ZmDeviceUtils.isTabletNew(this)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // The screen is built only when the main service exists and reports an initialized main
      // board. Otherwise the activity finishes at once.
      if (this.mainService != null && this.mainService.isMainBoardInitialized()) {
         int statusBarColorId = R.color.zm_white;
         boolean isLightColor = !UiUtils.isNightModeActive();
         int statusBarColor = ContextCompat.getColor(this, statusBarColorId);
         boolean isDarkTheme = ThemeHelper.isDarkTheme(this);
         StatusBarUtils.applyStatusBarStyle(this, isLightColor, statusBarColor, isDarkTheme);
         // Inflated with no parent and set as content only after all fields are assigned.
         View rootView = LayoutInflater.from(this).inflate(R.layout.zm_layout_mfa_try_another_bottom_sheet, null, false);
         if (savedInstanceState == null) {
            Intent intent = this.getIntent();

            try {
               this.mMultiFactorAuth = PTAppProtos.MultiFactorAuth.parseFrom(intent.getByteArrayExtra("ARG_MFA"));
               // A missing extra defaults the current type to 0, which matches no panel code, so
               // every enabled method is offered.
               this.mCurrentType = intent.getIntExtra("mfa_current_type", 0);
            } catch (Exception e) {
               // Failures are only logged. A null proto then triggers the early return below.
               LogHelper.logError("ZmMFAMethodOptionActivity", BtErrorMessage.formatWithException("getMultiFactorAuthFromIntent: Exception ", e));
            }

            if (this.mMultiFactorAuth == null) {
               return;
            }
         } else {
            try {
               // Reads back the keys written in onSaveInstanceState, so the state survives
               // recreation without the intent.
               this.mMultiFactorAuth = PTAppProtos.MultiFactorAuth.parseFrom(savedInstanceState.getByteArray("mfa_auth"));
               this.mCurrentType = savedInstanceState.getInt("mfa_type");
            } catch (Exception e) {
               LogHelper.logError("ZmMFAMethodOptionActivity", BtErrorMessage.formatWithException("getMultiFactorAuthFrom savedInstanceState: Exception ", e));
            }

            if (this.mMultiFactorAuth == null) {
               return;
            }
         }

         // These lookups must happen before onResume, because updateUI dereferences the panels.
         this.mBtnCancel = (ImageButton)rootView.findViewById(R.id.btnBack);
         this.panelAuthApp = (RelativeLayout)rootView.findViewById(R.id.panelAuthApp);
         this.panelRecovry = (RelativeLayout)rootView.findViewById(R.id.panelRecovry);
         this.panelSMS = (RelativeLayout)rootView.findViewById(R.id.panelSMS);
         this.panelEmail = (RelativeLayout)rootView.findViewById(R.id.panelEmail);
         this.panelAuthApp.setOnClickListener(this);
         this.panelRecovry.setOnClickListener(this);
         this.panelSMS.setOnClickListener(this);
         this.panelEmail.setOnClickListener(this);
         this.mBtnCancel.setOnClickListener(this);
         this.setContentView(rootView);
      } else {
         this.finish();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Refreshes panel visibility each time the screen returns to the foreground.
      this.updateUI();
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      // The proto is stored as a byte array through putSerializable and read back with
      // getByteArray in onCreate.
      outState.putSerializable("mfa_auth", this.mMultiFactorAuth.toByteArray());
      outState.putInt("mfa_type", this.mCurrentType);
      super.onSaveInstanceState(outState);
   }
}
