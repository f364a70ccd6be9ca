/*
 * Adds no behaviour. Each constructor passes its arguments straight to LinearLayout, so a view
 * inflated under this name lays out exactly like a LinearLayout with the same attributes.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name GestureScrollSearchView.
 */
public class GestureScrollSearchView extends LinearLayout {

    public GestureScrollSearchView(Context context) {
        super(context);
    }

    public GestureScrollSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureScrollSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
