/*
 * Registers MagicLinkViewModel with Hilt through two modules. The abstract binds module is
 * installed in ViewModelComponent and puts the view model into the Hilt view-model map under its
 * lazy class key. The key-set module is installed in ActivityRetainedComponent and contributes
 * true under that same key, so the class appears in the set of known Hilt view models.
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
    topLevelClass = MagicLinkViewModel.class
)
public final class MeetingViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MeetingBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MagicLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MagicLinkViewModel vmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MeetingKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(MagicLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
      return true;
    }
  }
}
