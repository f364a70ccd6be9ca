/*
 * Builds an OfficeViewModel for Dagger from two providers, one of OfficeRepository and one of
 * OfficeService. get asks both providers for a value on every call, then hands them to
 * newInstance, which runs the constructor. create only stores the providers, so nothing is
 * resolved until get is called.
 */
package app.profile;

import app.config.OfficeRepository;
import app.di.factories.OfficeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeUseCaseFactory implements Factory<OfficeViewModel> {
  public final Provider<OfficeRepository> officeRepositoryProvider;

  public final Provider<OfficeService> officeServiceProvider;

  public OfficeUseCaseFactory(Provider<OfficeRepository> officeRepositoryProvider,
      Provider<OfficeService> officeServiceProvider) {
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.officeServiceProvider = officeServiceProvider;
  }

  @Override
  public OfficeViewModel get() {
    // The repository comes first and the service second, the order newInstance passes them to the
    // constructor.
    return newInstance(officeRepositoryProvider.get(), officeServiceProvider.get());
  }

  public static OfficeUseCaseFactory create(
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<OfficeService> officeServiceProvider) {
    return new OfficeUseCaseFactory(officeRepositoryProvider, officeServiceProvider);
  }

  public static OfficeViewModel newInstance(OfficeRepository officeRepository,
      OfficeService officeService) {
    return new OfficeViewModel(officeRepository, officeService);
  }
}
