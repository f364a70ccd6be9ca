package us.zoom.plist.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FrameLayout.generateViewId());
        setContentView(container);
        plistEventFeeder = new ZmPlistEventFeeder(this);
        plistEventFeeder.attach();
    }

    @Override
    protected void onDestroy() {
        if (plistEventFeeder != null) {
            plistEventFeeder.detach();
            plistEventFeeder = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
    }
}
