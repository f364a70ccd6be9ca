package com.belrozo.videobox.pdf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PDFView.
 */
public class PDFView extends FrameLayout {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
