/*
 * Supplies the constant true that marks a view model class in Hilt's view-model key set, through
 * one shared, stateless instance.
 */
package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthKeySetBooleanFactory implements Factory<Boolean> {
  public AuthKeySetBooleanFactory() {
  }

  public AuthKeySetBooleanFactory(int i) {
  }

  @Override
  public Boolean get() {
    return true;
  }

  /**
   * Returns the single instance from InstanceHolder; the JVM creates it only when the holder class
   * is first used here.
   */
  public static AuthKeySetBooleanFactory create() {
    return AuthKeySetBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final AuthKeySetBooleanFactory INSTANCE = new AuthKeySetBooleanFactory();
  }
}
