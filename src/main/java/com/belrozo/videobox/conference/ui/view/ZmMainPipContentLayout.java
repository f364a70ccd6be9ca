/*
 * Hosts the content picture-in-picture panel. initView inflates its layout, keeps the pager found
 * under R.id.videoView and binds a new ConfContentPipHelper to this layout. Callers toggle the
 * content through setContentVisible, which forwards to the pager. When the pager is missing, the
 * call is reported instead.
 */
package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentPipViewPager;

import us.zoom.proguard.ConfContentPipHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public class ZmMainPipContentLayout extends ConstraintLayout {
    private static final String TAG = "ZmMainPipContentLayout";

    @Nullable
    private ZmConfContentPipViewPager pipViewPager;

    public ZmMainPipContentLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZmMainPipContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmMainPipContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        View view = inflate(context, R.layout.zm_conf_content_pip_panel, this);
        if (isInEditMode()) {
            return;
        }
        pipViewPager = view.findViewById(R.id.videoView);
        // The helper is bound without a reference being kept, so this layout holds no handle to it
        // after construction.
        new ConfContentPipHelper().bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setContentVisible(boolean show) {
        if(pipViewPager != null) {
            pipViewPager.showContent(show);
        } else {
            // The pager is null in edit mode or when the layout has no R.id.videoView; the call is
            // then reported instead of throwing.
            ErrorReporter.report("showContent");
        }
    }
}
