/*
 * Pairs a user id with the render unit that draws that user's video. Both the user id and the
 * render unit can be replaced later, so one VideoUnit can be reused for another user or another
 * render unit. The active-speaker hint choice is fixed when the object is constructed.
 */
package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;

import us.zoom.common.render.units.RenderUnit2;

/**
 * One user's video in one area of a render view, with or without the active-speaker hint.
 */
public class VideoUnit {
    private final boolean showActiveUserHint;
    private long userId;
    @NonNull
    private RenderUnit2 renderUnit;

    public VideoUnit(boolean showActiveUserHint, long userId, @NonNull RenderUnit2 renderUnit) {
        this.showActiveUserHint = showActiveUserHint;
        this.userId = userId;
        this.renderUnit = renderUnit;
    }

    public boolean isShowActiveUserHint() {
        return showActiveUserHint;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @NonNull
    public RenderUnit2 getRenderUnit() {
        return renderUnit;
    }

    public void setRenderUnit(@NonNull RenderUnit2 renderUnit) {
        this.renderUnit = renderUnit;
    }
}
