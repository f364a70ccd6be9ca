/*
 * Builds RepListViewModel instances for Dagger. get pulls a ContactRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor. create is the
 * static way to wrap a provider in a new factory.
 */
package app.contacts3;

import app.contacts.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactListFactory implements Factory<RepListViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ContactListFactory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public RepListViewModel get() {
    // The provider is asked on every call, so each get builds a new view model. Whether the
    // repository is shared depends on the provider's own scoping.
    return newInstance(contactRepositoryProvider.get());
  }

  public static ContactListFactory create(Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactListFactory(contactRepositoryProvider);
  }

  /**
   * Static so a caller holding a repository can build the view model without a factory instance.
   */
  public static RepListViewModel newInstance(ContactRepository contactRepository) {
    return new RepListViewModel(contactRepository);
  }
}
