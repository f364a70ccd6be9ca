/*
 * A Dagger factory that builds OfficeService from three providers: a request queue, an office
 * repository and a cached repository. Nothing is resolved at construction. Each get queries all
 * three providers and passes the results to newInstance, so every call creates a separate
 * OfficeService. create is a static alias for the constructor.
 */
package app.di.factories;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
import app.sync.OfficeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncManagerFactory implements Factory<OfficeService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<OfficeRepository> officeTransactionsProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  public SyncManagerFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<OfficeRepository> officeTransactionsProvider,
      Provider<CachedRepository> cacheHandlerProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.officeTransactionsProvider = officeTransactionsProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
  }

  @Override
  public OfficeService get() {
    // Dependencies are obtained left to right, starting with the request queue, mirroring the
    // OfficeService constructor order. A throwing provider stops the later ones from being
    // queried.
    return newInstance(requestQueueProvider.get(), officeTransactionsProvider.get(), cacheHandlerProvider.get());
  }

  public static SyncManagerFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<OfficeRepository> officeTransactionsProvider,
      Provider<CachedRepository> cacheHandlerProvider) {
    return new SyncManagerFactory(requestQueueProvider, officeTransactionsProvider, cacheHandlerProvider);
  }

  /**
   * A construction path for callers holding concrete instances instead of providers; the argument
   * order must match the OfficeService constructor.
   */
  public static OfficeService newInstance(RequestQueue2 requestQueue,
      OfficeRepository officeTransactions, CachedRepository cacheHandler) {
    return new OfficeService(requestQueue, officeTransactions, cacheHandler);
  }
}
