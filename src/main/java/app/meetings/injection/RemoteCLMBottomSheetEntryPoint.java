/*
 * Hilt entry point installed in the fragment component; that component implements this interface,
 * so a RemoteCLMBottomSheet can have it inject the sheet's fields.
 */
package app.meetings.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteCLMBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteCLMBottomSheetEntryPoint {
  void injectRemoteCLMBottomSheet(RemoteCLMBottomSheet remoteCLMBottomSheet);
}
