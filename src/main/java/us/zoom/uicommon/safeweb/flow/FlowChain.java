package us.zoom.uicommon.safeweb.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.JsFlowRequest;

/**
 * One method's flow: the data dispatched to it goes to the current request until the flow is
 * finished.
 */
public final class FlowChain {
    @Nullable
    private JsFlowRequest request;
    private boolean finished;

    public void setRequest(@NonNull JsFlowRequest request) {
        this.request = request;
    }

    public <T> void dispatch(@Nullable T data) {
        if (finished || request == null) {
            return;
        }
        request.onFlowData(data);
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (request != null) {
            request.onFlowFinished();
            request = null;
        }
    }
}
