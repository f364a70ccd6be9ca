/*
 * Discards a Boolean argument and returns Unit.INSTANCE; the unboxing makes a null argument throw
 * NullPointerException and another type ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanAction implements Function1 {
   public IgnoreBooleanAction() {
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }

   public IgnoreBooleanAction(int i) {
   }
}
