/*
 * Discards a Boolean argument and returns Unit.INSTANCE; because the value is unboxed, a null
 * argument throws NullPointerException and any other type ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreAction implements Function1 {
   public BooleanIgnoreAction() {
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }

   public BooleanIgnoreAction(int i) {
   }
}
