/*
 * Chain-of-responsibility contract: each interceptor reads the chain's current request and either
 * returns a response itself or passes a request on through proceed.
 */
package us.zoom.hybrid.safeweb.intercept;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

public interface JsRequestInterceptor {
    @NonNull
    JsResponse intercept(@NonNull InterceptorChain chain);

    interface InterceptorChain {
        @NonNull
        ZmJsRequest getRequest();

        @NonNull
        JsResponse proceed(@NonNull ZmJsRequest request);
    }
}
