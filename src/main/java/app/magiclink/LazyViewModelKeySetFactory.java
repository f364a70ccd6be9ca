/*
 * Dagger factory for a Hilt view-model key-set flag. get() boxes the result of
 * provideViewModelKey(), which is true. provideBoxedKey() returns Boolean.TRUE directly. create()
 * returns one shared instance.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LazyViewModelKeySetFactory implements Factory<Boolean> {
  public LazyViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provideViewModelKey();
  }

  public static LazyViewModelKeySetFactory create() {
    // The nested holder is initialised on first access, so the shared factory is built lazily and
    // only once.
    return LazyInstanceHolder.INSTANCE;
  }

  public static boolean provideViewModelKey() {
    return true;
  }

  public Boolean provideBoxedKey() {
    return Boolean.TRUE;
  }

  public LazyViewModelKeySetFactory(int i) {
  }

  public static final class LazyInstanceHolder {
    public static final LazyViewModelKeySetFactory INSTANCE = new LazyViewModelKeySetFactory(0);
  }
}
