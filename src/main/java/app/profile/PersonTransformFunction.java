/*
 * Kotlin one-argument function that casts its argument to Person and returns
 * ProfileSettingsViewModel.isNotRepPerson for it.
 */
package app.profile;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonTransformFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Person person = (Person) value;
        return ProfileSettingsViewModel.isNotRepPerson(person);
    }
}
