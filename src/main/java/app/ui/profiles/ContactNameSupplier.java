/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.contactName as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ContactNameSupplier implements Function0<Object> {
    public ContactNameSupplier() {
    }

    @Override
    public final Object invoke() {
        Object contactName = ProfileComposableSingletons.contactName();
        return contactName;
    }

    public ContactNameSupplier(int i) {
    }
}
