package us.zoom.bridge.core.interfaces;

import us.zoom.bridge.core.Fiche;

/**
 * What an interceptor answers: go on with the (possibly changed) fiche, or stop with a cause.
 */
public interface InterceptorCallback {
    void onContinued(Fiche fiche);

    void onFailed(Throwable throwable);
}
