/*
 * Supplies the constant true as a Dagger Factory of Boolean, qualified as an entry in Hilt's view
 * model key set. get forwards to provideTrue, and the class keeps no state.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivityKeySetTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  /**
   * Returns the one shared instance, which the JVM builds when the nested holder class is first
   * loaded.
   */
  public static ActivityKeySetTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean provideTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ActivityKeySetTrueFactory INSTANCE = new ActivityKeySetTrueFactory();
  }
}
