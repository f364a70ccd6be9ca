/*
 * Function adapter that casts its argument to a kotlin Pair and returns
 * MessagesRepository.channelOf for that pair.
 */
package app.auth;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ChannelOfMapper implements Function1 {
   public ChannelOfMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.channelOf((Pair) o);
   }

   public ChannelOfMapper(int i) {
   }
}
