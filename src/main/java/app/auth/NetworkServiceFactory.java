/*
 * Supplies a RepService to Dagger. get() takes one value from each of four providers, in this
 * order: request queue, auth state, cache repository and contact repository. It passes them to
 * RepServiceModule.INSTANCE.provideRepService. The static create and provideNetworkService methods
 * let callers build the factory, or the service itself, without an existing factory instance.
 */
package app.auth;

import app.chat3.RequestQueue2;

import app.repository.CachedRepository;

import app.sync.ContactRepository;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkServiceFactory implements Factory<RepService> {
  /**
   * Providers are held instead of instances, so each dependency is looked up only when get() runs,
   * not when the factory is built.
   */
  public final Provider<RequestQueue2> requestQueue;

  public final Provider<AuthState> authState;

  public final Provider<CachedRepository> cacheHandler;

  public final Provider<ContactRepository> personTransactions;

  public NetworkServiceFactory(Provider<RequestQueue2> requestQueue,
      Provider<AuthState> authState, Provider<CachedRepository> cacheHandler,
      Provider<ContactRepository> personTransactions) {
    this.requestQueue = requestQueue;
    this.authState = authState;
    this.cacheHandler = cacheHandler;
    this.personTransactions = personTransactions;
  }

  @Override
  public RepService get() {
    // Each call asks every provider again and this class caches nothing, so any sharing of the
    // service depends on how the providers and the calling component are scoped.
    return provideNetworkService(requestQueue.get(), authState.get(), cacheHandler.get(), personTransactions.get());
  }

  public static NetworkServiceFactory create(Provider<RequestQueue2> requestQueue,
      Provider<AuthState> authState, Provider<CachedRepository> cacheHandler,
      Provider<ContactRepository> personTransactions) {
    return new NetworkServiceFactory(requestQueue, authState, cacheHandler, personTransactions);
  }

  public static RepService provideNetworkService(RequestQueue2 requestQueue, AuthState authState,
      CachedRepository cacheHandler, ContactRepository personTransactions) {
    // checkNotNullFromProvides turns a null returned by the module method into an exception, so a
    // null RepService is never injected.
    return Preconditions.checkNotNullFromProvides(RepServiceModule.INSTANCE.provideRepService(requestQueue, authState, cacheHandler, personTransactions));
  }
}
