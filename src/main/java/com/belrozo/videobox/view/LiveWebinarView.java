package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name LiveWebinarView.
 */
public class LiveWebinarView extends LinearLayout {

    public LiveWebinarView(Context context) {
        super(context);
    }

    public LiveWebinarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveWebinarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
