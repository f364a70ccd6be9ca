/*
 * Entry point installed in FragmentComponent; the fragment base class casts its generated
 * component to this type to inject EditOfficeHoursFragment's members.
 */
package app.officehours;

import com.velmeria.myveeva.mvde.ui.offices.EditOfficeHoursFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditOfficeHoursFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditOfficeHoursFragmentEntryPoint {
  void injectEditOfficeHoursFragment(EditOfficeHoursFragment fragment);
}
