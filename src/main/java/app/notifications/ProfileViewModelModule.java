/*
 * Registers NotificationViewModel with Hilt through two Dagger modules that share the same lazy
 * class key. KeySetModule, installed in the activity-retained component, adds a key-set entry
 * marking the class as available. BindsModule, installed in the ViewModel component, maps that key
 * to the injected instance.
 */
package app.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationViewModel.class
)
public final class ProfileViewModelModule {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value only signals presence; the class key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete class into the ViewModel map lets a lookup by class return the
     * Dagger-built instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NotificationViewModel viewModel);
  }
}
