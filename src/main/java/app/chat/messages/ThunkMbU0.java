/*
 * Function0 that returns whatever ActionRouter.onRouterDismiss() returns, freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ThunkMbU0 implements Function0 {
   public ThunkMbU0() {
   }

   @Override
   public final Object invoke() {
      return ActionRouter.onRouterDismiss();
   }

   public ThunkMbU0(int i) {
   }
}
