/*
 * Adds a group toggle to the simple color bar. groupState holds the current grouping and the
 * button icon shows the next action or a disabled image. A tap on the button, or the more popup's
 * group item, flips the state and then calls group or unGroup on the annotation controller, and
 * color picks are applied with setMultiColor.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.GroupPopup;

import us.zoom.videomeetings.R;

/**
 * 涵盖了颜色选择与组合
 */
public class MultiMenuBar extends CommonSimpleMenuBar implements View.OnClickListener {

    @Nullable
    private ShapeIconView mIvGroupState;

    // 1 = grouped, 2 = ungrouped
    private int groupState = 1;
    /**
     * When false, taps on the group button are ignored and setGroupState shows image 3; changing
     * it does not redraw the icon until the next setGroupState.
     */
    private boolean isGroupEnable = true;

    public MultiMenuBar(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        mIvGroupState = contentView.findViewById(R.id.ivGroupState);
        if (mIvGroupState != null) {
            mIvGroupState.setOnClickListener(this);
        }
    }

    public boolean isGroup() {
        return groupState == 1;
    }

    /**
     * A result of -1 from GroupPopup.getToolbarResId leaves the icon unchanged.
     */
    private void setGroupImage(int state) {
        int drawable = GroupPopup.getToolbarResId(state);
        if (drawable != -1 && mIvGroupState != null) {
            mIvGroupState.setBaseDrawableWithResId(drawable);
        }
    }

    /**
     * For example, setGroupState(false) stores 2 and, while enabled, shows image 1.
     */
    public void setGroupState(boolean isGroup) {
        groupState = isGroup ? 1 : 2;

        // The icon shows the action the button performs next; 3 is the disabled image
        if (!isGroupEnable) {
            setGroupImage(3);
        } else {
            setGroupImage(isGroup ? 2 : 1);
        }

    }

    public void setGroupEnable(boolean enable) {
        isGroupEnable = enable;
    }

    /**
     * State and icon change first, so performGroupChange reads the new state.
     */
    private void switchGroupState() {
        setGroupState(!isGroup());
        performGroupChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_multi_menu;
    }

    /**
     * Shows a fixed multicolor drawable as the color button's default image instead of a single
     * color swatch.
     */
    public void changeToColorful() {
        if (mIvColor != null) {
            mIvColor.setBaseDrawableWithDefaultResId(R.drawable.zm_ic_whiteboard_multi_colorful_default);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        if (context == null) {
            return;
        }
        // Matched by view id rather than by the stored field; while the toggle is disabled, a tap
        // does nothing.
        if (isGroupEnable && v.getId() == R.id.ivGroupState) {
            switchGroupState();
        }
    }

    @Override
    public void onColorPopupSelected(int color) {
        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

        if (annotationInstance == null) {
            return;
        }

        annotationInstance.getAnnoUIControllerMgr().setMultiColor(color);
    }

    /**
     * Grouped state calls group, ungrouped calls unGroup; nothing happens without an annotation
     * instance.
     */
    public void performGroupChange() {
        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

        if (annotationInstance == null) {
            return;
        }

        if (isGroup()) {
            annotationInstance.getAnnoUIControllerMgr().group();
        } else {
            annotationInstance.getAnnoUIControllerMgr().unGroup();
        }
    }
}
