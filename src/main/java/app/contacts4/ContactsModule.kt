/*
 * Hilt module in the singleton component that binds ContactSuggestions to a ContactSuggester built
 * around the injected AddressBookContacts. The provider is unscoped, so each injection gets a new
 * ContactSuggester.
 */
package app.contacts4

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ContactsModule {

  @Provides
  fun provideContactSuggestions(addressBookContactGrabber: AddressBookContacts): ContactSuggestions {
    return ContactSuggester(addressBookContactGrabber)
  }

}
