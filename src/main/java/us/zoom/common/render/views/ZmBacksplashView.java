/*
 * Adds no behaviour of its own: each of its three constructors passes its arguments unchanged to
 * the matching AppCompatImageView constructor, so the view can be built from code or inflated from
 * XML.
 */
package us.zoom.common.render.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name ZmBacksplashView.
 */
public class ZmBacksplashView extends AppCompatImageView {

    public ZmBacksplashView(Context context) {
        super(context);
    }

    public ZmBacksplashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBacksplashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
