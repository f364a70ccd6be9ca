/*
 * A toolbar popup with a single cursor-indicator row. Each time it is shown, `afterShow` reads
 * whether the indicator is visible into `mIsCheckedCursor` and shows or hides the check mark. A
 * click on the row writes back the opposite state through `ZmAnnoUtils` and dismisses the popup.
 */
package com.belrozo.annotate.more;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.ZmAnnoUtils;
import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.core.helper.ZMLog;
import us.zoom.videomeetings.R;

public class ZmWhiteboardMoreViewPopup extends BaseToolbarPopup implements View.OnClickListener {
    private static final String TAG = "ZmWhiteboardMoreViewPopup";

    /**
     * Refreshed on every `afterShow`; it keeps its last value when no annotation instance is
     * found.
     */
    private boolean mIsCheckedCursor = false;

    public ZmWhiteboardMoreViewPopup(Context context) {
        super(context, false);

        View cursorView = getContentView().findViewById(R.id.llCursor);
        if (cursorView != null) {
            cursorView.setOnClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_popup_more_view;
    }

    @Override
    public void afterShow() {
        // Returns before reading state when there is no content view, leaving `mIsCheckedCursor`
        // unchanged.
        if (getContentView() == null) {
            return;
        }

        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            mIsCheckedCursor = instance.getAnnoUIControllerMgr().isIndicatorVisible();
        }
        ZMLog.d(TAG, "ZmWhiteboardMoreViewPopup: mIsCheckedCursor:" + mIsCheckedCursor);

        View ivCursor = getContentView().findViewById(R.id.img_cursor);
        if (ivCursor != null) {
            // `INVISIBLE` keeps the check mark's space reserved, so the row's layout does not
            // shift when it toggles.
            ivCursor.setVisibility(mIsCheckedCursor ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.llCursor) {
            onClickCursor();
        }
    }

    private void onClickCursor() {
        // When the indicator is visible (true), the click passes false and hides it, then the
        // popup closes.
        ZmAnnoUtils.setIndicatorVisibility(!mIsCheckedCursor);
        dismiss();
    }
}
