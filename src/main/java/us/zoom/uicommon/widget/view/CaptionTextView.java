/*
 * Adds nothing to AppCompatTextView: each constructor passes its arguments to the matching super
 * constructor. CaptionView builds one in code for its language line through the one-argument
 * constructor.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name CaptionTextView.
 */
public class CaptionTextView extends AppCompatTextView {

    public CaptionTextView(Context context) {
        super(context);
    }

    public CaptionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
