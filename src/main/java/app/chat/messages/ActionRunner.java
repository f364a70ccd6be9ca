/*
 * Wraps a Kotlin Function0 so that each invoke runs the stored action and then returns
 * Unit.INSTANCE, dropping whatever value the action gave back.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
   public final Function0 action;

   public ActionRunner(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
