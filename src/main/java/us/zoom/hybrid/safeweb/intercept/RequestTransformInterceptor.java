/*
 * Interceptor that passes the request through an optional RequestMapper before calling proceed;
 * with no mapper the request goes on unchanged, and this step never ends the chain itself.
 */
package us.zoom.hybrid.safeweb.intercept;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.RequestMapper;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

public class RequestTransformInterceptor implements JsRequestInterceptor {

    @Nullable
    private final RequestMapper requestTransformer;

    public RequestTransformInterceptor(@Nullable RequestMapper requestTransformer) {
        this.requestTransformer = requestTransformer;
    }

    @NonNull
    @Override
    public JsResponse intercept(@NonNull InterceptorChain chain) {
        ZmJsRequest request = chain.getRequest();
        if (requestTransformer != null) {
            // The mapper's result replaces the request for all later interceptors.
            request = requestTransformer.map(request);
        }
        return chain.proceed(request);
    }
}
