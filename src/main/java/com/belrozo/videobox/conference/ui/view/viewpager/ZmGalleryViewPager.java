/*
 * Gallery pager that lets swipes and D-pad paging through only when the conference allows it.
 * Touch scrolling through canScroll and key paging through isDisableKeyEvent both end in
 * isDisableScroll. That method looks up a ScrollPolicy plugin for the hosting activity and blocks
 * scrolling when none is registered. Saved pager state is dropped on restore when the conference
 * data helper reports a manual recreate.
 */
package com.belrozo.videobox.conference.ui.view.viewpager;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfActivityUtils;
import us.zoom.proguard.PluginRegistry;
import us.zoom.proguard.ScrollPolicy;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMViewPager;

public class ZmGalleryViewPager extends ZMViewPager {

    private static final String TAG = "ZmGalleryViewPager";

    @NonNull
    public String getTAG() {
        return TAG;
    }

    public ZmGalleryViewPager(Context context) {
        this(context, null);
    }

    public ZmGalleryViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        ZMLog.d(TAG, "canScroll() called with: v = [" + v + "], checkV = [" + checkV + "], dx = ["
                + dx + "], x = [" + x + "], y = [" + y + "]");
        // Returning true tells the pager that a child can take the drag, so when scrolling is
        // disabled the pager does not intercept it.
        return isDisableScroll(dx);
    }

    @Override
    public boolean isDisableKeyEvent(@NonNull KeyEvent event) {
        ZMLog.d(TAG, "isDisableKeyEvent() called with: event = [" + event + "]");

        if (super.isDisableKeyEvent(event)) {
            return true;
        }
        ZMActivity zmActivity = TipDialogUtils.getActivity(this);
        // With no reachable activity, key paging is blocked rather than allowed.
        if (zmActivity == null) {
            return true;
        }

        if (ConfActivityUtils.isKeyEventBlocked(zmActivity)) {
            return true;
        }

        // D-pad left maps to dx 1 and D-pad right to -1; any other key keeps dx 0, which is still
        // passed to the scroll check.
        int d = 0;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            d = 1;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            d = -1;
        }
        ZMLog.d(TAG, "executeKeyEvent: isDisableScroll(dx) " + isDisableScroll(d));
        if (isDisableScroll(d)) {
            return true;
        }
        return false;
    }

    /**
     * 禁用Viewpager 滑动
     * @param dx 滑动方向
     * @return 是否禁用滑动
     */
    @Override
    public boolean isDisableScroll(int dx) {
        if (super.isDisableScroll(dx)) {
            return true;
        }
        ZMActivity zmActivity = TipDialogUtils.getActivity(this);
        ScrollPolicy scrollPolicy = (ScrollPolicy) PluginRegistry.getInstance().findPlugin(zmActivity, ScrollPolicy.class.getName());
        // With no policy plugin registered for the activity, scrolling is blocked, so paging has
        // to be allowed by a policy.
        if (scrollPolicy == null) {
            return true;
        }
        return !scrollPolicy.isScrollAllowed(dx, true);
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // 手动重建时不恢复旧状态
        if (ConfDataHelper.getInstance().isManulRecreate()) {
            // Passing null instead of the saved state discards the old pager state when the screen
            // is rebuilt by hand.
            super.onRestoreInstanceState(null);
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
