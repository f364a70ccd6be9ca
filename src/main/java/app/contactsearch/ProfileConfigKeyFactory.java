/*
 * Supplies the constant true for Hilt's view-model key set through get, getValue and the static
 * keySet. create hands out the one shared instance held in InstanceHolder, which the JVM
 * initializes on first use.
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
public final class ProfileConfigKeyFactory implements Factory {
  public ProfileConfigKeyFactory() {
  }

  /**
   * The int argument is unused.
   */
  public ProfileConfigKeyFactory(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static ProfileConfigKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySet() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ProfileConfigKeyFactory INSTANCE = new ProfileConfigKeyFactory(0);
  }
}
