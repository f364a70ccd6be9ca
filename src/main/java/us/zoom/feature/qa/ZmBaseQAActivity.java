/*
 * Attaches this activity to the shared ContextSessionMgr singleton and forwards its lifecycle
 * callbacks there, so a conference session can follow the activity's state. onCreate makes the
 * only decision. With no initialized main board the activity finishes. With no intent it returns
 * without registering. Otherwise it registers under the CONF_NORMAL session type with the default
 * session settings. The registered flag set there is read by every later callback: start, resume,
 * pause, stop, save, restore and destroy reach the manager only when it is true. onActivityResult
 * forwards unconditionally.
 */
package us.zoom.feature.qa;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;

import com.belrozo.videobox.conference.context.ContextSessionDefaults;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import us.zoom.uicommon.activity.ZMActivity;

public abstract class ZmBaseQAActivity extends ZMActivity {
    /**
     * Becomes true only in onCreate, just before the manager's onCreate call; it stays false for
     * activities that finished early or had no intent.
     */
    private boolean registered = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the other callbacks, this is forwarded whether or not the activity registered.
        ContextSessionMgr.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Mainboard mainBoard = ZmMainBoardMgr.getMainboard();
        // Without an initialized main board there is no session to attach to, so super.onCreate
        // runs and the activity then closes.
        if (mainBoard == null || !mainBoard.isInitialized()) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // Returning here leaves registered false, so none of the later lifecycle callbacks reach
        // the session manager.
        if (getIntent() == null) {
            return;
        }
        // CONF_NORMAL's ordinal is always below values().length, so the check passes and
        // values()[type] yields CONF_NORMAL again.
        int type = ZmContextGroupSessionType.CONF_NORMAL.ordinal();
        if (type < ZmContextGroupSessionType.values().length) {
            registered = true;
            ContextSessionMgr.getInstance().onCreate(this, ZmContextGroupSessionType.values()[type], ContextSessionDefaults.getDefault());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The framework's teardown runs first and the manager is notified afterwards, matching the
        // order in the other callbacks.
        super.onDestroy();
        if (registered) {
            ContextSessionMgr.getInstance().onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (registered) {
            ContextSessionMgr.getInstance().onPause(this);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (registered) {
            ContextSessionMgr.getInstance().onRestoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (registered) {
            ContextSessionMgr.getInstance().onResume(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (registered) {
            ContextSessionMgr.getInstance().onSaveInstanceState(this, outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (registered) {
            ContextSessionMgr.getInstance().onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (registered) {
            ContextSessionMgr.getInstance().onStop(this);
        }
    }
}
