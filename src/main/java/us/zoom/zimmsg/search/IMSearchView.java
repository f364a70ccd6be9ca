/*
 * Adds no behaviour to LinearLayout; each constructor forwards its arguments to the matching super
 * constructor.
 */
package us.zoom.zimmsg.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name IMSearchView.
 */
public class IMSearchView extends LinearLayout {

    public IMSearchView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this form, so attributes set in a layout reach LinearLayout unchanged.
     */
    public IMSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
