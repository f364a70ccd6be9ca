/*
 * Zero-argument Kotlin function that returns ProfileHCPFragment.noOpCallback on every call. The
 * value is passed through without caching or casting.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import kotlin.jvm.functions.Function0;

public final class HcpHeaderSupplier implements Function0<Object> {
    public HcpHeaderSupplier() {
    }

    @Override
    public final Object invoke() {
        Object noOpCallback = ProfileHCPFragment.noOpCallback();
        return noOpCallback;
    }

    public HcpHeaderSupplier(int i) {
    }
}
