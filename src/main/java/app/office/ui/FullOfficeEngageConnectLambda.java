/*
 * Adapts a Compose content function taking (Composer, Integer) to
 * OfficeDetailsComposableSingletons.invokeFullOfficeEngageConnect. Both arguments are cast and
 * passed through unchanged, and its result is returned.
 */
package app.office.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FullOfficeEngageConnectLambda implements Function2 {
    public FullOfficeEngageConnectLambda() {
    }

    public FullOfficeEngageConnectLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return OfficeDetailsComposableSingletons.invokeFullOfficeEngageConnect(composer, flags);
    }
}
