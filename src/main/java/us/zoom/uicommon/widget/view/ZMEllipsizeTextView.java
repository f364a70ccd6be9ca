/*
 * Adds no behaviour: each constructor forwards to AppCompatTextView, so any shortening of long
 * text comes only from the ellipsize and maxLines attributes, unlike ZMEllipsisTextView, which
 * measures and cuts its text itself.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name ZMEllipsizeTextView.
 */
public class ZMEllipsizeTextView extends AppCompatTextView {

    public ZMEllipsizeTextView(Context context) {
        super(context);
    }

    public ZMEllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMEllipsizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
