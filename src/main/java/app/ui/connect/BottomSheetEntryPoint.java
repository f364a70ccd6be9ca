/*
 * Entry point installed in the fragment component, through which a SuccessModalFragment can hand
 * itself to the component for injection.
 */
package app.ui.connect;

import com.velmeria.myveeva.shared.ui.connect.SuccessModalFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessModalFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BottomSheetEntryPoint {
  void injectDialog(SuccessModalFragment arg0);
}
