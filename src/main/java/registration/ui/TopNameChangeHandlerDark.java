package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accepts a text change and discards it; it has no effect beyond the cast.
 */
public final class TopNameChangeHandlerDark implements Function1 {
   public TopNameChangeHandlerDark() {
   }

   @Override
   public final Object invoke(Object it) {
      // The value is ignored; the cast only enforces the argument type.
      String s = (String) it;
      return Unit.INSTANCE;
   }

   public TopNameChangeHandlerDark(int i) {
   }
}
