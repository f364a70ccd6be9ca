/*
 * Overrides the nested-scroll hooks of Material's BottomSheetBehavior so the sheet takes none of a
 * nested scroll's motion. Pre-flings are never claimed, pre-scroll consumes no vertical distance,
 * and the end of a nested scroll does nothing.
 */
package us.zoom.meeting.multitasking.controller.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ZmMultitaskingBottomSheetBehavior<V extends View>
    extends BottomSheetBehavior<V>{

  public ZmMultitaskingBottomSheetBehavior() {
    super();
  }

  public ZmMultitaskingBottomSheetBehavior(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
    // Zeroing the vertical slot reports that the sheet used none of dy, leaving the full amount to
    // the scrolling child.
    consumed[1] = 0;
  }

  /**
   * The empty body skips the superclass handling, which settles the sheet toward a resting state
   * when a nested scroll stops.
   */
  @Override
  public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
  }


}
