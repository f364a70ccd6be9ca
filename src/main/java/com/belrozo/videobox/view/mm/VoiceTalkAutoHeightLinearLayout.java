/*
 * Limits its measured height to the display height minus the status bar and a 44dp allowance. It
 * also shrinks the bottom margin of its first TextView child when that limit is small.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StatusBarUtils;

public class VoiceTalkAutoHeightLinearLayout extends LinearLayout {

  public VoiceTalkAutoHeightLinearLayout(Context context) {
    super(context);
  }

  public VoiceTalkAutoHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public VoiceTalkAutoHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public VoiceTalkAutoHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightSizeDefault = View.MeasureSpec.getSize(heightMeasureSpec);

    // Example: display 2000px, status bar 80px and density 2.75 make 44dp equal to 121px, so
    // maxHeight is 2000 - 80 - 121 = 1799px.
    int navigatorHeight = StatusBarUtils.getStatusBarHeight(getContext());
    int windowHeight = DensityUtil.getDisplayHeight(getContext()) - navigatorHeight;

    int sbarHeight = DensityUtil.dip2px(getContext(), 44.0F);
    int maxHeight = windowHeight - sbarHeight;

    // Only the first TextView child gets its bottom margin adjusted
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof TextView) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Short mode applies when the limit is under 180dp, which is 495px at density 2.75, and
        // gives a 4dp margin; otherwise the margin is 36dp, so the 1799px case above gets 36dp.
        boolean shortMode = maxHeight < DensityUtil.dip2px(getContext(), 180.0F);
        params.bottomMargin = DensityUtil.dip2px(getContext(), shortMode ? 4.0F : 36.0F);
        child.setLayoutParams(params);
        break;
      }
    }

    // The final height is the smaller of the limit and the parent's spec size; the width comes
    // straight from its spec, in place of the width super.onMeasure computed.
    setMeasuredDimension(widthSize, maxHeight < heightSizeDefault ? maxHeight : heightSizeDefault);
  }
}
