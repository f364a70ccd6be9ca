/*
 * Produces a BrandRemoteSource that wraps a RequestQueue2. get fetches the queue from the provider
 * and passes it to newInstance, which calls the BrandRemoteSource constructor. Nothing is kept
 * between calls, so each get builds a new source.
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
public final class RequestQueueFactory implements Factory<BrandRemoteSource> {
    public final Provider<RequestQueue2> requestQueueProvider;

    public RequestQueueFactory(Provider<RequestQueue2> requestQueueProvider) {
        this.requestQueueProvider = requestQueueProvider;
    }

    @Override
    public BrandRemoteSource get() {
        // The queue is fetched at call time, not when the factory is created.
        return newInstance(requestQueueProvider.get());
    }

    public static RequestQueueFactory create(Provider<RequestQueue2> requestQueueProvider) {
        return new RequestQueueFactory(requestQueueProvider);
    }

    public static BrandRemoteSource newInstance(RequestQueue2 requestQueue) {
        return new BrandRemoteSource(requestQueue);
    }
}
