/*
 * Takes a Person and ignores it, returning Unit.INSTANCE; a non-null argument of another type
 * still fails the cast with ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonIgnoreAction implements Function1 {
   public PersonIgnoreAction() {
   }

   @Override
   public final Object invoke(Object value) {
      Person person = (Person)value;
      return Unit.INSTANCE;
   }

   public PersonIgnoreAction(int i) {
   }
}
