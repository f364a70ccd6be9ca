/*
 * A LinearLayout whose children always stack vertically. The one- and two-argument constructors
 * chain to the three-argument one, which sets VERTICAL after the superclass has read the XML
 * attributes, so any orientation given in XML is overridden.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A group of settings rows, one under another.
 */
public class ZMSettingsCategory extends LinearLayout {

    public ZMSettingsCategory(Context context) {
        this(context, null);
    }

    public ZMSettingsCategory(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMSettingsCategory(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
