/*
 * Hosts the participant list in a full-screen activity whose only view is a FrameLayout created in
 * code, with an event feeder attached for the activity's lifetime. onCreate opens the conference
 * context session, sets up the container and attaches the feeder, and onDestroy undoes these steps
 * in reverse order. The container's id is kept across recreation, so findMainFragment and the
 * fragment manager's restored fragments look in the same container.
 */
package us.zoom.plist.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.conference.context.ContextSessionDefaults;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;

import us.zoom.plist.model.ZmPlistEventFeeder;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The full-screen participants screen: a plain container the participant-list fragments are
 * added to through its fragment manager. Closing it slides back the way it was opened.
 */
public class PListActivity extends ZMActivity {

    @Nullable
    private ZmPlistEventFeeder plistEventFeeder;
    private int containerId = View.NO_ID;
    private static final String KEY_CONTAINER_ID = "plist_container_id";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextSessionMgr.getInstance().onCreate(this, ZmContextGroupSessionType.CONF_NORMAL, ContextSessionDefaults.getDefault());
        FrameLayout container = new FrameLayout(this);
        // After recreation the saved id is reused, because restored fragments go back into the
        // view with the id they were added to. A fresh start gets a newly generated id.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        if (containerId == View.NO_ID) {
            containerId = FrameLayout.generateViewId();
        }
        container.setId(containerId);
        setContentView(container);
        plistEventFeeder = new ZmPlistEventFeeder(this);
        plistEventFeeder.attach();
    }

    @Override
    protected void onDestroy() {
        // The feeder is detached before the context session closes, the reverse of the order in
        // onCreate.
        if (plistEventFeeder != null) {
            plistEventFeeder.detach();
            plistEventFeeder = null;
        }
        ContextSessionMgr.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    /** The participant-list fragment in the screen's container; null before one is added. */
    @Nullable
    public Fragment findMainFragment() {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
    }
}
