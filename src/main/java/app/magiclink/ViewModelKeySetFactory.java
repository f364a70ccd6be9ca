/*
 * Dagger factory for a Hilt view-model key-set flag. get() boxes the result of
 * provideViewModelKey(), which is true, and create() returns a single shared instance from the
 * nested holder.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  public ViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provideViewModelKey();
  }

  public static ViewModelKeySetFactory create() {
    // The holder class is initialised the first time it is used, so the shared factory is created
    // lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideViewModelKey() {
    return true;
  }

  public Boolean provideBoxedKey() {
    return Boolean.TRUE;
  }

  public ViewModelKeySetFactory(int i) {
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
  }
}
