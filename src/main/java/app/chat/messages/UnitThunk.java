/*
 * Function0 that does nothing and returns Unit.INSTANCE on every call.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {
   public UnitThunk() {
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public UnitThunk(int i) {
   }
}
