/*
 * Dagger factory that builds a PermissionStore from an EncryptedSharedPrefsFactory supplied by a
 * provider. get resolves the provider on every call and passes the result to newInstance, so each
 * call returns a new store. newInstance can also be called directly with a prefs factory that is
 * already built.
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
public final class SecurePrefsFactory implements Factory<PermissionStore> {
  /**
   * Kept as a provider instead of being resolved in the constructor, so the dependency is only
   * obtained when get runs.
   */
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public SecurePrefsFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public PermissionStore get() {
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static SecurePrefsFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecurePrefsFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static PermissionStore newInstance(
      EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new PermissionStore(encryptedSharedPrefsFactory);
  }
}
