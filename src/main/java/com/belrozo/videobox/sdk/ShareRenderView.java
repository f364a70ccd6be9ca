package com.belrozo.videobox.sdk;

import us.zoom.common.render.units.RenderUnit2;

/**
 * A view laid over a received share: told which share it shows, where the share's render unit
 * sits and how the content is framed, and when it is released.
 */
public interface ShareRenderView {
    void startShare(long shareId);

    void updateHeightOffset(int offsetX, int offsetY);

    void updateRenderUnit(RenderUnit2 renderUnit, long viewHandle);

    void updateFrame(float width, float height, float panX, float panY);

    void onShareUserReceivingStatus(long userId);

    void release();
}
