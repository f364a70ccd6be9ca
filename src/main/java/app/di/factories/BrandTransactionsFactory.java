/*
 * Builds a BrandRepository from a RequestQueue2, a CachedRepository and an
 * app.sync.BrandRepository. get reads each provider once, in constructor order, and passes the
 * values to newInstance, which calls the BrandRepository constructor. Every call produces a new
 * repository. The two BrandRepository types are distinct: the one built here resolves in this
 * package, while the third dependency comes from app.sync.
 */
package app.di.factories;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class BrandTransactionsFactory implements Factory<BrandRepository> {
    public final Provider<RequestQueue2> requestQueueProvider;

    public final Provider<CachedRepository> cacheHandlerProvider;

    // Fully qualified because the bare name BrandRepository in this file means the type this
    // factory produces.
    public final Provider<app.sync.BrandRepository> brandTransactionsProvider;

    public BrandTransactionsFactory(Provider<RequestQueue2> requestQueueProvider,
                                    Provider<CachedRepository> cacheHandlerProvider,
                                    Provider<app.sync.BrandRepository> brandTransactionsProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.cacheHandlerProvider = cacheHandlerProvider;
        this.brandTransactionsProvider = brandTransactionsProvider;
    }

    @Override
    public BrandRepository get() {
        // Every provider is asked afresh on each call, so any dependency that its provider does
        // not hold once is new for each repository.
        return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), brandTransactionsProvider.get());
    }

    public static BrandTransactionsFactory create(Provider<RequestQueue2> requestQueueProvider,
                                                  Provider<CachedRepository> cacheHandlerProvider,
                                                  Provider<app.sync.BrandRepository> brandTransactionsProvider) {
        return new BrandTransactionsFactory(requestQueueProvider, cacheHandlerProvider, brandTransactionsProvider);
    }

    public static BrandRepository newInstance(RequestQueue2 requestQueue,
                                              CachedRepository cacheHandler,
                                              app.sync.BrandRepository brandTransactions) {
        return new BrandRepository(requestQueue, cacheHandler, brandTransactions);
    }
}
