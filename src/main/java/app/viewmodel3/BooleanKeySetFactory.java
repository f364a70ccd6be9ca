/*
 * Dagger factory for the Boolean that carries Hilt's view-model key-set qualifier; get() returns
 * Boolean.TRUE on every call. create() returns one shared instance that a nested holder class
 * builds when it is first loaded, so no extra factories are created.
 */
package app.viewmodel3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BooleanKeySetFactory implements Factory<Boolean> {

  public BooleanKeySetFactory() {
  }

  public static BooleanKeySetFactory create() {
    return BooleanKeySetFactory.SingletonHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return true;
  }

  @Override
  public Boolean get() {
    return provideBoolean();
  }

  public Boolean provideBoolean() {
    return Boolean.TRUE;
  }

  public BooleanKeySetFactory(int i) {
  }

  public static final class SingletonHolder {
    public static final BooleanKeySetFactory INSTANCE = new BooleanKeySetFactory(0);
  }
}
