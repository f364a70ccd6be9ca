/*
 * Dagger MembersInjector that fills RegistrationFragment's activityService field. injectMembers
 * asks the Provider for one ActivityNavigator2 on each call and assigns it through the static
 * injectActivityService. Code that already holds a navigator can call that static method directly
 * without going through a provider.
 */
package registration.ui;

import app.di.factories.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationFragmentMembersInjector implements MembersInjector<RegistrationFragment> {
    /**
     * Queried on every injectMembers call, never at construction, so each injection gets whatever
     * the provider returns at that moment.
     */
    public final Provider<ActivityNavigator2> activityService;

    public RegistrationFragmentMembersInjector(Provider<ActivityNavigator2> activityService) {
        this.activityService = activityService;
    }

    /**
     * Static factory that behaves the same as calling the constructor.
     */
    public static MembersInjector<RegistrationFragment> create(Provider<ActivityNavigator2> activityService) {
        return new RegistrationFragmentMembersInjector(activityService);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RegistrationFragment instance) {
        injectActivityService(instance, this.activityService.get());
    }

    /**
     * The annotation records the fully qualified field that this method writes. The method assigns
     * the field directly, so the field must be accessible from this package.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationFragment.activityService")
    public static void injectActivityService(RegistrationFragment instance, ActivityNavigator2 activityService) {
        instance.activityService = activityService;
    }
}
