/*
 * Sets the activityNavigationActions field of an EngageMeetingActivity from a Provider of
 * ActivityNavigator2. create and the constructor only store the provider. injectMembers asks it
 * for a value and hands that to the static injectActivityNavigationActions, which does the single
 * field write and can also be called directly with a ready navigator.
 */
package app.navigation2;

import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActivityNavigationActionsInjector implements MembersInjector<EngageMeetingActivity> {
  public final Provider<ActivityNavigator2> activityNavigationActionsProvider;

  public ActivityNavigationActionsInjector(
      Provider<ActivityNavigator2> activityNavigationActionsProvider) {
    this.activityNavigationActionsProvider = activityNavigationActionsProvider;
  }

  public static MembersInjector<EngageMeetingActivity> create(
      Provider<ActivityNavigator2> activityNavigationActionsProvider) {
    return new ActivityNavigationActionsInjector(activityNavigationActionsProvider);
  }

  @Override
  public void injectMembers(EngageMeetingActivity instance) {
    // The provider is asked again on every call, so whether separate activities share one
    // navigator is up to the provider, not this class.
    injectActivityNavigationActions(instance, activityNavigationActionsProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity.activityNavigationActions")
  public static void injectActivityNavigationActions(EngageMeetingActivity instance,
      ActivityNavigator2 activityNavigationActions) {
    instance.activityNavigationActions = activityNavigationActions;
  }
}
