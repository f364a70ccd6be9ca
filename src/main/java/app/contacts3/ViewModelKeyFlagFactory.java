/*
 * Dagger factory for a Hilt view-model key-set entry whose value is always true. get boxes the
 * static provideKeySet result, create returns one shared instance held in a nested holder class,
 * and getKeySet returns Boolean.TRUE directly.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ViewModelKeyFlagFactory implements Factory {
  public ViewModelKeyFlagFactory() {
  }

  @Override
  public Object get() {
    return provideKeySet();
  }

  public static ViewModelKeyFlagFactory create() {
    return ViewModelKeyFlagFactoryHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return true;
  }

  public Boolean getKeySet() {
    return Boolean.TRUE;
  }

  public ViewModelKeyFlagFactory(int i) {
  }

  public static final class ViewModelKeyFlagFactoryHolder {
    /**
     * Built through the int constructor and initialized when the holder class is first used, for
     * example by the first create call.
     */
    public static final ViewModelKeyFlagFactory INSTANCE = new ViewModelKeyFlagFactory(0);
  }
}
