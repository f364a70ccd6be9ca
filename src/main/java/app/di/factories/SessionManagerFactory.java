/*
 * Builds an HcpRepository from six dependencies: a RequestQueue2, an AuthState, a
 * CachedRepository, a ContactRepository, an OfficeRepository and a DeviceIdStore. The constructor
 * and create store the six providers. get draws one value from each, left to right, and passes
 * them to newInstance, which calls the HcpRepository constructor in the same order. Every get
 * builds a fresh repository, since the factory caches nothing.
 */
package app.di.factories;

import app.chat3.RequestQueue2;
import app.prefs.DeviceIdStore;
import app.repository.CachedRepository;
import app.sync.ContactRepository;
import app.sync.OfficeRepository;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SessionManagerFactory implements Factory<HcpRepository> {
    public final Provider<RequestQueue2> requestQueueProvider;

    // Supplies the AuthState that is passed as the repository's second argument.
    public final Provider<AuthState> authStateProvider;

    public final Provider<CachedRepository> cacheHandlerProvider;

    public final Provider<ContactRepository> personTransactionsProvider;

    public final Provider<OfficeRepository> officeTransactionsProvider;

    // Supplies the DeviceIdStore that is passed as the last argument.
    public final Provider<DeviceIdStore> savedSessionIdProvider;

    public SessionManagerFactory(Provider<RequestQueue2> requestQueueProvider,
                                 Provider<AuthState> authStateProvider,
                                 Provider<CachedRepository> cacheHandlerProvider,
                                 Provider<ContactRepository> personTransactionsProvider,
                                 Provider<OfficeRepository> officeTransactionsProvider,
                                 Provider<DeviceIdStore> savedSessionIdProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.authStateProvider = authStateProvider;
        this.cacheHandlerProvider = cacheHandlerProvider;
        this.personTransactionsProvider = personTransactionsProvider;
        this.officeTransactionsProvider = officeTransactionsProvider;
        this.savedSessionIdProvider = savedSessionIdProvider;
    }

    @Override
    public HcpRepository get() {
        // All six providers are queried before construction starts, so a provider that throws
        // leaves no partly built repository.
        return newInstance(requestQueueProvider.get(), authStateProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get(), officeTransactionsProvider.get(), savedSessionIdProvider.get());
    }

    public static SessionManagerFactory create(Provider<RequestQueue2> requestQueueProvider,
                                               Provider<AuthState> authStateProvider,
                                               Provider<CachedRepository> cacheHandlerProvider,
                                               Provider<ContactRepository> personTransactionsProvider,
                                               Provider<OfficeRepository> officeTransactionsProvider,
                                               Provider<DeviceIdStore> savedSessionIdProvider) {
        return new SessionManagerFactory(requestQueueProvider, authStateProvider, cacheHandlerProvider, personTransactionsProvider, officeTransactionsProvider, savedSessionIdProvider);
    }

    // newInstance takes ready values instead of providers, so the repository can be built without
    // a factory. Its argument order mirrors the HcpRepository constructor call below, with
    // AuthState second and DeviceIdStore last.
    public static HcpRepository newInstance(RequestQueue2 requestQueue,
                                            AuthState authState, CachedRepository cacheHandler,
                                            ContactRepository personTransactions,
                                            OfficeRepository officeTransactions,
                                            DeviceIdStore savedSessionId) {
        return new HcpRepository(requestQueue, authState, cacheHandler, personTransactions, officeTransactions, savedSessionId);
    }
}
