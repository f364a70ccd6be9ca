/*
 * A Dagger factory that builds ConsentService from a RequestQueue2 provider. get asks the provider
 * for a queue on every call and hands it to newInstance, so each call yields a separate
 * ConsentService. create simply wraps the provider in a new factory.
 */
package app.di.factories;

import app.chat3.RequestQueue2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestHandlerFactory implements Factory<ConsentService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public RequestHandlerFactory(Provider<RequestQueue2> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ConsentService get() {
    return newInstance(requestQueueProvider.get());
  }

  public static RequestHandlerFactory create(Provider<RequestQueue2> requestQueueProvider) {
    return new RequestHandlerFactory(requestQueueProvider);
  }

  /**
   * Usable without Dagger when a RequestQueue2 is already at hand.
   */
  public static ConsentService newInstance(RequestQueue2 requestQueue) {
    return new ConsentService(requestQueue);
  }
}
