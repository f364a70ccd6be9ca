/*
 * Dagger factory that builds a DeeplinkService whose only dependency is a request queue. get reads
 * the provider once per call and constructs a new service through newInstance, keeping nothing
 * between calls.
 */
package app.auth;

import app.chat3.RequestQueue2;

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
public final class RequestHandlerFactory implements Factory<DeeplinkService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public RequestHandlerFactory(Provider<RequestQueue2> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public DeeplinkService get() {
    return newInstance(requestQueueProvider.get());
  }

  public static RequestHandlerFactory create(Provider<RequestQueue2> requestQueueProvider) {
    return new RequestHandlerFactory(requestQueueProvider);
  }

  // Direct constructor path used by get; callers with a queue in hand can use it without a
  // provider.
  public static DeeplinkService newInstance(RequestQueue2 requestQueue) {
    return new DeeplinkService(requestQueue);
  }
}
