/*
 * Kotlin function object for Person.Rep values: invoke casts its argument and returns
 * RepProfileViewModel.mapRep's result, with no state kept between calls.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepMapper implements Function1 {
    public RepMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.mapRep((Person.Rep) obj);
    }

    public RepMapper(int i) {
    }
}
