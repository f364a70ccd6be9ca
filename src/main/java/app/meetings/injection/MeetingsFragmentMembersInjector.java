/*
 * Writes three Dagger-provided dependencies into a MeetingsFragment. The component builds this
 * injector with create, passing one provider per field, and then calls injectMembers for each
 * fragment instance. That method pulls a value from each provider in a fixed order: navigator,
 * then configuration, then remote CLM joiner. It writes each value through a public static setter
 * whose annotation names the target field. The setters only assign, so they can also be used
 * directly with values that are already in hand.
 */
package app.meetings.injection;

import app.clm.RemoteClmJoiner;
import app.config2.HomeConfig;
import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fragment-specific member injector for dependency injection.
 */
@DaggerGenerated
@QualifierMetadata
public final class MeetingsFragmentMembersInjector implements MembersInjector<MeetingsFragment> {
    /**
     * The three providers are held for the life of the injector and queried again on each
     * injection, so scoping is decided by the bindings rather than here.
     */
    public final Provider<ActivityNavigator2> activityNavigationActions;

    public final Provider<HomeConfig> mvConfig;

    public final Provider<RemoteClmJoiner> remoteCLMMeetingJoiner;

    public MeetingsFragmentMembersInjector(
        Provider<ActivityNavigator2> activityNavigationActions,
        Provider<HomeConfig> mvConfig, Provider<RemoteClmJoiner> remoteCLMMeetingJoiner) {
      this.activityNavigationActions = activityNavigationActions;
      this.mvConfig = mvConfig;
      this.remoteCLMMeetingJoiner = remoteCLMMeetingJoiner;
    }

    /**
     * Static factory that gives the same result as calling the constructor with these three
     * providers.
     */
    public static MembersInjector<MeetingsFragment> create(
        Provider<ActivityNavigator2> activityNavigationActions,
        Provider<HomeConfig> mvConfig, Provider<RemoteClmJoiner> remoteCLMMeetingJoiner) {
      return new MeetingsFragmentMembersInjector(activityNavigationActions, mvConfig, remoteCLMMeetingJoiner);
    }

    /**
     * Each provider is called once per call. If the configuration provider throws, the navigator
     * field is already set but the joiner field is not, because the assignments run one after
     * another.
     */
    @Override
    public void injectMembers(MeetingsFragment instance) {
      injectActivityNavigationActions(instance, activityNavigationActions.get());
      injectMvConfig(instance, mvConfig.get());
      injectRemoteCLMMeetingJoiner(instance, remoteCLMMeetingJoiner.get());
    }

    /**
     * The annotation carries the field's fully qualified name, so this setter can be matched to
     * the fragment member it fills.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment.activityNavigationActions")
    public static void injectActivityNavigationActions(MeetingsFragment instance,
        ActivityNavigator2 activityNavigationActions) {
      instance.activityNavigationActions = activityNavigationActions;
    }

    /**
     * Assigns the configuration object exactly as received and checks nothing.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment.mvConfig")
    public static void injectMvConfig(MeetingsFragment instance, HomeConfig mvConfig) {
      instance.mvConfig = mvConfig;
    }

    /**
     * Plain assignment of the joiner; calling it again replaces the previous value.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment.remoteCLMMeetingJoiner")
    public static void injectRemoteCLMMeetingJoiner(MeetingsFragment instance,
        RemoteClmJoiner remoteCLMMeetingJoiner) {
      instance.remoteCLMMeetingJoiner = remoteCLMMeetingJoiner;
    }
}
