/*
 * Supplies the constant true value for the qualified key-set boolean binding, both as a Dagger
 * factory and through helper methods; every path returns true.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetBooleanFactory implements Factory<Boolean> {
  public KeySetBooleanFactory() {
  }

  /**
   * The factory holds no state, so one shared instance is enough; it is created when
   * InstanceHolder is first loaded.
   */
  public static KeySetBooleanFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean alwaysTrue() {
    return true;
  }

  public Boolean getBoxedTrue() {
    return true;
  }

  @Override
  public Boolean get() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetBooleanFactory INSTANCE = new KeySetBooleanFactory();
  }
}
