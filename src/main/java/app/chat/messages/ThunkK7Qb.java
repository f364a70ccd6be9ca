/*
 * Function0 that returns whatever MessageContentEnvelopeSingletons.envelopeDismissAction()
 * returns, freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ThunkK7Qb implements Function0 {
   public ThunkK7Qb() {
   }

   @Override
   public final Object invoke() {
      return MessageContentEnvelopeSingletons.envelopeDismissAction();
   }

   public ThunkK7Qb(int i) {
   }
}
