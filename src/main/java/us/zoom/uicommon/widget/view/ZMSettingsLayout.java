/*
 * A LinearLayout that forces vertical stacking. Both shorter constructors chain to the
 * three-argument one, and its setOrientation call comes after the superclass reads the attributes,
 * so an orientation set in XML does not stick.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A settings screen's column of categories and rows.
 */
public class ZMSettingsLayout extends LinearLayout {

    public ZMSettingsLayout(Context context) {
        this(context, null);
    }

    public ZMSettingsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMSettingsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
