package us.zoom.zmeetingmsg;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;

/**
 * The meeting chat screen the chat routes open: it shows the meeting chat thread fragment, which
 * reads the route's extras ("groupId", "isGroup", ...) as its arguments. Closing it slides back the
 * way the routes opened it.
 */
public class MeetingChatActivity extends ZMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FrameLayout.generateViewId());
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        MeetingThreadFragment fragment = new MeetingThreadFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), fragment, MeetingThreadFragment.class.getName()).commit();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
    }
}
