/*
 * Supplies the Boolean that a Hilt view-model key-set entry needs, and every path returns true;
 * get() delegates to getTrue(), and create() returns one shared instance. That instance is built
 * the first time the nested holder class is initialized.
 */
package app.chat2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatKeySetBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getTrue();
  }

  public static ChatKeySetBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isAlwaysTrue() {
    return true;
  }

  public Boolean getTrue() {
    return true;
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once without any
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final ChatKeySetBooleanFactory INSTANCE = new ChatKeySetBooleanFactory();
  }
}
