/*
 * Builds RepProfileViewModel instances for Dagger from a RepService provider and a
 * ContactRepository provider. Each get reads both providers and passes the values to newInstance,
 * which calls the constructor. RepService comes first in the constructor, in create and in
 * newInstance.
 */
package app.contacts3;

import app.auth.RepService;
import app.contacts.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepViewModelFactory implements Factory<RepProfileViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<RepService> repServiceProvider;

  public RepViewModelFactory(Provider<RepService> repServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.repServiceProvider = repServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public RepProfileViewModel get() {
    // Both providers are read on every call, so each get yields a fresh view model.
    return newInstance(repServiceProvider.get(), contactRepositoryProvider.get());
  }

  public static RepViewModelFactory create(Provider<RepService> repServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new RepViewModelFactory(repServiceProvider, contactRepositoryProvider);
  }

  public static RepProfileViewModel newInstance(RepService repService,
      ContactRepository contactRepository) {
    // Static, so the view model can be built directly from two ready dependencies.
    return new RepProfileViewModel(repService, contactRepository);
  }
}
