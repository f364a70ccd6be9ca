package us.zoom.bridge.template;

import androidx.annotation.NonNull;

import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.interfaces.InterceptorCallback;

/**
 * A step a route passes before it opens: it either lets the fiche go on or fails it.
 */
public interface IZmInterceptor {
    void proceed(Fiche fiche, @NonNull InterceptorCallback callback);
}
