/*
 * Two Dagger modules tied to UpgradeViewModel. ViewModelKeySetModule, installed in
 * ActivityRetainedComponent, adds an entry of true under the UpgradeViewModel class key to the
 * Hilt view-model key-set map. ViewModelBindingModule, installed in ViewModelComponent, binds
 * UpgradeViewModel into the Hilt ViewModel map under the same lazy class key. Hilt uses that key
 * to look up the instance.
 */
package app.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = UpgradeViewModel.class
)
public final class HiltViewModelModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds rather than provides, so Dagger constructs UpgradeViewModel through its own binding
     * and exposes it as a ViewModel; the two maps must use the same class key to line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(UpgradeViewModel vm);
  }
}
