package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accepts an email text change and discards it; it has no effect beyond the cast.
 */
public final class EmailChangeHandlerDark implements Function1 {
   public EmailChangeHandlerDark() {
   }

   @Override
   public final Object invoke(Object it) {
      // The value is ignored; the cast only enforces the argument type.
      String s = (String) it;
      return Unit.INSTANCE;
   }

   public EmailChangeHandlerDark(int i) {
   }
}
