/*
 * Registers ChatListViewModel with Hilt through two Dagger modules keyed by its class. One
 * contributes a true key-set entry in the activity-retained component. The other binds the view
 * model itself into the view-model map of the ViewModelComponent.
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
    topLevelClass = ChatListViewModel.class
)
public final class ChatListModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChatListRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This binding is abstract: Dagger uses the ChatListViewModel instance it already knows how to
     * build as the map value, so the method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ChatListViewModel vm);
  }
}
