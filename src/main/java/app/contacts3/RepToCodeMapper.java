/*
 * Kotlin function that passes a Person.Rep to RepProfileViewModel2.mapRepToCode. Another Person
 * subtype fails the cast with ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepToCodeMapper implements Function1 {
    public RepToCodeMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return RepProfileViewModel2.mapRepToCode((Person.Rep) obj);
    }

    public RepToCodeMapper(int i) {
    }
}
