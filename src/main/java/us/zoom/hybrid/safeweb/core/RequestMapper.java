package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * Replaces a page's request with the one the later handlers should see.
 */
public interface RequestMapper {

    @NonNull
    ZmJsRequest map(@NonNull ZmJsRequest request);
}
