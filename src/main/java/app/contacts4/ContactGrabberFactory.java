/*
 * Turns an AddressBookContacts into a ContactSuggestions by delegating to ContactsModule's
 * provideContactSuggestions method. get() resolves the address book object from its provider on
 * each call and then routes it through the static provideContactGrabber, so callers holding no
 * factory can reach the same binding directly.
 */
package app.contacts4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactGrabberFactory implements Factory<ContactSuggestions> {
  public final Provider<AddressBookContacts> addressBookContactGrabberProvider;

  public ContactGrabberFactory(Provider<AddressBookContacts> addressBookContactGrabberProvider) {
    this.addressBookContactGrabberProvider = addressBookContactGrabberProvider;
  }

  @Override
  public ContactSuggestions get() {
    return provideContactGrabber(addressBookContactGrabberProvider.get());
  }

  public static ContactGrabberFactory create(
      Provider<AddressBookContacts> addressBookContactGrabberProvider) {
    return new ContactGrabberFactory(addressBookContactGrabberProvider);
  }

  public static ContactSuggestions provideContactGrabber(
      AddressBookContacts addressBookContactGrabber) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ContactsModule.INSTANCE.provideContactSuggestions(addressBookContactGrabber));
  }
}
