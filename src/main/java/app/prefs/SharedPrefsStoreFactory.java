/*
 * Builds FakeAuthStore objects from an EncryptedSharedPrefsFactory. get() resolves the prefs
 * factory from the stored provider on every call and passes it to newInstance, which constructs a
 * new FakeAuthStore each time. The Singleton scope in the metadata is not applied here.
 */
package app.prefs;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedPrefsStoreFactory implements Factory<FakeAuthStore> {
  public final Provider<EncryptedSharedPrefsFactory> sharedPrefsFactoryProvider;

  public SharedPrefsStoreFactory(
      Provider<EncryptedSharedPrefsFactory> sharedPrefsFactoryProvider) {
    this.sharedPrefsFactoryProvider = sharedPrefsFactoryProvider;
  }

  @Override
  public FakeAuthStore get() {
    // No instance is cached in this class; each call builds a new store.
    return newInstance(sharedPrefsFactoryProvider.get());
  }

  public static SharedPrefsStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> sharedPrefsFactoryProvider) {
    return new SharedPrefsStoreFactory(sharedPrefsFactoryProvider);
  }

  public static FakeAuthStore newInstance(EncryptedSharedPrefsFactory sharedPrefsFactory) {
    return new FakeAuthStore(sharedPrefsFactory);
  }
}
