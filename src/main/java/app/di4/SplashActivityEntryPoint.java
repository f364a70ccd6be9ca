/*
 * Activity-component entry point whose inject method fills a SplashActivity's fields;
 * ActivitySubcomponent implements it, so Dagger supplies that method.
 */
package app.di4;

import com.velmeria.myveeva.mvde.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SplashActivity.class
)
public interface SplashActivityEntryPoint {
  void inject(SplashActivity splashActivity);
}
