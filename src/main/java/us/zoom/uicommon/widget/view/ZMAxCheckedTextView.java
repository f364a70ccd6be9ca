/*
 * Adds no behaviour: the three constructors only forward to AppCompatCheckedTextView, so checking,
 * toggling and the check mark drawable all work exactly as that class and its XML attributes set
 * them.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * The SDK's plain AppCompatCheckedTextView for the layouts that name ZMAxCheckedTextView.
 */
public class ZMAxCheckedTextView extends AppCompatCheckedTextView {

    public ZMAxCheckedTextView(Context context) {
        super(context);
    }

    public ZMAxCheckedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMAxCheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
