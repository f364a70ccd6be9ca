/*
 * Casts its argument to Person and returns AccountViewModel.personDisplayName for that person.
 */
package app.profile;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonToProfileMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AccountViewModel.personDisplayName((Person) obj);
    }
}
