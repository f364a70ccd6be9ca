/*
 * Registers DeeplinkViewModel with Hilt through two modules. The abstract binds module is
 * installed in ViewModelComponent and adds the view model to the Hilt view-model map under its
 * lazy class key. The key-set module is installed in ActivityRetainedComponent and provides true
 * under the same key, so the class is listed among the Hilt view models that can be created.
 */
package app.magiclink;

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
    topLevelClass = DeeplinkViewModel.class
)
public final class SessionViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SessionBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeeplinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DeeplinkViewModel vmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SessionKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeeplinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
      return true;
    }
  }
}
