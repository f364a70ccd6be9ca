/*
 * An AppCompatImageView subclass with no added behaviour. Its three constructors forward to the
 * matching superclass ones, so it measures and draws like a plain AppCompatImageView and sets no
 * aspect ratio of its own.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name ZMSquareImageView.
 */
public class ZMSquareImageView extends AppCompatImageView {

    public ZMSquareImageView(Context context) {
        super(context);
    }

    public ZMSquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
