package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * Takes a request a page sent through the JS bridge and answers it.
 */
public interface JsSinker {

    @NonNull
    JsResponse sinkJs(@NonNull ZmJsRequest request);
}
