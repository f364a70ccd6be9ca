/*
 * AppCompatImageView subclass with no added behaviour; each of the three standard constructors
 * only calls its superclass, so layouts treat it as a plain image view.
 */
package us.zoom.zmsg.view.photopicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name TouchImageView.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    /**
     * Called during layout inflation; the attributes go straight to AppCompatImageView.
     */
    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
