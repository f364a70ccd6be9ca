/*
 * Kotlin function that passes a Person to ProfileEditViewModel.countryNameOf and returns the
 * result. Any other argument type fails the cast.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonStatusMapper implements Function1 {
    public PersonStatusMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProfileEditViewModel.countryNameOf((Person) obj);
    }

    public PersonStatusMapper(int i) {
    }
}
