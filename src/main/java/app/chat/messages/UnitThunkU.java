/*
 * Function0 that returns whatever ActionRouter.onRouterClose() returns, freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class UnitThunkU implements Function0 {
   public UnitThunkU() {
   }

   @Override
   public final Object invoke() {
      return ActionRouter.onRouterClose();
   }

   public UnitThunkU(int i) {
   }
}
