/*
 * Builds a new BrandViewModel on each get() by taking an AppContactRepository from the injected
 * provider and passing it to the constructor. create() wraps a provider, and newInstance() builds
 * straight from a repository.
 */
package app.brand;

import app.contacts.AppContactRepository;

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
public final class ContactViewModelFactory implements Factory<BrandViewModel> {
  public final Provider<AppContactRepository> contactRepositoryProvider;

  public ContactViewModelFactory(Provider<AppContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public BrandViewModel get() {
    // The repository is fetched when get() is called, not when the factory is built, so each view
    // model gets what the provider yields at that moment.
    return newInstance(contactRepositoryProvider.get());
  }

  public static ContactViewModelFactory create(
      Provider<AppContactRepository> contactRepositoryProvider) {
    return new ContactViewModelFactory(contactRepositoryProvider);
  }

  public static BrandViewModel newInstance(AppContactRepository contactRepository) {
    return new BrandViewModel(contactRepository);
  }
}
