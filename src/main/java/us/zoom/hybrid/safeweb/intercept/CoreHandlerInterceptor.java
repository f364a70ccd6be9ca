/*
 * Terminal step of the interceptor chain: it hands the request, as it reached this point, to the
 * JsSinker and returns that response without calling proceed, so no later interceptor runs.
 */
package us.zoom.hybrid.safeweb.intercept;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.core.JsSinker;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * 核心处理器拦截器，将 JS 请求交给处理器处理
 */
public class CoreHandlerInterceptor implements JsRequestInterceptor {

    @NonNull private final JsSinker handler;

    public CoreHandlerInterceptor(@NonNull JsSinker handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public JsResponse intercept(@NonNull InterceptorChain chain) {
        ZmJsRequest request = chain.getRequest();

        return handler.sinkJs(request);
    }
}
