package us.zoom.zmeetingmsg;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragmentAlt;

/**
 * The meeting chat comments screen the meeting comments routes open: it shows the comments fragment
 * (the alternate-UI one when SubgroupUtils.isAltCommentFragmentEnabled() is on, as the routes name
 * it), which reads the route's extras ("groupId", "threadId", "threadSvr", ...) as its arguments.
 */
public class MeetingCommentActivity extends ZMActivity {

    private static final String STATE_CONTAINER_ID = "containerId";

    private int containerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState == null
                ? FrameLayout.generateViewId()
                : savedInstanceState.getInt(STATE_CONTAINER_ID, FrameLayout.generateViewId());
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = SubgroupUtils.isAltCommentFragmentEnabled()
                ? new MeetingCommentFragmentAlt() : new MeetingCommentFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), fragment, fragment.getClass().getName()).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
    }
}
