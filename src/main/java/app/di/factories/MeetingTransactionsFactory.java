/*
 * Builds a MeetingRepository from a RequestQueue2, a CachedRepository, a MeetingSyncManager and a
 * DeviceIdStore. The constructor and create only keep the four providers. get asks each provider
 * for a value, left to right, and hands the four values to newInstance, which passes them in the
 * same order to the MeetingRepository constructor. No instance is cached, so each get brings a new
 * repository and a fresh lookup from every provider.
 */
package app.di.factories;

import app.chat3.RequestQueue2;
import app.prefs.DeviceIdStore;
import app.repository.CachedRepository;
import app.sync.MeetingSyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class MeetingTransactionsFactory implements Factory<MeetingRepository> {
    public final Provider<RequestQueue2> requestQueueProvider;

    public final Provider<CachedRepository> cacheHandlerProvider;

    public final Provider<MeetingSyncManager> meetingTransactionsProvider;

    // Its value becomes the fourth and last MeetingRepository constructor argument.
    public final Provider<DeviceIdStore> sessionIdProvider;

    public MeetingTransactionsFactory(Provider<RequestQueue2> requestQueueProvider,
                                      Provider<CachedRepository> cacheHandlerProvider,
                                      Provider<MeetingSyncManager> meetingTransactionsProvider,
                                      Provider<DeviceIdStore> sessionIdProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.cacheHandlerProvider = cacheHandlerProvider;
        this.meetingTransactionsProvider = meetingTransactionsProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public MeetingRepository get() {
        // All four lookups finish before the constructor runs, so a provider that throws means no
        // repository is built.
        return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), meetingTransactionsProvider.get(), sessionIdProvider.get());
    }

    public static MeetingTransactionsFactory create(
            Provider<RequestQueue2> requestQueueProvider,
            Provider<CachedRepository> cacheHandlerProvider,
            Provider<MeetingSyncManager> meetingTransactionsProvider,
            Provider<DeviceIdStore> sessionIdProvider) {
        return new MeetingTransactionsFactory(requestQueueProvider, cacheHandlerProvider, meetingTransactionsProvider, sessionIdProvider);
    }

    // newInstance needs no providers, so it can be called with values already at hand; its
    // parameter order mirrors the constructor call below.
    public static MeetingRepository newInstance(RequestQueue2 requestQueue,
                                                CachedRepository cacheHandler,
                                                MeetingSyncManager meetingTransactions,
                                                DeviceIdStore sessionId) {
        return new MeetingRepository(requestQueue, cacheHandler, meetingTransactions, sessionId);
    }
}
