/*
 * Hilt entry point installed in the fragment component and linked to ShareDbcModal, through which
 * a ShareDbcModal instance gets its injected members.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareDbcModal.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileShareModalInjector {
  /**
   * Hilt's generated component implements this to fill the given modal's injected fields.
   */
  void injectProfileShareModal(ShareDbcModal arg0);
}
