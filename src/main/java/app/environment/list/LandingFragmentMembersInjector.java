/*
 * Fills two injected fields of an EngageLandingFragment: an ActivityNavigator2 in activityService
 * and an EnvironmentManager in environmentManager. The two providers are held from construction.
 * injectMembers reads one value from each and hands it to a static setter. Those setters can also
 * be called directly with values obtained elsewhere.
 */
package app.environment.list;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment;

import app.di.factories.ActivityNavigator2;
import app.inject.EnvironmentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LandingFragmentMembersInjector implements MembersInjector<EngageLandingFragment> {
  public final Provider<ActivityNavigator2> activityServiceProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public LandingFragmentMembersInjector(Provider<ActivityNavigator2> activityServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.activityServiceProvider = activityServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<EngageLandingFragment> create(
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new LandingFragmentMembersInjector(activityServiceProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(EngageLandingFragment instance) {
    // Sets activityService before environmentManager. Every call reads the providers again, so a
    // provider that returns new objects replaces both fields each time.
    injectActivityService(instance, activityServiceProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes. The assignment is direct and comes
   * from another package, so that field must stay public.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment.activityService")
  public static void injectActivityService(EngageLandingFragment instance,
      ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment.environmentManager")
  public static void injectEnvironmentManager(EngageLandingFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
