/*
 * Function adapter that casts its argument to MessagesRepository.ChannelResponse and returns
 * MessagesRepository.responseOfCached for it.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

public final class CachedResponseMapper implements Function1 {
   public CachedResponseMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.responseOfCached((MessagesRepository.ChannelResponse) o);
   }

   public CachedResponseMapper(int i) {
   }
}
