/*
 * Deferred call: when invoked, it returns repository.chatTransactions.observeChannel for the
 * channel key captured at construction, and it makes a new call on every invoke.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class ObserveChannelCall implements Function0 {
   public final MessagesRepository repository;
   public final String channelKey;

   public ObserveChannelCall(MessagesRepository repository, String channelKey) {
      this.repository = repository;
      this.channelKey = channelKey;
   }

   @Override
   public final Object invoke() {
      return repository.chatTransactions.observeChannel(channelKey);
   }
}
