package us.zoom.zimmsg;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.fragment.IMCommentsFragment;

/**
 * The IM thread comments screen the comments routes and the drafts list open: it shows the comments
 * fragment, which reads the intent's extras ("isGroup", "groupId", "threadId", "threadSvr", ...)
 * as its arguments. Closing it slides back the way the routes opened it.
 */
public class MMCommentActivity extends ZMActivity {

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
        IMCommentsFragment fragment = new IMCommentsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), fragment, fragment.getFragmentTag()).commit();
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
