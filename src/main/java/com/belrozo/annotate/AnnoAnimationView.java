/*
 * A plain View with the three standard constructors, so it can be created from a layout file
 * (inflation uses the two-argument one) or from code; it adds no behavior.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name AnnoAnimationView.
 */
public class AnnoAnimationView extends View {

    public AnnoAnimationView(Context context) {
        super(context);
    }

    public AnnoAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnnoAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
