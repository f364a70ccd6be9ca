/*
 * Adds nothing to the base thumbnail render view: the three constructors pass their arguments,
 * defStyleAttr included, straight through, giving layouts a class name of their own for the base
 * view's behaviour.
 */
package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

/**
 * A thumbnail showing one user's video (given to startRunning) through one user video unit.
 */
public class ZmThumbnailRenderView extends ZmBaseThumbnailRenderView {

    public ZmThumbnailRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
