/*
 * Narrows BaseRenderHandler to single-unit render views. It adds a lookup that returns the
 * attached view's rendering unit only when that unit is a ConfRenderUnit. The lookup returns null
 * when no view is attached, the view has been collected, or the unit is of another type. Callers
 * must therefore handle null on every use.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.meeting.render.units.ConfRenderUnit;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.ZmSingleRenderView;

public abstract class SingleRenderHandler<T extends ZmSingleRenderView> extends BaseRenderHandler<T> {

    public SingleRenderHandler(@NonNull String tag) {
        super(tag);
    }

    public @Nullable ConfRenderUnit getMeetingRenderingUnit() {
        ZmSingleRenderView renderView = getRenderView();
        if (renderView == null) {
            return null;
        }

        ZmBaseRenderUnit unit = renderView.getRenderingUnit();
        // The instanceof check also covers a null unit, so the result is null rather than an
        // exception.
        return unit instanceof ConfRenderUnit ? (ConfRenderUnit) unit : null;
    }
}
