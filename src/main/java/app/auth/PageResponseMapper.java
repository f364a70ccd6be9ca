/*
 * Function adapter that casts its argument to MessagesRepository.ChannelResponse and returns
 * MessagesRepository.responseOfPage for it.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

public final class PageResponseMapper implements Function1 {
   public PageResponseMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.responseOfPage((MessagesRepository.ChannelResponse) o);
   }

   public PageResponseMapper(int i) {
   }
}
