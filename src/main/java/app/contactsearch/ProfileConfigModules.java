/*
 * Registers InviteViewModel with Hilt through two Dagger modules keyed by its class. One adds a
 * true entry to the key set in the activity-retained component. The other binds the view model
 * into the view-model map of the ViewModelComponent.
 */
package app.contactsearch;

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
    topLevelClass = InviteViewModel.class
)
public final class ProfileConfigModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileConfigRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(InviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * An abstract binding: Dagger supplies the InviteViewModel it can already construct as the map
     * value, so the method needs no implementation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InviteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(InviteViewModel vm);
  }
}
