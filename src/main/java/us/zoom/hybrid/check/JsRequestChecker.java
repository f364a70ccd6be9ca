/*
 * Declares a single handle method that maps a ZmJsRequest to a JsResponse, or to null when the
 * checker gives no response.
 */
package us.zoom.hybrid.check;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * Javascript request checker.
 *
 * @see us.zoom.hybrid.safeweb.data.ZmJsRequest
 */
public interface JsRequestChecker {

    @Nullable
    JsResponse handle(@NonNull ZmJsRequest request);
}
