/*
 * Opens a picker screen that slides up from the bottom, lets the user choose a user type and
 * returns the chosen value to the calling fragment as an activity result. show packs the current
 * type, the repeated-meeting flag and a user id into the intent. On first creation onCreate
 * unpacks them and passes them to CmcUserTypePickerFragment. The picker reports its choice through
 * onOkDone, which sets the result and finishes. The screen closes at once unless the mainboard is
 * initialized.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.fragment.schedule.BaseCmcUserTypePickerFragment;
import com.belrozo.videobox.fragment.schedule.CmcUserTypePickerFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class CmcUserTypeActivity extends ZMActivity {

  public static final String TAG = "CmcUserTypeActivity";

  public static final String ARG_SELECT_CMC_USER_TYPE = "ARG_SELECT_CMC_USER_TYPE";
  public static final String ARG_IS_REPEATED_MEETING = "ARG_IS_REPEATED_MEETING";
  public static final String RESULT_SELECT_CMC_USER_TYPE = "RESULT_SELECT_CMC_USER_TYPE";

  public static void show(@Nullable Fragment fragment, boolean isRepeatingMeeting, int requestCode,
      int type,@Nullable String userId) {
    // A null fragment, or one no longer attached to an activity, makes the call a no-op, so the
    // caller gets no result.
    if (fragment == null) {
      return;
    }
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }

    Intent intent = new Intent(activity, CmcUserTypeActivity.class);
    intent.putExtra(ARG_SELECT_CMC_USER_TYPE, type);
    intent.putExtra(ARG_IS_REPEATED_MEETING, isRepeatingMeeting);
    LogHelper.e(TAG," isRepeatedMeeting ==" + isRepeatingMeeting);
    intent.putExtra("arg_user_id", userId);
    ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode);
    // The screen slides in from the bottom, and finish plays the reverse pair so it leaves the way
    // it came.
    ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
  }

  @Override
  public void finish() {
    super.finish();
    ActivityAnimationUtils.overridePendingTransition(this, R.anim.zm_fade_in, R.anim.zm_slide_out_bottom);
  }

  @Override
  public void onBackPressed() {
    // The picker is looked up by its base class name. When it is found it decides what back does;
    // otherwise back goes to the default handling.
    Fragment fragment = getSupportFragmentManager()
            .findFragmentByTag(BaseCmcUserTypePickerFragment.class.getName());
    if (fragment instanceof BaseCmcUserTypePickerFragment) {
      ((BaseCmcUserTypePickerFragment) fragment).handleBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disableFinishActivityByGesture(true);
    Mainboard mainboard = ZmMainBoardMgr.getMainboard();
    if (mainboard == null || !mainboard.isInitialized()) {
      finish();
      return;
    }

    // This runs only on first creation, because after recreation the fragment manager restores the
    // picker and showing it again would stack a second one.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      // A missing type extra reads as 0.
      int type = intent.getIntExtra(ARG_SELECT_CMC_USER_TYPE, 0);
      String userId = intent.getStringExtra("arg_user_id");
      boolean isRepeatingMeeting = intent.getBooleanExtra(ARG_IS_REPEATED_MEETING, false);
      // The resolved flag is written back, so the intent always carries it, and it is false when
      // the caller left it out.
      intent.putExtra(ARG_IS_REPEATED_MEETING, isRepeatingMeeting);
      CmcUserTypePickerFragment.show(this, isRepeatingMeeting, type, userId);
    }
    // The white status bar is set only in light mode.
    if (!UiUtils.isNightModeActive()) {
      StatusBarUtils.setStatusBarColor(
              this,
              true,
              ContextCompat.getColor(this, R.color.zm_white),
              ThemeHelper.isDarkStatusBar(this));
    }
  }

  public void onOkDone(int type) {
    LogHelper.e(TAG, ",onOkDone == type =" + type);
    Intent intent = new Intent();
    intent.putExtra(RESULT_SELECT_CMC_USER_TYPE, type);
    setResult(RESULT_OK, intent);
    finish();
  }
}
