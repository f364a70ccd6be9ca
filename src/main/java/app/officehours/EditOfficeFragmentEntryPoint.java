/*
 * Entry point installed in FragmentComponent; the fragment base class casts its generated
 * component to this type to inject EditOfficeFragment's members.
 */
package app.officehours;

import com.velmeria.myveeva.mvde.ui.offices.EditOfficeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditOfficeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditOfficeFragmentEntryPoint {
  void injectEditOfficeFragment(EditOfficeFragment fragment);
}
