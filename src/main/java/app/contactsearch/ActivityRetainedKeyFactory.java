/*
 * Supplies the constant true for Hilt's view-model key set through the Factory get, a typed
 * getValue and a static keySet, all fixed to true. create returns one shared instance from
 * InstanceHolder, which the JVM initializes on first access.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ActivityRetainedKeyFactory implements Factory {
  public ActivityRetainedKeyFactory() {
  }

  /**
   * The int argument is ignored.
   */
  public ActivityRetainedKeyFactory(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static ActivityRetainedKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySet() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ActivityRetainedKeyFactory INSTANCE = new ActivityRetainedKeyFactory(0);
  }
}
