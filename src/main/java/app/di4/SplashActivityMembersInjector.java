/*
 * Fills the four injected fields of a SplashActivity from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls each provider's get() and hands
 * the result to a static per-field setter that assigns the activity field directly. The static
 * setters can also be called alone with ready-made values.
 */
package app.di4;

import app.di.factories.ActivityNavigator2;
import app.inject.EnvironmentManager;
import app.config2.NavigationConfig;
import app.meeting3.ZoomMeetingManager;

import com.velmeria.myveeva.mvde.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is read again on every injectMembers call, so whether the same object comes back
   * depends on the binding's scope, not on this class.
   */
  public final Provider<ActivityNavigator2> activityServiceProvider;

  public final Provider<NavigationConfig> navigationConfigProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<ZoomMeetingManager> zoomSDKWrapperProvider;

  public SplashActivityMembersInjector(
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<NavigationConfig> navigationConfigProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ZoomMeetingManager> zoomSDKWrapperProvider) {
    this.activityServiceProvider = activityServiceProvider;
    this.navigationConfigProvider = navigationConfigProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.zoomSDKWrapperProvider = zoomSDKWrapperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<NavigationConfig> navigationConfigProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ZoomMeetingManager> zoomSDKWrapperProvider) {
    return new SplashActivityMembersInjector(activityServiceProvider, navigationConfigProvider, environmentManagerProvider, zoomSDKWrapperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set one after another in this order; no null check is made here, so whatever
    // get() returns is stored.
    injectActivityService(instance, activityServiceProvider.get());
    injectNavigationConfig(instance, navigationConfigProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectZoomSDKWrapper(instance, zoomSDKWrapperProvider.get());
  }

  /**
   * The annotation records which field is set. The direct assignment only compiles because that
   * field is accessible from this package.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.SplashActivity.activityService")
  public static void injectActivityService(SplashActivity instance,
      ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.SplashActivity.navigationConfig")
  public static void injectNavigationConfig(SplashActivity instance,
      NavigationConfig navigationConfig) {
    instance.navigationConfig = navigationConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.SplashActivity.environmentManager")
  public static void injectEnvironmentManager(SplashActivity instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.SplashActivity.zoomSDKWrapper")
  public static void injectZoomSDKWrapper(SplashActivity instance,
      ZoomMeetingManager zoomSDKWrapper) {
    instance.zoomSDKWrapper = zoomSDKWrapper;
  }
}
