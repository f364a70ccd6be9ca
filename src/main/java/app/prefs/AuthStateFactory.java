/*
 * Builds AuthState objects from an EncryptedSharedPrefsFactory for the dependency graph. get()
 * asks the stored provider for the prefs factory on each call and passes it to newInstance, which
 * constructs a new AuthState every time; the Singleton scope recorded in the metadata is not
 * enforced here.
 */
package app.prefs;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthStateFactory implements Factory<AuthState> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public AuthStateFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public AuthState get() {
    // The prefs factory is fetched per call, so each AuthState holds whatever instance the
    // provider returns at that moment.
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static AuthStateFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new AuthStateFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static AuthState newInstance(EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new AuthState(encryptedSharedPrefsFactory);
  }
}
