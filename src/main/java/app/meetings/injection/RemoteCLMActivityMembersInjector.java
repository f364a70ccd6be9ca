/*
 * Injects the single navigator field of a RemoteCLMActivity from a Dagger provider. The component
 * builds it through create and then calls injectMembers. injectMembers fetches a navigator and
 * writes it through the public static setter, which can also be called directly with an existing
 * navigator.
 */
package app.meetings.injection;

import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Hilt member injector for RemoteCLMActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class RemoteCLMActivityMembersInjector implements MembersInjector<RemoteCLMActivity> {
    /**
     * Holding the provider rather than a navigator means each injection fetches a value according
     * to the binding's scope.
     */
    public final Provider<ActivityNavigator2> navigationActions;

    public RemoteCLMActivityMembersInjector(Provider<ActivityNavigator2> navigationActions) {
      this.navigationActions = navigationActions;
    }

    public static MembersInjector<RemoteCLMActivity> create(
        Provider<ActivityNavigator2> navigationActions) {
      return new RemoteCLMActivityMembersInjector(navigationActions);
    }

    /**
     * Asks the provider once per activity. If get throws, the field is left as it was.
     */
    @Override
    public void injectMembers(RemoteCLMActivity instance) {
      injectNavigationActions(instance, navigationActions.get());
    }

    /**
     * The annotation names the fully qualified activity field that this setter assigns.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity.navigationActions")
    public static void injectNavigationActions(RemoteCLMActivity instance,
        ActivityNavigator2 navigationActions) {
      instance.navigationActions = navigationActions;
    }
}
