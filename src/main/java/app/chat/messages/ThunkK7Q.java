/*
 * Function0 that returns whatever MessageContentEnvelopeSingletons.envelopeClickAction() returns,
 * freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ThunkK7Q implements Function0 {
   public ThunkK7Q() {
   }

   @Override
   public final Object invoke() {
      return MessageContentEnvelopeSingletons.envelopeClickAction();
   }

   public ThunkK7Q(int i) {
   }
}
