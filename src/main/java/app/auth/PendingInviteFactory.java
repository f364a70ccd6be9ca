/*
 * Dagger factory that builds an InviteService from a request queue, a cached repository and a
 * PendingInviteSync. The three providers are fixed at construction. get pulls one value from each,
 * in the same order as the service constructor, and passes them to newInstance. Because nothing is
 * retained here, every get call produces a separate InviteService.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
import app.sync.PendingInviteSync;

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
public final class PendingInviteFactory implements Factory<InviteService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  // Named for pending invite transactions but typed as PendingInviteSync; its value becomes the
  // third constructor argument.
  public final Provider<PendingInviteSync> pendingInviteTransactionsProvider;

  public PendingInviteFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<PendingInviteSync> pendingInviteTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.pendingInviteTransactionsProvider = pendingInviteTransactionsProvider;
  }

  @Override
  public InviteService get() {
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), pendingInviteTransactionsProvider.get());
  }

  public static PendingInviteFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<PendingInviteSync> pendingInviteTransactionsProvider) {
    return new PendingInviteFactory(requestQueueProvider, cacheHandlerProvider, pendingInviteTransactionsProvider);
  }

  // Static construction path for callers that already hold the three dependencies; get reaches the
  // constructor only through this method.
  public static InviteService newInstance(RequestQueue2 requestQueue,
      CachedRepository cacheHandler, PendingInviteSync pendingInviteTransactions) {
    return new InviteService(requestQueue, cacheHandler, pendingInviteTransactions);
  }
}
