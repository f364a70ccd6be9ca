/*
 * Stateless supplier that returns MessagesRepository.emptyMessages() on each invoke; the int
 * constructor ignores its argument.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class EmptyMessagesSupplier implements Function0 {
   public EmptyMessagesSupplier() {
   }

   @Override
   public final Object invoke() {
      return MessagesRepository.emptyMessages();
   }

   public EmptyMessagesSupplier(int i) {
   }
}
