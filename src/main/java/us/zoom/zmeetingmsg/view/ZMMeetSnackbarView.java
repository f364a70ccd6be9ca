/*
 * A linear container with no behaviour of its own: each of the three constructors passes its
 * arguments unchanged to LinearLayout.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMMeetSnackbarView.
 */
public class ZMMeetSnackbarView extends LinearLayout {

    public ZMMeetSnackbarView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the XML attributes.
     */
    public ZMMeetSnackbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling.
     */
    public ZMMeetSnackbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
