/*
 * Each constructor forwards unchanged to LinearLayout, so the view shows only whatever children
 * and attributes its layout file gives it.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name MMPersonalNoteAlertView.
 */
public class MMPersonalNoteAlertView extends LinearLayout {

    public MMPersonalNoteAlertView(Context context) {
        super(context);
    }

    /**
     * The form XML inflation calls; attrs carries the layout's attributes to LinearLayout.
     */
    public MMPersonalNoteAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMPersonalNoteAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
