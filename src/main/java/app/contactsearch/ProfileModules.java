/*
 * Registers RecipientSearchViewModel with Hilt using two Dagger modules keyed by its class. The
 * activity-retained module adds a true entry to the view-model key set. The ViewModelComponent
 * module binds the view model into the view-model map.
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
    topLevelClass = RecipientSearchViewModel.class
)
public final class ProfileModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(RecipientSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract because Dagger fills the map entry with the RecipientSearchViewModel it already
     * knows how to build, so no body is written.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecipientSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(RecipientSearchViewModel vm);
  }
}
