/*
 * Casts the single argument to Person and returns the result of
 * ContactPickerScreens.onPersonSelected for that person.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonAdapterE implements Function1 {
   public PersonAdapterE() {
   }

   @Override
   public final Object invoke(Object person) {
      return ContactPickerScreens.onPersonSelected((Person)person);
   }

   public PersonAdapterE(int i) {
   }
}
