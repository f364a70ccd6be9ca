/*
 * Fills the navigator and remote CLM joiner fields of a MeetingsSlideUpFragment from two Dagger
 * providers. injectMembers pulls a value from each provider on every call and writes them,
 * navigator first, through the static setters, which can also be called alone to set a single
 * field.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsSlideUpFragment;

import app.clm.RemoteClmJoiner;
import app.navigation.ActivityNavigator2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeetingsSlideUpFragmentMembersInjector implements MembersInjector<MeetingsSlideUpFragment> {
  public final Provider<ActivityNavigator2> activityNavigationActionsProvider;

  public final Provider<RemoteClmJoiner> clmMeetingJoinerProvider;

  public MeetingsSlideUpFragmentMembersInjector(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider) {
    this.activityNavigationActionsProvider = activityNavigationActionsProvider;
    this.clmMeetingJoinerProvider = clmMeetingJoinerProvider;
  }

  /**
   * Same as the constructor; the providers are stored as given and not queried until injectMembers
   * runs.
   */
  public static MembersInjector<MeetingsSlideUpFragment> create(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider) {
    return new MeetingsSlideUpFragmentMembersInjector(activityNavigationActionsProvider, clmMeetingJoinerProvider);
  }

  @Override
  public void injectMembers(MeetingsSlideUpFragment instance) {
    // Each get runs per injection, so whether fragments share one navigator or joiner depends on
    // the binding's scope.
    injectActivityNavigationActions(instance, activityNavigationActionsProvider.get());
    injectClmMeetingJoiner(instance, clmMeetingJoinerProvider.get());
  }

  /**
   * The annotation names the target field in full; direct assignment means that field cannot be
   * private.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingsSlideUpFragment.activityNavigationActions")
  public static void injectActivityNavigationActions(MeetingsSlideUpFragment instance,
      ActivityNavigator2 activityNavigationActions) {
    instance.activityNavigationActions = activityNavigationActions;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingsSlideUpFragment.clmMeetingJoiner")
  public static void injectClmMeetingJoiner(MeetingsSlideUpFragment instance,
      RemoteClmJoiner clmMeetingJoiner) {
    instance.clmMeetingJoiner = clmMeetingJoiner;
  }
}
