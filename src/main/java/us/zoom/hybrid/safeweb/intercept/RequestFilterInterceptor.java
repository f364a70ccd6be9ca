/*
 * Interceptor that lets an optional RequestPreprocessor rewrite the incoming request, then stops
 * the chain with a status-0 response if the result is flagged as intercepted, or passes it on
 * otherwise.
 */
package us.zoom.hybrid.safeweb.intercept;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.RequestPreprocessor;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

public class RequestFilterInterceptor implements JsRequestInterceptor {

    @Nullable private final RequestPreprocessor requestFilter;

    public RequestFilterInterceptor(@Nullable RequestPreprocessor requestFilter) {
        this.requestFilter = requestFilter;
    }

    @NonNull
    @Override
    public JsResponse intercept(@NonNull InterceptorChain chain) {
        ZmJsRequest request = chain.getRequest();
        // With no preprocessor the flag is still checked, so a request that arrives already
        // flagged is stopped here.
        if (requestFilter != null) {
            request = requestFilter.preprocess(request);
        }
        if (request.isIntercepted()) {
            return new JsResponse.JsResponseBuilder().setStatus(0).build();
        }
        return chain.proceed(request);
    }
}
