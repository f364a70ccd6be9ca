package us.zoom.bridge.core.interfaces;

import androidx.annotation.NonNull;

/**
 * Redirects a route path: for a path it watches, replace gives the path to open instead.
 */
public abstract class PathReplaceInterceptor {

    @NonNull
    public abstract String replace(@NonNull String path);

    public abstract boolean watch(@NonNull String path);
}
