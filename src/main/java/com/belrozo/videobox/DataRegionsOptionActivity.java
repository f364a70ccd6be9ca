/*
 * Hosts the data regions picker fragment as a full-screen activity launched for a result. show
 * packs the current DataRegionsParcelItem and a user id into the intent. On first creation,
 * onCreate adds DataRegionsFragment from those extras. It closes instead when the mainboard is not
 * initialized or the item is missing. Back presses go to the fragment's handleBack when the
 * fragment is present, and onOkDone sends the chosen item back with RESULT_OK. Opening slides in
 * from the bottom, and finish plays the reverse.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.schedule.DataRegionsFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

/**
 * Full-screen host for the data regions picker; the choice goes back to the launching fragment under RESULT_SELECT_DATA_REGIONS_ITEM.
 */
public class DataRegionsOptionActivity extends ZMActivity {

  public static final String ARG_USER_ID = "ARG_USER_ID";
  public static final String RESULT_SELECT_DATA_REGIONS_ITEM = "RESULT_SELECT_DATA_REGIONS_ITEM";

  /**
   * Does nothing when the fragment is null or detached from its activity; the result comes back to
   * that fragment under requestCode.
   */
  public static void show(@Nullable Fragment fragment, int requestCode, DataRegionsParcelItem value,
      @Nullable String userId) {
    if (fragment == null) {
      return;
    }
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, DataRegionsOptionActivity.class);
    // This literal key must match the one read in onCreate; it is not a shared constant.
    intent.putExtra("ARG_SELECT_DATA_REGIONS_ITEM", value);
    intent.putExtra(ARG_USER_ID, userId);
    ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode);
    ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
  }

  @Override
  public void finish() {
    super.finish();
    // Applied after super.finish() so every way of closing, including onOkDone, plays the fade-in
    // and slide-out.
    ActivityAnimationUtils.overridePendingTransition(this, R.anim.zm_fade_in, R.anim.zm_slide_out_bottom);
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(DataRegionsFragment.class.getName());
    // The fragment is looked up with its class name as the tag; if it is absent, default back
    // handling closes the activity with no result.
    if (fragment instanceof DataRegionsFragment) {
      ((DataRegionsFragment) fragment).handleBack();
    } else {
      super.onBackPressed();
    }
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disableFinishActivityByGesture(true);
    Mainboard mainboard = ZmMainBoardMgr.getMainboard();
    // Without an initialized mainboard the screen closes at once with no result.
    if (mainboard == null || !mainboard.isInitialized()) {
      finish();
      return;
    }
    // On recreation the fragment manager restores the fragment itself, so it is added only when
    // there is no saved state.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      DataRegionsParcelItem item = intent.getParcelableExtra("ARG_SELECT_DATA_REGIONS_ITEM");
      // A missing item closes the screen, because the picker needs a starting value.
      if (item == null) {
        finish();
        return;
      }
      DataRegionsFragment.show(this, item, intent.getStringExtra(ARG_USER_ID));
    }
    // In day mode the status bar is painted white, and ThemeHelper decides whether its icons are
    // dark.
    if (!UiUtils.isNightModeActive()) {
      StatusBarUtils.setStatusBarColor(this, true, ContextCompat.getColor(this, R.color.zm_white),
          ThemeHelper.isDarkStatusBar(this));
    }
  }

  /**
   * Returns the choice with RESULT_OK and closes.
   */
  public void onOkDone(DataRegionsParcelItem value) {
    Intent intent = new Intent();
    intent.putExtra(RESULT_SELECT_DATA_REGIONS_ITEM, value);
    setResult(RESULT_OK, intent);
    finish();
  }
}
