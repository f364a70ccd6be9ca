/*
 * Dagger factory for RecentSearchStore, built from an EncryptedSharedPrefsFactory. get pulls the
 * prefs factory from its provider each time and passes it to newInstance, so repeated calls create
 * separate stores. Code that already holds a prefs factory can skip the provider and call
 * newInstance itself.
 */
package app.inject;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureStoreFactory implements Factory<RecentSearchStore> {
  /**
   * The constructor only stores the provider; the dependency is not requested until get is called.
   */
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public SecureStoreFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public RecentSearchStore get() {
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static SecureStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecureStoreFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static RecentSearchStore newInstance(
      EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new RecentSearchStore(encryptedSharedPrefsFactory);
  }
}
