package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * A page's request that follows a JS flow: it hears each piece of data the flow dispatches and
 * the flow's end.
 */
public interface JsFlowRequest {
    <T> void onFlowData(@Nullable T data);

    void onFlowFinished();
}
