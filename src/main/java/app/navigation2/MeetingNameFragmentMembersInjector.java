/*
 * Fills four fields of a MeetingNameFragment from four providers. Two supply different
 * ActivityNavigator2 types, one from app.navigation and one from app.di.factories, and the others
 * supply a RemoteClmJoiner and an EnvironmentManager. create and the constructor take the
 * providers in the same order and store them. injectMembers pulls one value from each provider and
 * passes it to the matching static method, which writes a single field and can also be called on
 * its own.
 */
package app.navigation2;

import app.clm.RemoteClmJoiner;
import app.inject.EnvironmentManager;
import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeetingNameFragmentMembersInjector implements MembersInjector<MeetingNameFragment> {
  public final Provider<ActivityNavigator2> activityNavigationActionsProvider;

  /**
   * Same simple name as the navigator above but a different type, from app.di.factories. The
   * imported name refers to app.navigation's class, so this one must stay fully qualified.
   */
  public final Provider<app.di.factories.ActivityNavigator2> activityServiceProvider;

  public final Provider<RemoteClmJoiner> clmMeetingJoinerProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public MeetingNameFragmentMembersInjector(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<app.di.factories.ActivityNavigator2> activityServiceProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.activityNavigationActionsProvider = activityNavigationActionsProvider;
    this.activityServiceProvider = activityServiceProvider;
    this.clmMeetingJoinerProvider = clmMeetingJoinerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<MeetingNameFragment> create(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<app.di.factories.ActivityNavigator2> activityServiceProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new MeetingNameFragmentMembersInjector(activityNavigationActionsProvider, activityServiceProvider, clmMeetingJoinerProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(MeetingNameFragment instance) {
    // Each get runs at injection time, in this order. If a provider throws, the fields set before
    // it stay set and the later ones are left unset.
    injectActivityNavigationActions(instance, activityNavigationActionsProvider.get());
    injectActivityService(instance, activityServiceProvider.get());
    injectClmMeetingJoiner(instance, clmMeetingJoinerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  /**
   * The annotation names the target field in full. Because the fragment is in another package,
   * that field must be public for this assignment to compile.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment.activityNavigationActions")
  public static void injectActivityNavigationActions(MeetingNameFragment instance,
      ActivityNavigator2 activityNavigationActions) {
    instance.activityNavigationActions = activityNavigationActions;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment.activityService")
  public static void injectActivityService(MeetingNameFragment instance,
      app.di.factories.ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment.clmMeetingJoiner")
  public static void injectClmMeetingJoiner(MeetingNameFragment instance,
      RemoteClmJoiner clmMeetingJoiner) {
    instance.clmMeetingJoiner = clmMeetingJoiner;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment.environmentManager")
  public static void injectEnvironmentManager(MeetingNameFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
