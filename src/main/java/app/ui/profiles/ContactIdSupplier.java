/*
 * Zero-argument Kotlin function that, on every call, returns ProfileComposableSingletons.contactId
 * as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ContactIdSupplier implements Function0<Object> {
    public ContactIdSupplier() {
    }

    @Override
    public final Object invoke() {
        Object contactId = ProfileComposableSingletons.contactId();
        return contactId;
    }

    public ContactIdSupplier(int i) {
    }
}
