/*
 * Declares the entry point through which FragmentComponent injects an OfficesFragment. @InstallIn
 * places it on that component, and @OriginatingElement ties it to OfficesFragment.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.OfficesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfficesFragment.class
)
public interface OfficesFragmentInjector {
  void inject(OfficesFragment officesFragment);
}
