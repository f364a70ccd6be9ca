/*
 * Supplies CountryService instances. get pulls a RequestQueue2 from the stored provider and passes
 * it to provideApiService, which asks CountryServiceModule.INSTANCE to build the service. Nothing
 * is cached, so every get looks up the queue and calls the module again.
 */
package app.di.factories;

import app.chat3.RequestQueue2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class ApiModuleFactory implements Factory<CountryService> {
    public final Provider<RequestQueue2> apiRequestQueueProvider;

    public ApiModuleFactory(Provider<RequestQueue2> apiRequestQueueProvider) {
        this.apiRequestQueueProvider = apiRequestQueueProvider;
    }

    @Override
    public CountryService get() {
        return provideApiService(apiRequestQueueProvider.get());
    }

    public static ApiModuleFactory create(Provider<RequestQueue2> apiRequestQueueProvider) {
        return new ApiModuleFactory(apiRequestQueueProvider);
    }

    public static CountryService provideApiService(RequestQueue2 apiRequestQueue) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null service.
        return Preconditions.checkNotNullFromProvides(CountryServiceModule.INSTANCE.provideCountryService(apiRequestQueue));
    }
}
