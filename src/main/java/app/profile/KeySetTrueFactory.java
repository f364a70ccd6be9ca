/*
 * Dagger Factory of Boolean that yields true, marked with the Hilt view model key-set qualifier.
 * get calls provideTrue, and no field holds state.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  /**
   * Hands back the single instance built lazily by the nested holder class.
   */
  public static KeySetTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean provideTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetTrueFactory INSTANCE = new KeySetTrueFactory();
  }
}
