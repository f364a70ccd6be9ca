/*
 * Hilt modules that register ProfileEditViewModel with Hilt's view-model maps. The
 * activity-retained module adds a key-set entry of true under the class key, and the view-model
 * module binds the concrete class into the ViewModel map under that same key. Both entries have to
 * use the same LazyClassKey so that the key set and the binding map stay in step.
 */
package app.contacts3;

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
    topLevelClass = ProfileEditViewModel.class
)
public final class ViewModelMapModules2 {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetProvider {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileEditViewModel viewModel);
  }
}
