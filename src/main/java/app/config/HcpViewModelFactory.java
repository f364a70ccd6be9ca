/*
 * Dagger factory that builds an OfficeRepository from an HcpRepository and an OfficeService. get
 * resolves both providers, HcpRepository first, and passes them to the static provide, which
 * constructs a new OfficeRepository on every call. The activity-retained scope is recorded only as
 * metadata.
 */
package app.config;

import app.di.factories.HcpRepository;
import app.di.factories.OfficeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class HcpViewModelFactory implements Factory<OfficeRepository> {
  public final Provider<HcpRepository> hcpServiceProvider;

  public final Provider<OfficeService> officeServiceProvider;

  public HcpViewModelFactory(Provider<HcpRepository> hcpServiceProvider,
      Provider<OfficeService> officeServiceProvider) {
    this.hcpServiceProvider = hcpServiceProvider;
    this.officeServiceProvider = officeServiceProvider;
  }

  @Override
  public OfficeRepository get() {
    return provide(hcpServiceProvider.get(), officeServiceProvider.get());
  }

  public static HcpViewModelFactory create(Provider<HcpRepository> hcpServiceProvider,
      Provider<OfficeService> officeServiceProvider) {
    return new HcpViewModelFactory(hcpServiceProvider, officeServiceProvider);
  }

  public static OfficeRepository provide(HcpRepository hcpService,
      OfficeService officeService) {
    // Argument order follows the constructor, with the HcpRepository before the OfficeService.
    return new OfficeRepository(hcpService, officeService);
  }
}
