/*
 * Holds a Function0 given at construction; every invoke runs it once and answers Unit.INSTANCE, so
 * callers never see the wrapped action's result.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerCopy implements Function0 {
   public final Function0 action;

   public ActionRunnerCopy(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
