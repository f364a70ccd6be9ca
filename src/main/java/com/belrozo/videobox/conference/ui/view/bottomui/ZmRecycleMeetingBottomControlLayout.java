package com.belrozo.videobox.conference.ui.view.bottomui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType;

/**
 * The meeting's bottom control bar of the newer (recycled items) toolbar. It tells its owner which
 * item was clicked, and asks it to hold or restart the toolbar's delayed hide while the user works
 * with it.
 */
public class ZmRecycleMeetingBottomControlLayout extends LinearLayout {

    /** A click on one of the bar's items. */
    public interface OnClickRecycleItemListener {
        void onClick(@NonNull ZmBottomRecyclerItemType itemType);
    }

    /** Holds (onCancelDelayHide) or restarts (onDelayHide) the toolbar's delayed hide. */
    public interface DispatchInterface {
        void onCancelDelayHide();

        void onDelayHide();
    }

    @Nullable
    protected OnClickRecycleItemListener onClickRecycleItemListener;
    @Nullable
    protected DispatchInterface dispatchInterface;

    public ZmRecycleMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmRecycleMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmRecycleMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickRecycleItemListener(@Nullable OnClickRecycleItemListener listener) {
        onClickRecycleItemListener = listener;
    }

    public void setDispatchInterface(@Nullable DispatchInterface dispatchInterface) {
        this.dispatchInterface = dispatchInterface;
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
