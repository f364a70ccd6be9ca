/*
 * Function0 that returns whatever ActionRouter.onRouterBack() returns, freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class UnitThunkE implements Function0 {
   public UnitThunkE() {
   }

   @Override
   public final Object invoke() {
      return ActionRouter.onRouterBack();
   }

   public UnitThunkE(int i) {
   }
}
