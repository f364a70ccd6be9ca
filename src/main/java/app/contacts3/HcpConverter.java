/*
 * Kotlin function object that casts its argument to Person.HCP and returns what
 * HcpProfileViewModel.convertHcp makes of it; a non-null argument of another type throws
 * ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class HcpConverter implements Function1 {
    public HcpConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HcpProfileViewModel.convertHcp((Person.HCP) obj);
    }

    public HcpConverter(int i) {
    }
}
