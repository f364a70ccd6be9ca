/*
 * Zero-argument Kotlin function that returns whatever ProfileContentPreviews.noOpRetry returns, on
 * every call, and keeps no state of its own.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

/**
 * Supplier forwarding to {@link ProfileContentPreviews#noOpRetry}.
 */
public final class ServiceStatusSupplier implements Function0<Object> {
    public ServiceStatusSupplier() {
    }

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpRetry();
    }

    public ServiceStatusSupplier(int i) {
    }
}
