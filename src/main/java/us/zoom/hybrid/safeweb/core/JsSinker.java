package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * Where a page's JS call ends up: handles the request and gives the response for the page.
 */
public interface JsSinker {

    @NonNull
    JsResponse sinkJs(@NonNull ZmJsRequest request);
}
