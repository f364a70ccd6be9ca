/*
 * Runs a SimpleActivity screen in forced dark mode. When the launching intent names a context
 * session type, it also ties a ContextSessionMgr session to this activity. The session is created
 * before the base onCreate, and after each matching super call it receives the lifecycle and
 * state-saving callbacks. Without a valid type only the base behavior runs.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.conference.context.ContextSessionDefaults;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import us.zoom.annotation.ZmRoute;
import us.zoom.videomeetings.R;

@ZmRoute(path = "/videobox/activity/simpleMeeting")
public class SimpleInMeetingActivity extends SimpleActivity {

  /**
   * This is set only in onCreate from the intent extra. Since the intent survives recreation, the
   * flag is rebuilt the same way each time.
   */
  private boolean mHasContextSession = false;

  /**
   * The body is empty, so this screen does not act on the night-mode change passed here and keeps
   * the dark mode forced in attachBaseContext.
   */
  @Override
  public void recreateForDarkMode(int localNightMode) {

  }

  @Override
  public void attachBaseContext(Context newBase) {
    // This is set before the base context is attached, so the delegate creates the activity with
    // the dark configuration from the start.
    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    super.attachBaseContext(newBase);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded to the session manager whether or not a session was created.
    ContextSessionMgr.getInstance().onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // When the SDK is not initialized, super.onCreate still runs and the activity then finishes.
    if (!ZmMainBoardMgr.isSDKInitialized()) {
      super.onCreate(savedInstanceState);
      finish();
      return;
    }

    Intent intent = getIntent();
    if (intent == null) {
      return;
    }

    // A value of -1 marks no session. An index is accepted only below the enum size: with three
    // types, 0 to 2 start a session and 3 is ignored.
    int simpleSessionType = intent.getIntExtra("context_session_type", -1);
    if (simpleSessionType != -1 && simpleSessionType < ZmContextGroupSessionType.values().length) {
      mHasContextSession = true;
      ZmContextGroupSessionType sessionType = ZmContextGroupSessionType.values()[simpleSessionType];
      // The session is created before super.onCreate, so it exists before SimpleActivity builds
      // its content and before any callback below is forwarded.
      ContextSessionMgr.getInstance().onCreate(this,
          sessionType,
          ContextSessionDefaults.getDefault());
    }

    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onStart(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onStop(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onDestroy(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onPause(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onResume(this);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onSaveInstanceState(this, outState);
    }
  }

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (mHasContextSession) {
      ContextSessionMgr.getInstance().onRestoreInstanceState(this, savedInstanceState);
    }
  }

  /** The fragment this screen shows (the one SimpleActivity put in its content); null before it is added. */
  @Nullable
  public Fragment findMainFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
  }
}
