/*
 * Dagger factory that builds a ContactRepository from five providers: a request queue, a cached
 * repository, a PersonRepository, notification transactions and an AuthState. The providers are
 * stored at construction and are not touched until get runs. Then each one is read once, in
 * constructor order, and the values go to newInstance, which calls the ContactRepository
 * constructor. The binding is unscoped and no instance is kept, so every get call yields a new
 * repository.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
import app.sync.NotificationTransactions;
import app.sync.PersonRepository;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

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
public final class UserSessionFactory implements Factory<ContactRepository> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  public final Provider<PersonRepository> personTransactionsProvider;

  public final Provider<NotificationTransactions> notificationTransactionsProvider;

  public final Provider<AuthState> authStateProvider;

  // The five parameter types are all distinct, so misordered arguments fail to compile. The order
  // still differs from AuthSessionFactory, where AuthState comes second and the cached repository
  // third, so copying calls between them needs care.
  public UserSessionFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<PersonRepository> personTransactionsProvider,
      Provider<NotificationTransactions> notificationTransactionsProvider,
      Provider<AuthState> authStateProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
    this.notificationTransactionsProvider = notificationTransactionsProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public ContactRepository get() {
    // If a provider throws, the providers after it are never read and no repository is built.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get(), notificationTransactionsProvider.get(), authStateProvider.get());
  }

  public static UserSessionFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<CachedRepository> cacheHandlerProvider,
      Provider<PersonRepository> personTransactionsProvider,
      Provider<NotificationTransactions> notificationTransactionsProvider,
      Provider<AuthState> authStateProvider) {
    return new UserSessionFactory(requestQueueProvider, cacheHandlerProvider, personTransactionsProvider, notificationTransactionsProvider, authStateProvider);
  }

  // Lets code that already has the five dependencies create a ContactRepository without providers;
  // get reaches the constructor only through this method.
  public static ContactRepository newInstance(RequestQueue2 requestQueue,
      CachedRepository cacheHandler,
      PersonRepository personTransactions,
      NotificationTransactions notificationTransactions,
      AuthState authState) {
    return new ContactRepository(requestQueue, cacheHandler, personTransactions, notificationTransactions, authState);
  }
}
