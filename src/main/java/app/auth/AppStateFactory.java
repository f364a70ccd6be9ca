/*
 * Dagger factory that builds a NotificationRepository from five providers: a request queue,
 * notification transactions, a cached repository and two ConfigState values. The providers are
 * stored at construction and read only when get runs. get takes one value from each and passes
 * them to newInstance, which calls the constructor. Nothing is kept here, so each get call
 * constructs a new repository; the Singleton scope metadata does not change that.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.prefs.ConfigState;
import app.repository.CachedRepository;
import app.sync.NotificationTransactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateFactory implements Factory<NotificationRepository> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<NotificationTransactions> notificationTransactionsProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  // Both ConfigState providers have the same type, so only argument position tells them apart.
  // Swapping them in a create call still compiles, but it hands the framework state to the
  // configState parameter.
  public final Provider<ConfigState> frameworkConfigStateProvider;

  public final Provider<ConfigState> configStateProvider;

  public AppStateFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<NotificationTransactions> notificationTransactionsProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<ConfigState> frameworkConfigStateProvider, Provider<ConfigState> configStateProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.notificationTransactionsProvider = notificationTransactionsProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.frameworkConfigStateProvider = frameworkConfigStateProvider;
    this.configStateProvider = configStateProvider;
  }

  @Override
  public NotificationRepository get() {
    // Providers are read left to right in constructor order, so any side effects of their get
    // calls happen in that order. A provider that throws stops the build before the repository
    // exists.
    return newInstance(requestQueueProvider.get(), notificationTransactionsProvider.get(), cacheHandlerProvider.get(), frameworkConfigStateProvider.get(), configStateProvider.get());
  }

  public static AppStateFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<NotificationTransactions> notificationTransactionsProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<ConfigState> frameworkConfigStateProvider, Provider<ConfigState> configStateProvider) {
    return new AppStateFactory(requestQueueProvider, notificationTransactionsProvider, cacheHandlerProvider, frameworkConfigStateProvider, configStateProvider);
  }

  public static NotificationRepository newInstance(RequestQueue2 requestQueue,
      NotificationTransactions notificationTransactions,
      CachedRepository cacheHandler, ConfigState frameworkConfigState, ConfigState configState) {
    return new NotificationRepository(requestQueue, notificationTransactions, cacheHandler, frameworkConfigState, configState);
  }
}
