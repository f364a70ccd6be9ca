/*
 * Builds a PinSessionService around a RequestQueue2. get fetches the queue from the provider and
 * hands it to newInstance, which calls the constructor directly. create and the constructor only
 * store the provider, and each get yields a new service.
 */
package app.di.factories;

import app.chat3.RequestQueue2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class ApiServiceFactory implements Factory<PinSessionService> {
    public final Provider<RequestQueue2> apiRequestQueueProvider;

    public ApiServiceFactory(Provider<RequestQueue2> apiRequestQueueProvider) {
        this.apiRequestQueueProvider = apiRequestQueueProvider;
    }

    @Override
    public PinSessionService get() {
        // The queue is looked up at call time, not when the factory is made, so each service gets
        // whatever the provider returns then.
        return newInstance(apiRequestQueueProvider.get());
    }

    public static ApiServiceFactory create(Provider<RequestQueue2> apiRequestQueueProvider) {
        return new ApiServiceFactory(apiRequestQueueProvider);
    }

    public static PinSessionService newInstance(RequestQueue2 apiRequestQueue) {
        return new PinSessionService(apiRequestQueue);
    }
}
