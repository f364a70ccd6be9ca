/*
 * The three constructors only pass their arguments on to LinearLayout, so the view measures and
 * lays out its children exactly as a LinearLayout does. The nested UnitsVisibilityState is an
 * immutable holder of three flags, one for each title bar unit.
 */
package us.zoom.zapp.customview.titlebar.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZappTitleBarContainer.
 */
public class ZappTitleBarContainer extends LinearLayout {

    public ZappTitleBarContainer(Context context) {
        super(context);
    }

    public ZappTitleBarContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZappTitleBarContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Which of the three title bar units (start, center, end) are shown. */
    public static class UnitsVisibilityState {
        /**
         * The flags are final and set only in the constructor, so changing visibility takes a new
         * instance.
         */
        private final boolean startUnitVisibility;
        private final boolean centerUnitVisibility;
        private final boolean endUnitVisibility;

        public UnitsVisibilityState(boolean startUnitVisibility, boolean centerUnitVisibility,
                boolean endUnitVisibility) {
            this.startUnitVisibility = startUnitVisibility;
            this.centerUnitVisibility = centerUnitVisibility;
            this.endUnitVisibility = endUnitVisibility;
        }

        /**
         * The get prefix lets Kotlin read the flags as properties such as startUnitVisibility.
         */
        public boolean getStartUnitVisibility() {
            return startUnitVisibility;
        }

        public boolean getCenterUnitVisibility() {
            return centerUnitVisibility;
        }

        public boolean getEndUnitVisibility() {
            return endUnitVisibility;
        }
    }
}
