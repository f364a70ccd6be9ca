/*
 * Package-private rendering contract: apply render operations, stop (optionally in destroy mode),
 * restart and clear renderers.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.common.render.RenderOperation;

interface RenderViewUi {
    void setRenderUnits(@NonNull List<RenderOperation> renderOperations);
    void stopRender(boolean isDestroyMode);
    void restartRender();
    void clearRenderers();
}
