/*
 * Shows a list of companion privilege options in a screen that slides up from the bottom and
 * returns the picked item to the calling fragment. show passes the options as a parcelable list in
 * the intent. onCreate reads them once and hands them to CompanionPrivilegeFragment, which calls
 * onOkDone with the choice. The screen closes at once when the mainboard is not initialized.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.fragment.schedule.CompanionPrivilegeFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class CompanionPrivilegeOptionActivity extends ZMActivity {

  public static final String ARG_COMPANION_PRIVILEGE_LIST = "ARG_COMPANION_PRIVILEGE_LIST";
  public static final String RESULT_SELECT_COMPANION_PRIVILEGE_ITEM =
      "RESULT_SELECT_COMPANION_PRIVILEGE_ITEM";

  public static void show(@Nullable Fragment fragment, int requestCode,
      @NonNull List<CompanionPrivilegeItem> privileges) {
    if (fragment == null) {
      return;
    }
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }

    Intent intent = new Intent(activity, CompanionPrivilegeOptionActivity.class);
    // The cast needs the list to be an ArrayList at runtime; any other List type throws
    // ClassCastException here.
    intent.putParcelableArrayListExtra(ARG_COMPANION_PRIVILEGE_LIST, (ArrayList<? extends Parcelable>) privileges);
    ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode);
    ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
  }

  @Override
  public void finish() {
    super.finish();
    ActivityAnimationUtils.overridePendingTransition(this, R.anim.zm_fade_in, R.anim.zm_slide_out_bottom);
  }

  @Override
  public void onBackPressed() {
    // Back goes to the privilege fragment first, found by its class name tag. Without that
    // fragment the default back handling applies.
    Fragment fragment = getSupportFragmentManager()
            .findFragmentByTag(CompanionPrivilegeFragment.class.getName());
    if (fragment instanceof CompanionPrivilegeFragment) {
      ((CompanionPrivilegeFragment) fragment).handleBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disableFinishActivityByGesture(true);
    Mainboard mainboard = ZmMainBoardMgr.getMainboard();
    // Returning right after finish means neither the status bar nor the fragment is set up.
    if (mainboard == null || !mainboard.isInitialized()) {
      finish();
      return;
    }

    if (!UiUtils.isNightModeActive()) {
      StatusBarUtils.setStatusBarColor(
              this,
              true,
              ContextCompat.getColor(this, R.color.zm_white),
              ThemeHelper.isDarkStatusBar(this));
    }

    // This is skipped on recreation, because the fragment manager restores the fragment it added
    // before.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      ArrayList<CompanionPrivilegeItem> privileges = intent.getParcelableArrayListExtra(ARG_COMPANION_PRIVILEGE_LIST);
      // A missing list extra becomes an empty list, so the fragment always receives a non-null
      // list.
      if(privileges == null) {
        privileges = new ArrayList<>();
      }
      CompanionPrivilegeFragment.show(this, privileges);
    }
  }

  /**
   * Packs the chosen item under the result key with RESULT_OK, and finish then plays the slide-out
   * animation.
   */
  public void onOkDone(CompanionPrivilegeItem item) {
    Intent intent = new Intent();
    intent.putExtra(RESULT_SELECT_COMPANION_PRIVILEGE_ITEM, item);
    setResult(RESULT_OK, intent);
    finish();
  }
}
