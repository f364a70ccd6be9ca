/*
 * Hilt entry point installed in FragmentComponent; Hilt implements inject to fill the injected
 * fields of MeBrandsFragment.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.MeBrandsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeBrandsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeBrandsInjector {
  void inject(MeBrandsFragment fragment);
}
