package com.belrozo.videobox.conference.ui.view.bottomui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout;
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType;

/**
 * The meeting's bottom control bar of the newer (recycled items) toolbar. It tells its owner which
 * item was clicked, and asks it to hold or restart the toolbar's delayed hide while the user works
 * with it.
 */
public class ZmRecycleMeetingBottomControlLayout extends ZmBaseMeetingBottomControlLayout {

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
}
