/*
 * Kotlin function object for Person.HCP values: invoke casts the argument and returns
 * HcpProfileViewModel.mapHcp's result, holding no state between calls.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class HcpMapper implements Function1 {
    public HcpMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HcpProfileViewModel.mapHcp((Person.HCP) obj);
    }

    public HcpMapper(int i) {
    }
}
