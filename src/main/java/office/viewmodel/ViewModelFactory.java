/*
 * Dagger factory that builds OfficeViewModel instances from four providers: home config, office
 * service, user-profile repository and office repository. The component obtains it through
 * create() and calls get() whenever a view model is needed. get() resolves all four providers at
 * that moment and hands the values to newInstance in constructor order. newInstance can also be
 * called directly with values already in hand, bypassing the providers.
 */
package office.viewmodel;

import app.config.OfficeRepository;

import app.di.factories.OfficeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.UserProfileRepository;

import app.config2.HomeConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFactory implements Factory<OfficeViewModel> {
  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<OfficeService> officeServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<OfficeRepository> officeRepositoryProvider;

  public ViewModelFactory(Provider<HomeConfig> mvConfigProvider,
      Provider<OfficeService> officeServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.officeServiceProvider = officeServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
  }

  @Override
  public OfficeViewModel get() {
    // The providers are queried in constructor-argument order on every call. Whether each returns
    // a shared or a fresh object depends on the binding behind it, not on this factory, which
    // always constructs a new view model.
    return newInstance(mvConfigProvider.get(), officeServiceProvider.get(), profileRepositoryProvider.get(), officeRepositoryProvider.get());
  }

  public static ViewModelFactory create(Provider<HomeConfig> mvConfigProvider,
      Provider<OfficeService> officeServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    return new ViewModelFactory(mvConfigProvider, officeServiceProvider, profileRepositoryProvider, officeRepositoryProvider);
  }

  // The parameter order must match OfficeViewModel's constructor, because the arguments are passed
  // through positionally.
  public static OfficeViewModel newInstance(HomeConfig mvConfig, OfficeService officeService,
      UserProfileRepository profileRepository, OfficeRepository officeRepository) {
    return new OfficeViewModel(mvConfig, officeService, profileRepository, officeRepository);
  }
}
