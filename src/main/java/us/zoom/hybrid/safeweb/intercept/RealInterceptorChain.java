/*
 * Walks a list of interceptors by creating a new, immutable chain position for each step; proceed
 * runs the interceptor at this index and hands it a chain that points at the next one. getRequest
 * gives that interceptor the request its predecessor passed to proceed. The same list object is
 * shared by every position, so its contents decide what runs at each step.
 */
package us.zoom.hybrid.safeweb.intercept;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

public class RealInterceptorChain implements JsRequestInterceptor.InterceptorChain {

    @NonNull private static final String TAG = "ZmRealInterceptorChain";

    @NonNull private final List<JsRequestInterceptor> interceptors;
    private final int index;
    @NonNull private final ZmJsRequest request;

    public RealInterceptorChain(
            @NonNull List<JsRequestInterceptor> interceptors,
            int index,
            @NonNull ZmJsRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @NonNull
    @Override
    public ZmJsRequest getRequest() {
        return request;
    }

    @NonNull
    @Override
    public JsResponse proceed(@NonNull ZmJsRequest request) {
        // Running past the end yields a status-0 response instead of throwing; for example, with
        // two interceptors, proceed on the chain at index 2 lands here.
        if (index >= interceptors.size()) {
            LogHelper.error(TAG, "index out of bound");
            return new JsResponse.JsResponseBuilder().setStatus(0).build();
        }
        RealInterceptorChain next = new RealInterceptorChain(interceptors, index + 1, request);
        JsRequestInterceptor interceptor = interceptors.get(index);
        return interceptor.intercept(next);
    }
}
