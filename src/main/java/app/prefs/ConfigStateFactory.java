/*
 * Builds ConfigState objects from an EncryptedSharedPrefsFactory. Each get() call resolves the
 * prefs factory from its provider and passes it to newInstance, which constructs a new
 * ConfigState. The Singleton scope in the metadata is not applied by this class, so any sharing
 * depends on how the provider is wrapped.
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
public final class ConfigStateFactory implements Factory<ConfigState> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public ConfigStateFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public ConfigState get() {
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static ConfigStateFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new ConfigStateFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static ConfigState newInstance(EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new ConfigState(encryptedSharedPrefsFactory);
  }
}
