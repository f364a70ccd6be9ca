package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The meeting's bottom control bar of the older toolbar; the phone and tablet bars the control
 * layouts name extend it.
 */
public class ZmBaseMeetingBottomControlLayout extends LinearLayout {

    public ZmBaseMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmBaseMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Moves the focus to the first shown item of the bar (for keyboard and screen reader users). */
    public void requestFocusFirstVisibleButton() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                child.requestFocus();
                return;
            }
        }
    }

    /** Lays the bar out again after its items changed. */
    public void refreshLayout() {
        requestLayout();
    }

    /** Sets the bar up for the meeting screen's first state. */
    public void initialize(@NonNull android.content.Context context,
            @NonNull com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo uiStatus) {
        refreshLayout();
    }

    /**
     * The bar's items follow this user's role, focus mode and the parts the app turned off; in
     * focus mode the bar is laid out again from its shown items.
     */
    public void refreshToolbar(@NonNull android.app.Activity activity,
            @androidx.annotation.Nullable com.belrozo.videobox.confapp.CmmUser myself, boolean isFocusMode,
            @NonNull com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams confParams) {
        refreshLayout();
    }

    /** The toolbar was shown or hidden: a shown bar is laid out again. */
    public void onToolbarVisibilityChanged() {
        if (getVisibility() == View.VISIBLE) {
            refreshLayout();
        }
    }
}
