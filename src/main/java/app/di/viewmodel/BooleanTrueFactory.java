/*
 * Supplies the constant Boolean true as a Dagger factory. create always hands out the one shared
 * instance held in the nested holder class, so every caller gets the same factory object.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BooleanTrueFactory implements Factory<Boolean> {
  public BooleanTrueFactory() {
  }

  @Override
  public Boolean get() {
    return true;
  }

  public Boolean value() {
    return Boolean.TRUE;
  }

  public static BooleanTrueFactory create() {
    return BooleanTrueHolder.INSTANCE;
  }

  public static boolean keySet() {
    return true;
  }

  public BooleanTrueFactory(int i) {
  }

  /**
   * Holds the single shared instance, built through the int constructor when this holder class is
   * first used.
   */
  public static final class BooleanTrueHolder {
    public static final BooleanTrueFactory INSTANCE = new BooleanTrueFactory(0);
  }
}
