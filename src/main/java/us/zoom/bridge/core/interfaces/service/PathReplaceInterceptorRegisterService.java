package us.zoom.bridge.core.interfaces.service;

import androidx.annotation.NonNull;

import java.util.Map;

import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;

/**
 * A module's service that registers its path replace interceptors, keyed by the path they redirect.
 */
public interface PathReplaceInterceptorRegisterService {

    void registerPathReplaceInterceptor(@NonNull Map<String, PathReplaceInterceptor> registry);
}
