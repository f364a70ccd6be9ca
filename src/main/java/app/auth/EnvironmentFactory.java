/*
 * Dagger factory that builds an EnvironmentRepository from a request queue and an
 * EnvironmentState. The providers are stored at construction and read only when get runs, so the
 * dependencies are fetched again on every call. Each get yields a new repository, because this
 * factory keeps no instance.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.prefs.EnvironmentState;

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
public final class EnvironmentFactory implements Factory<EnvironmentRepository> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public EnvironmentFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.environmentStateProvider = environmentStateProvider;
  }

  @Override
  public EnvironmentRepository get() {
    return newInstance(requestQueueProvider.get(), environmentStateProvider.get());
  }

  public static EnvironmentFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    return new EnvironmentFactory(requestQueueProvider, environmentStateProvider);
  }

  // Builds the repository from values already obtained. get delegates here after reading both
  // providers in constructor order, queue first and environment state second.
  public static EnvironmentRepository newInstance(RequestQueue2 requestQueue,
      EnvironmentState environmentState) {
    return new EnvironmentRepository(requestQueue, environmentState);
  }
}
