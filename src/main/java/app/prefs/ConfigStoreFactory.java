/*
 * Builds EnvironmentState objects from an EncryptedSharedPrefsFactory and a ConfigState. get()
 * resolves both dependencies from their providers on each call and passes them to newInstance,
 * which always constructs a new EnvironmentState. Whether the ConfigState passed in is shared with
 * other users depends on the provider supplied at construction, not on this class.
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
public final class ConfigStoreFactory implements Factory<EnvironmentState> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public final Provider<ConfigState> configStateProvider;

  public ConfigStoreFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider,
      Provider<ConfigState> configStateProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
    this.configStateProvider = configStateProvider;
  }

  @Override
  public EnvironmentState get() {
    // Arguments are evaluated left to right, so the prefs factory provider is always called before
    // the ConfigState provider.
    return newInstance(encryptedSharedPrefsFactoryProvider.get(), configStateProvider.get());
  }

  public static ConfigStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider,
      Provider<ConfigState> configStateProvider) {
    return new ConfigStoreFactory(encryptedSharedPrefsFactoryProvider, configStateProvider);
  }

  public static EnvironmentState newInstance(
      EncryptedSharedPrefsFactory encryptedSharedPrefsFactory, ConfigState configState) {
    return new EnvironmentState(encryptedSharedPrefsFactory, configState);
  }
}
