package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.common.meeting.render.units.StreamRenderUnit;
import us.zoom.common.render.views.ZmMultipleRenderView;

/**
 * A page of a scrolling gallery: a render view holding several user units, which keeps its own
 * subscriptions and reacts to multitasking layout changes.
 */
public abstract class ZmBaseRenderScrollItemView extends ZmMultipleRenderView {

    public ZmBaseRenderScrollItemView(@NonNull Context context) {
        super(context);
    }

    public ZmBaseRenderScrollItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseRenderScrollItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The units the page shows now; empty when it shows none. */
    @NonNull
    public abstract ArrayList<StreamRenderUnit> getUnits();

    /** Lays the units out again after the multitasking state changed. */
    public abstract void onMultitaskingStateChanged();

    /** Subscribes the units' videos anew for what the page shows now. */
    public abstract void updateSubscription();
}
