/*
 * Dagger factory that assembles a UserService from a request queue, an AuthState, a cached
 * repository and a PersonRepository. It holds the four providers from construction. Each get call
 * reads one value from every provider and hands them to newInstance, which calls the UserService
 * constructor. newInstance can also be called directly with dependencies that are already built.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.repository.CachedRepository;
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
public final class AuthSessionFactory implements Factory<UserService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<CachedRepository> cacheHandlerProvider;

  // Named for person transactions but typed as PersonRepository; its value goes to the fourth
  // constructor argument.
  public final Provider<PersonRepository> personTransactionsProvider;

  public AuthSessionFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CachedRepository> cacheHandlerProvider,
      Provider<PersonRepository> personTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.authStateProvider = authStateProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public UserService get() {
    // The binding is unscoped and keeps no instance, so a new UserService is built on every call,
    // even with the same providers.
    return newInstance(requestQueueProvider.get(), authStateProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get());
  }

  public static AuthSessionFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CachedRepository> cacheHandlerProvider,
      Provider<PersonRepository> personTransactionsProvider) {
    return new AuthSessionFactory(requestQueueProvider, authStateProvider, cacheHandlerProvider, personTransactionsProvider);
  }

  public static UserService newInstance(RequestQueue2 requestQueue, AuthState authState,
      CachedRepository cacheHandler, PersonRepository personTransactions) {
    return new UserService(requestQueue, authState, cacheHandler, personTransactions);
  }
}
