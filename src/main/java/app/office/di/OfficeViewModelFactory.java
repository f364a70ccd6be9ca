/*
 * Dagger factory that builds an OfficeEditViewModel from five dependencies, each held as a
 * provider. create only wraps the five providers in a new factory. newInstance passes
 * already-resolved dependencies straight to the view model constructor. get resolves every
 * provider at call time and hands the results to newInstance, so each call yields a new view
 * model.
 */
package app.office.di;

import app.config.ConfigManager;
import app.config.OfficeRepository;
import app.contacts.UserProfileRepository;
import app.di.factories.OfficeService;
import app.di.factories.BrandRemoteSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeViewModelFactory implements Factory<OfficeEditViewModel> {
    
    public final Provider<OfficeService> officeServiceProvider;
    
    /**
     * Supplies the BrandRemoteSource that becomes the view model's second constructor argument.
     */
    public final Provider<BrandRemoteSource> timeZoneServiceProvider;
    
    public final Provider<OfficeRepository> officeRepositoryProvider;
    
    public final Provider<UserProfileRepository> profileRepositoryProvider;
    
    public final Provider<ConfigManager> configRepositoryProvider;

    /**
     * All five providers are stored as given, and none is resolved here. Resolution waits until
     * get, so building the factory does not create any dependency.
     */
    public OfficeViewModelFactory(Provider<OfficeService> officeServiceProvider, Provider<BrandRemoteSource> timeZoneServiceProvider, Provider<OfficeRepository> officeRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<ConfigManager> configRepositoryProvider) {
        this.officeServiceProvider = officeServiceProvider;
        this.timeZoneServiceProvider = timeZoneServiceProvider;
        this.officeRepositoryProvider = officeRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static OfficeViewModelFactory create(Provider<OfficeService> officeServiceProvider, Provider<BrandRemoteSource> timeZoneServiceProvider, Provider<OfficeRepository> officeRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<ConfigManager> configRepositoryProvider) {
        return new OfficeViewModelFactory(officeServiceProvider, timeZoneServiceProvider, officeRepositoryProvider, profileRepositoryProvider, configRepositoryProvider);
    }

    /**
     * Arguments pass through in the same order the view model constructor declares them.
     * Reordering the parameters here means reordering that call to match.
     */
    public static OfficeEditViewModel newInstance(OfficeService officeService, BrandRemoteSource timeZoneService, OfficeRepository officeRepository, UserProfileRepository profileRepository, ConfigManager configRepository) {
        return new OfficeEditViewModel(officeService, timeZoneService, officeRepository, profileRepository, configRepository);
    }

    @Override
    public OfficeEditViewModel get() {
        // Calls each of the five providers once per get, in argument order. A provider that throws
        // stops construction before the view model is created.
        return newInstance(officeServiceProvider.get(), timeZoneServiceProvider.get(), officeRepositoryProvider.get(), profileRepositoryProvider.get(), configRepositoryProvider.get());
    }
}
