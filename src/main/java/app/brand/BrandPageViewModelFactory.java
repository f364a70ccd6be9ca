/*
 * Builds a new BrareLixViewModel on each get() by taking a BrandRepository from the injected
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
public final class BrandPageViewModelFactory implements Factory<BrareLixViewModel> {
  public final Provider<BrandRepository> brandPageServiceProvider;

  public BrandPageViewModelFactory(Provider<BrandRepository> brandPageServiceProvider) {
    this.brandPageServiceProvider = brandPageServiceProvider;
  }

  @Override
  public BrareLixViewModel get() {
    // The repository is fetched when get() is called, not when the factory is built, so each view
    // model gets what the provider yields at that moment.
    return newInstance(brandPageServiceProvider.get());
  }

  public static BrandPageViewModelFactory create(
      Provider<BrandRepository> brandPageServiceProvider) {
    return new BrandPageViewModelFactory(brandPageServiceProvider);
  }

  public static BrareLixViewModel newInstance(BrandRepository brandPageService) {
    return new BrareLixViewModel(brandPageService);
  }
}
