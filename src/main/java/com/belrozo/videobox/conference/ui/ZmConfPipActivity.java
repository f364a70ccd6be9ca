package com.belrozo.videobox.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.proxy.ConfMainUIProxy;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The picture-in-picture meeting window; lives beside the conference activity and is closed
 * when the conference ends.
 */
public class ZmConfPipActivity extends ZMActivity {

    @Nullable
    private ConfMainUIProxy mainUIProxy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainUIProxy = new ConfMainUIProxy();
        mainUIProxy.attach(this);
    }

    @Override
    protected void onDestroy() {
        if (mainUIProxy != null) {
            mainUIProxy.detach();
            mainUIProxy = null;
        }
        super.onDestroy();
    }

    /** Finishes the window; when the meeting is being left, without its exit transition. */
    public void finish(boolean leaving) {
        finish();
        if (leaving) {
            overridePendingTransition(0, 0);
        }
    }
}
