/*
 * Dagger factory for the KeyStore2 marked with singleton scope metadata, built from the
 * application Context by KeyStoreModule's companion provideKeyStore. get pulls the context from
 * its provider on each call, and create only wraps that provider.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppServiceFactory implements Factory<KeyStore2> {
  public final Provider<Context> contextProvider;

  public AppServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStore2 get() {
    return provideService(contextProvider.get());
  }

  public static AppServiceFactory create(Provider<Context> contextProvider) {
    return new AppServiceFactory(contextProvider);
  }

  public static KeyStore2 provideService(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideKeyStore returns null, so
    // this path never hands out a null KeyStore2.
    return Preconditions.checkNotNullFromProvides(KeyStoreModule.Companion.provideKeyStore(context));
  }
}
