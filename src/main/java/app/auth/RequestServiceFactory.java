/*
 * Dagger factory for ContentService. Instead of calling a constructor, it asks
 * ContentServiceModule.INSTANCE to provide the service from a request queue read from the stored
 * provider. Each get call runs that module method again.
 */
package app.auth;

import app.chat3.RequestQueue2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RequestServiceFactory implements Factory<ContentService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public RequestServiceFactory(Provider<RequestQueue2> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ContentService get() {
    return newInstance(requestQueueProvider.get());
  }

  public static RequestServiceFactory create(Provider<RequestQueue2> requestQueueProvider) {
    return new RequestServiceFactory(requestQueueProvider);
  }

  public static ContentService newInstance(RequestQueue2 requestQueue) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a ContentService obtained here is never null.
    return Preconditions.checkNotNullFromProvides(ContentServiceModule.INSTANCE.provideContentService(requestQueue));
  }
}
