/*
 * Builds AddressBookContacts objects from an application Context for the dependency graph. Each
 * get() call asks the stored provider for a Context and passes it to newInstance, which always
 * constructs a new object. The Singleton scope recorded in the metadata is not applied inside this
 * class.
 */
package app.contacts4;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppContextFactory implements Factory<AddressBookContacts> {
  public final Provider<Context> contextProvider;

  public AppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressBookContacts get() {
    // The Context is fetched on every call rather than held, so a new provider result goes into
    // each new object.
    return newInstance(contextProvider.get());
  }

  public static AppContextFactory create(Provider<Context> contextProvider) {
    return new AppContextFactory(contextProvider);
  }

  public static AddressBookContacts newInstance(Context context) {
    return new AddressBookContacts(context);
  }
}
