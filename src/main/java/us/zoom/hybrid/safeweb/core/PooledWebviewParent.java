/*
 * Adds no behaviour to FrameLayout. Its three constructors pass straight through, covering
 * creation from code and inflation from XML, with or without a default style attribute.
 */
package us.zoom.hybrid.safeweb.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PooledWebviewParent.
 */
public class PooledWebviewParent extends FrameLayout {

    public PooledWebviewParent(Context context) {
        super(context);
    }

    public PooledWebviewParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PooledWebviewParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
