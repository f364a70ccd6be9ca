/*
 * Stateless supplier that returns MessagesRepository.emptyChannel() on each invoke; the int
 * constructor ignores its argument.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class EmptyChannelSupplier implements Function0 {
   public EmptyChannelSupplier() {
   }

   @Override
   public final Object invoke() {
      return MessagesRepository.emptyChannel();
   }

   public EmptyChannelSupplier(int i) {
   }
}
