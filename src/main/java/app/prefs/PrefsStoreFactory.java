/*
 * Builds DeviceIdStore objects from an EncryptedSharedPrefsFactory. Each get() call asks the
 * stored provider for the prefs factory and hands it to newInstance, which always constructs a new
 * DeviceIdStore. The Singleton scope named in the metadata is not enforced inside this class.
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
public final class PrefsStoreFactory implements Factory<DeviceIdStore> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public PrefsStoreFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public DeviceIdStore get() {
    // Calling get() twice yields two distinct DeviceIdStore objects, each with the prefs factory
    // the provider returned for that call.
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static PrefsStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new PrefsStoreFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static DeviceIdStore newInstance(EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new DeviceIdStore(encryptedSharedPrefsFactory);
  }
}
