/*
 * Supplies the constant true under the HiltViewModelMap.KeySet qualifier. create always returns
 * one shared instance held in SingletonHolder, and get returns provide's result boxed as a
 * Boolean.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory {
  /**
   * Class initialization sets the holder's static field once, the first time create reads
   * INSTANCE.
   */
  public static final class SingletonHolder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory(0);
  }

  public ViewModelKeyFactory() {
  }

  public ViewModelKeyFactory(int i) {
  }

  @Override
  public Object get() {
    return provide();
  }

  public Boolean provideValue() {
    return Boolean.TRUE;
  }

  public static ViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }
}
