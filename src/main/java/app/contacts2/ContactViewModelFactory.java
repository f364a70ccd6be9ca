/*
 * Dagger factory that builds a new ContactsViewModel on every get call, taking a ContactRepository
 * from the injected provider. The static create only wraps the provider, and the static
 * newInstance does the construction.
 */
package app.contacts2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.ContactRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactViewModelFactory implements Factory<ContactsViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ContactViewModelFactory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The repository is fetched from the provider on each call, so each view model gets whatever
    // instance that provider hands out at that moment.
    return newInstance(contactRepositoryProvider.get());
  }

  public static ContactViewModelFactory create(Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactViewModelFactory(contactRepositoryProvider);
  }

  /**
   * Static entry so generated components can build ContactsViewModel without holding a factory instance.
   */
  public static ContactsViewModel newInstance(ContactRepository contactRepository) {
    return new ContactsViewModel(contactRepository);
  }
}
