package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Host of the {@link DynamicPanel} objects in {@link DynamicPanelManager}.
 * Panels use it to switch a panel by its layout or to inflate their own {@link View}.
 */
public interface DynamicPanelHost {
    /**
     * Every panel here passes its own layout id, which closes that panel; the host decides what a
     * switch to that id does.
     */
    void switchPanel(@LayoutRes int layoutId);
    @Nullable
    View inflate(@Nullable Context context, @LayoutRes int layoutResource);
}
