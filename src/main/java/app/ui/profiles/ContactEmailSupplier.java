/*
 * Zero-argument Kotlin function that, on every call, returns the current value of
 * ProfileComposableSingletons.contactEmail without caching or converting it.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ContactEmailSupplier implements Function0<Object> {
    public ContactEmailSupplier() {
    }

    @Override
    public final Object invoke() {
        Object contactEmail = ProfileComposableSingletons.contactEmail();
        return contactEmail;
    }

    public ContactEmailSupplier(int i) {
    }
}
