/*
 * Kotlin function object that casts its argument to Person.Rep and returns
 * RepProfileViewModel.resolveRep's result; a non-null argument of another type throws
 * ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepResolver implements Function1 {
    public RepResolver() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.resolveRep((Person.Rep) obj);
    }

    public RepResolver(int i) {
    }
}
