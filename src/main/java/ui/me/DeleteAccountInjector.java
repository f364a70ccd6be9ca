/*
 * Hilt entry point installed in FragmentComponent; Hilt implements inject on the fragment
 * component to fill the injected fields of DeleteAccountFragment.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountInjector {
  void inject(DeleteAccountFragment fragment);
}
