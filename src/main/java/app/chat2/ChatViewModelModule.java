/*
 * Registers the chat view model with Hilt in two places. One binding puts ChatViewModel into the
 * ViewModel map of the view-model component, keyed lazily by its class. The other adds that class
 * to the activity-retained key set, which marks it as an injectable view model.
 */
package app.chat2;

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

@OriginatingElement(topLevelClass = ChatViewModel.class)
public final class ChatViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChatViewModel.class)
    public abstract ViewModel bindViewModel(ChatViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChatViewModel.class)
    public static boolean provideKeySetValue() {
      // The map value carries no data; only the presence of the class key matters.
      return true;
    }
  }
}
