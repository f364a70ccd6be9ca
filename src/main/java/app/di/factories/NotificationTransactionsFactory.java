/*
 * Produces a ScheduleRepository built from a RequestQueue2, a CachedRepository and an app.sync
 * NotificationRepository. get pulls one value from each provider and forwards them through
 * newInstance to the ScheduleRepository constructor, in that order. Nothing is cached, so every
 * get builds a new repository. create is the static entry that wraps the three providers in a new
 * factory.
 */
package app.di.factories;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
import app.sync.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class NotificationTransactionsFactory implements Factory<ScheduleRepository> {
    public final Provider<RequestQueue2> requestQueueProvider;

    public final Provider<CachedRepository> cacheHandlerProvider;

    // Its values fill the third ScheduleRepository constructor argument.
    public final Provider<NotificationRepository> notificationTransactionsProvider;

    public NotificationTransactionsFactory(Provider<RequestQueue2> requestQueueProvider,
                                           Provider<CachedRepository> cacheHandlerProvider,
                                           Provider<NotificationRepository> notificationTransactionsProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.cacheHandlerProvider = cacheHandlerProvider;
        this.notificationTransactionsProvider = notificationTransactionsProvider;
    }

    @Override
    public ScheduleRepository get() {
        // Each provider is asked afresh on every call, so any dependency that its provider does
        // not hold once differs between repositories.
        return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), notificationTransactionsProvider.get());
    }

    public static NotificationTransactionsFactory create(
            Provider<RequestQueue2> requestQueueProvider,
            Provider<CachedRepository> cacheHandlerProvider,
            Provider<NotificationRepository> notificationTransactionsProvider) {
        return new NotificationTransactionsFactory(requestQueueProvider, cacheHandlerProvider, notificationTransactionsProvider);
    }

    public static ScheduleRepository newInstance(RequestQueue2 requestQueue,
                                                 CachedRepository cacheHandler,
                                                 NotificationRepository notificationTransactions) {
        return new ScheduleRepository(requestQueue, cacheHandler, notificationTransactions);
    }
}
