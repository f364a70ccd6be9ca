/*
 * Kotlin function object that casts its argument to Person.Rep and returns
 * RepProfileViewModel.convertRep's result; a non-null argument of another type throws
 * ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepConverter implements Function1 {
    public RepConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.convertRep((Person.Rep) obj);
    }

    public RepConverter(int i) {
    }
}
