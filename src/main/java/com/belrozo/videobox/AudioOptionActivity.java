/*
 * Full-screen activity that hosts AudioOptionFragment for an audio choice passed in by a fragment,
 * and returns the chosen item through the activity result. show packs the item and user id into
 * the intent, and onCreate hands them to the fragment on first creation. The Back key goes to the
 * fragment before the activity. Every finish plays the slide-out-to-bottom animation that mirrors
 * the slide-in from show.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.fragment.schedule.AudioOptionFragment;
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
 * Full-screen host for the audio option page; the choice goes back to the launching fragment under RESULT_SELECT_AUDIO_OPTION_ITEM.
 */
public class AudioOptionActivity extends ZMActivity {

  public static final String ARG_USER_ID = "ARG_USER_ID";
  public static final String RESULT_SELECT_AUDIO_OPTION_ITEM = "RESULT_SELECT_AUDIO_OPTION_ITEM";

  /**
   * Does nothing for a null or detached fragment. The item may be null; it travels under the
   * ARG_SELECT_AUDIO_OPTION_ITEM key, which onCreate reads back with the same literal.
   */
  public static void show(@Nullable Fragment fragment, int requestCode, @Nullable AudioOptionParcelItem value,
      @Nullable String userId) {
    if (fragment == null) {
      return;
    }
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, AudioOptionActivity.class);
    intent.putExtra("ARG_SELECT_AUDIO_OPTION_ITEM", value);
    intent.putExtra(ARG_USER_ID, userId);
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
    // When a fragment tagged with the AudioOptionFragment class name is present, it decides what
    // Back does, and the activity does not finish on its own; otherwise Back behaves as usual.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(AudioOptionFragment.class.getName());
    if (fragment instanceof AudioOptionFragment) {
      ((AudioOptionFragment) fragment).handleBack();
    } else {
      super.onBackPressed();
    }
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disableFinishActivityByGesture(true);
    Mainboard mainboard = ZmMainBoardMgr.getMainboard();
    // Closing here sets no result, so the caller receives RESULT_CANCELED.
    if (mainboard == null || !mainboard.isInitialized()) {
      finish();
      return;
    }
    // A missing item is passed on to the fragment as null rather than closing the page. After
    // recreation, the restored fragment is kept instead of adding a second one.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      AudioOptionFragment.showAudioOption(this, intent.getParcelableExtra("ARG_SELECT_AUDIO_OPTION_ITEM"), intent.getStringExtra(ARG_USER_ID));
    }
    if (!UiUtils.isNightModeActive()) {
      StatusBarUtils.setStatusBarColor(this, true, ContextCompat.getColor(this, R.color.zm_white),
          ThemeHelper.isDarkStatusBar(this));
    }
  }

  /**
   * Returns the choice with RESULT_OK and closes.
   */
  public void onOkDone(@Nullable AudioOptionParcelItem value) {
    Intent intent = new Intent();
    // A null value is still put under the result key, so the caller receives RESULT_OK with a null
    // item.
    intent.putExtra(RESULT_SELECT_AUDIO_OPTION_ITEM, value);
    setResult(RESULT_OK, intent);
    finish();
  }
}
