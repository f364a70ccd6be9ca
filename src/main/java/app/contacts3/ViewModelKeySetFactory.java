/*
 * Dagger factory supplying the Hilt view-model key-set value, which is true in every case. create
 * hands out a single shared instance from a nested holder, and get and getKeySet both yield a
 * boxed true.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory {
  public ViewModelKeySetFactory() {
  }

  @Override
  public Object get() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return ViewModelKeySetFactoryHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return true;
  }

  public Boolean getKeySet() {
    return Boolean.TRUE;
  }

  public ViewModelKeySetFactory(int i) {
  }

  public static final class ViewModelKeySetFactoryHolder {
    /**
     * Initialized on first access to the holder class, so every create call returns this same
     * object.
     */
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
  }
}
