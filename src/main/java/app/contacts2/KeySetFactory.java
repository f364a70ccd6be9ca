/*
 * Dagger factory for the Hilt view model key-set entry, whose value is always true; get and
 * boxedKeySetValue both box the result of keySetValue.
 */
package app.contacts2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class KeySetFactory implements Factory<Boolean> {
  public KeySetFactory() {}

  @Override
  public Boolean get() {
    return keySetValue();
  }

  /**
   * Returns the one shared instance kept in the holder class, which is built on the holder's first
   * use, so no new factory is made per call.
   */
  public static KeySetFactory create() {
    return KeySetInstanceHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  public Boolean boxedKeySetValue() {
    return keySetValue();
  }

  public KeySetFactory(int i) {}

  public static final class KeySetInstanceHolder {
    public static final KeySetFactory INSTANCE = new KeySetFactory(0);
  }
}
