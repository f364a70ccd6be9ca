/*
 * Dagger factory for MessagesRepository that holds providers for the request queue, a cached
 * repository and a ChannelMessageRepository. get takes one value from each provider in constructor
 * order and passes them to newInstance, which builds the repository. No instance is kept, so each
 * get returns a new object.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
import app.sync.ChannelMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatSyncFactory implements Factory<MessagesRepository> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  public final Provider<ChannelMessageRepository> chatTransactionsProvider;

  public ChatSyncFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<ChannelMessageRepository> chatTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.chatTransactionsProvider = chatTransactionsProvider;
  }

  @Override
  public MessagesRepository get() {
    // If any provider's get throws, construction stops and no repository is created.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), chatTransactionsProvider.get());
  }

  public static ChatSyncFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<ChannelMessageRepository> chatTransactionsProvider) {
    return new ChatSyncFactory(requestQueueProvider, cacheHandlerProvider, chatTransactionsProvider);
  }

  // Static entry point that builds the repository straight from concrete dependencies, with no
  // providers involved. get delegates here, so both paths construct it the same way.
  public static MessagesRepository newInstance(RequestQueue2 requestQueue,
      CachedRepository cacheHandler, ChannelMessageRepository chatTransactions) {
    return new MessagesRepository(requestQueue, cacheHandler, chatTransactions);
  }
}
