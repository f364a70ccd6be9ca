/*
 * Supplies the Boolean true through Dagger's Factory interface for the Hilt view-model key set,
 * from one shared instance.
 */
package app.profile3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory {
  public HiltViewModelKeySetFactory() {
  }

  @Override
  public Object get() {
    // Autoboxing the true from isEnabled yields Boolean.TRUE on every call.
    return getEnabledValue();
  }

  public static HiltViewModelKeySetFactory create() {
    // INSTANCE is built once, on first access to the holder class, under the JVM's
    // class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabledValue() {
    return isEnabled();
  }

  public HiltViewModelKeySetFactory(int i) {
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory(0);
  }
}
