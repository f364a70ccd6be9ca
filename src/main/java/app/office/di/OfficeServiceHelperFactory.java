/*
 * Dagger factory that builds an OfficeHoursViewModel from an OfficeService supplied by a provider.
 * create wraps a provider in a new factory, and newInstance calls the constructor directly. get
 * joins the two steps by resolving the service and passing it to newInstance.
 */
package app.office.di;

import app.di.factories.OfficeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeServiceHelperFactory implements Factory<OfficeHoursViewModel> {
    
    public final Provider<OfficeService> officeServiceProvider;

    public OfficeServiceHelperFactory(Provider<OfficeService> officeServiceProvider) {
        this.officeServiceProvider = officeServiceProvider;
    }

    public static OfficeServiceHelperFactory create(Provider<OfficeService> officeServiceProvider) {
        return new OfficeServiceHelperFactory(officeServiceProvider);
    }

    public static OfficeHoursViewModel newInstance(OfficeService officeService) {
        return new OfficeHoursViewModel(officeService);
    }

    @Override
    public OfficeHoursViewModel get() {
        // Each call resolves the service afresh and builds a new view model. This factory caches
        // nothing, so any reuse depends on the provider's own scoping.
        return newInstance(officeServiceProvider.get());
    }
}
