/*
 * Fills the two injected fields of a MeetingDetailFragment from Dagger providers. The component
 * obtains an instance through create and then calls injectMembers. injectMembers asks each
 * provider for a value and writes it through a static setter. The navigator is written before the
 * remote CLM joiner, and neither write reads the other field. The static setters can also be
 * called on their own with values that have already been obtained.
 */
package app.meetings.injection;

import app.clm.RemoteClmJoiner;
import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingDetailFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Hilt member injector for MeetingDetailFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class MeetingDetailMembersInjector implements MembersInjector<MeetingDetailFragment> {
    /**
     * Providers are kept rather than instances, so each injectMembers call resolves its
     * dependencies when it runs and follows the binding's scope.
     */
    public final Provider<ActivityNavigator2> navigationActions;

    public final Provider<RemoteClmJoiner> remoteCLMMeetingJoiner;

    public MeetingDetailMembersInjector(Provider<ActivityNavigator2> navigationActions,
        Provider<RemoteClmJoiner> remoteCLMMeetingJoiner) {
      this.navigationActions = navigationActions;
      this.remoteCLMMeetingJoiner = remoteCLMMeetingJoiner;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MeetingDetailFragment> create(
        Provider<ActivityNavigator2> navigationActions,
        Provider<RemoteClmJoiner> remoteCLMMeetingJoiner) {
      return new MeetingDetailMembersInjector(navigationActions, remoteCLMMeetingJoiner);
    }

    /**
     * Calls get on each provider once per fragment. If the first provider throws, the joiner field
     * is left unassigned.
     */
    @Override
    public void injectMembers(MeetingDetailFragment instance) {
      injectNavigationActions(instance, navigationActions.get());
      injectRemoteCLMMeetingJoiner(instance, remoteCLMMeetingJoiner.get());
    }

    /**
     * The annotation records the fully qualified field name this setter writes, which links it to
     * the fragment's injected field.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingDetailFragment.navigationActions")
    public static void injectNavigationActions(MeetingDetailFragment instance,
        ActivityNavigator2 navigationActions) {
      instance.navigationActions = navigationActions;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.MeetingDetailFragment.remoteCLMMeetingJoiner")
    public static void injectRemoteCLMMeetingJoiner(MeetingDetailFragment instance,
        RemoteClmJoiner remoteCLMMeetingJoiner) {
      instance.remoteCLMMeetingJoiner = remoteCLMMeetingJoiner;
    }
}
