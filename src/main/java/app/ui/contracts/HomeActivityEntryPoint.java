/*
 * Hilt entry point installed in the activity component; BaseActivity.inject casts its component to
 * this interface to fill the fields of a HomeActivity.
 */
package app.ui.contracts;

import com.velmeria.myveeva.shared.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
public interface HomeActivityEntryPoint {
  void inject(HomeActivity in);
}
