package us.zoom.meeting.multitasking.controller.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A coordinator layout whose root view group (given by the subclass) is a hideable bottom sheet.
 * The sheet behavior is attached on first use, once the subclass has added its root, and reports
 * state changes and slides to the subclass.
 */
public abstract class AbsMultitaskingBottomSheet extends CoordinatorLayout {

    @Nullable
    private ZmMultitaskingBottomSheetBehavior<ViewGroup> behavior;

    @Nullable
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    public AbsMultitaskingBottomSheet(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view group that slides as the bottom sheet. */
    @NonNull
    public abstract ViewGroup getBottomSheetRootViewGroup();

    public void onSheetStateChanged(@NonNull View bottomSheet, int newState) {
    }

    public void onSheetSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @NonNull
    private ZmMultitaskingBottomSheetBehavior<ViewGroup> getBehavior() {
        if (behavior == null) {
            ViewGroup root = getBottomSheetRootViewGroup();
            ZmMultitaskingBottomSheetBehavior<ViewGroup> sheetBehavior =
                    new ZmMultitaskingBottomSheetBehavior<>();
            sheetBehavior.setHideable(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            CoordinatorLayout.LayoutParams lp = params instanceof CoordinatorLayout.LayoutParams
                    ? (CoordinatorLayout.LayoutParams) params
                    : new CoordinatorLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.setBehavior(sheetBehavior);
            root.setLayoutParams(lp);
            behavior = sheetBehavior;
        }
        // Added on first use, and again on the first use after release removed it.
        if (sheetCallback == null) {
            sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    onSheetStateChanged(bottomSheet, newState);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    onSheetSlide(bottomSheet, slideOffset);
                }
            };
            behavior.addBottomSheetCallback(sheetCallback);
        }
        return behavior;
    }

    public int getBottomSheetState() {
        return getBehavior().getState();
    }

    public void setBottomSheetState(int state) {
        getBehavior().setState(state);
    }

    public boolean isExpanded() {
        return getBottomSheetState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public boolean isCollapsed() {
        return getBottomSheetState() == BottomSheetBehavior.STATE_COLLAPSED;
    }

    public boolean isBottomSheetHidden() {
        return getBottomSheetState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        getBehavior().setSkipCollapsed(skipCollapsed);
    }

    /** Opens the sheet at half screen, or expanded when half screen is skipped. */
    public void openBottomSheet() {
        ZmMultitaskingBottomSheetBehavior<ViewGroup> sheetBehavior = getBehavior();
        sheetBehavior.setState(sheetBehavior.getSkipCollapsed()
                ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void expandBottomSheetToFullScreen() {
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void closeBottomSheet() {
        setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /** Hides the sheet at once, without waiting for a settle animation. */
    public void dismiss() {
        cancelAnimation();
        closeBottomSheet();
    }

    public void cancelAnimation() {
        getBottomSheetRootViewGroup().clearAnimation();
        getBottomSheetRootViewGroup().animate().cancel();
    }

    /** Shows the sheet again at half screen when it was hidden. */
    public void restore() {
        if (isBottomSheetHidden()) {
            openBottomSheet();
        }
    }

    /** Hides the sheet and stops reporting its changes until the sheet is used again. */
    public void release() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (sheetCallback != null) {
                behavior.removeBottomSheetCallback(sheetCallback);
                sheetCallback = null;
            }
        }
    }
}
