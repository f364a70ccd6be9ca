/*
 * A View that adds nothing to the platform class; its three constructors let layouts that name
 * ViewfinderView inflate it with their attributes and default style.
 */
package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ViewfinderView.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls.
     */
    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
