/*
 * Function adapter that casts its argument to MessagesRepository.ChannelResponse and returns
 * MessagesRepository.responseOf for it.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

public final class ResponseOfMapper implements Function1 {
   public ResponseOfMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.responseOf((MessagesRepository.ChannelResponse) o);
   }

   public ResponseOfMapper(int i) {
   }
}
