/*
 * Builds a new BrandPageViewModel on each get() by taking a BrandRepository from the injected
 * provider and passing it to the constructor. create() wraps a provider, and newInstance() builds
 * straight from a repository.
 */
package app.brand;

import app.di.factories.BrandRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandPresenterFactory implements Factory<BrandPageViewModel> {
  public final Provider<BrandRepository> brandPresenterServiceProvider;

  public BrandPresenterFactory(Provider<BrandRepository> brandPageServiceProvider) {
    this.brandPresenterServiceProvider = brandPageServiceProvider;
  }

  @Override
  public BrandPageViewModel get() {
    // The repository is fetched when get() is called, not when the factory is built, so each view
    // model gets what the provider yields at that moment.
    return newInstance(brandPresenterServiceProvider.get());
  }

  public static BrandPresenterFactory create(
      Provider<BrandRepository> brandPageServiceProvider) {
    return new BrandPresenterFactory(brandPageServiceProvider);
  }

  public static BrandPageViewModel newInstance(BrandRepository brandPageService) {
    return new BrandPageViewModel(brandPageService);
  }
}
