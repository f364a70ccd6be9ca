package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * Looks at a page's request before it is handled and gives back the request to go on with,
 * flagged as intercepted when it must stop there.
 */
public interface RequestPreprocessor {

    @NonNull
    ZmJsRequest preprocess(@NonNull ZmJsRequest request);
}
