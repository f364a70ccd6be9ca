/*
 * Dagger members injector that fills the two service fields of a ProfileRepFragment from
 * providers. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. injectMembers calls get on each provider and assigns the results through the
 * static helpers: the contact repository first, then the schedule repository. The helpers can also
 * set one field directly, without the providers.
 */
package app.ui.profiles;

import app.auth.ContactRepository;
import app.di.factories.ScheduleRepository;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RepFragmentMembersInjector implements MembersInjector<ProfileRepFragment> {
    /**
     * Kept as providers and queried on every injectMembers call; whether each call yields a fresh
     * or a shared instance depends on the provider.
     */
    public final Provider<ContactRepository> connectionServiceProvider;
    public final Provider<ScheduleRepository> schedulingServiceProvider;

    public RepFragmentMembersInjector(Provider<ContactRepository> connectionServiceProvider, Provider<ScheduleRepository> schedulingServiceProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.schedulingServiceProvider = schedulingServiceProvider;
    }

    public static MembersInjector<ProfileRepFragment> create(Provider<ContactRepository> connectionServiceProvider, Provider<ScheduleRepository> schedulingServiceProvider) {
        return new RepFragmentMembersInjector(connectionServiceProvider, schedulingServiceProvider);
    }

    @Override
    public void injectMembers(ProfileRepFragment instance) {
        // If the first get throws, neither field is set; if only the second get throws,
        // connectionService has already been assigned.
        injectConnectionService(instance, connectionServiceProvider.get());
        injectSchedulingService(instance, schedulingServiceProvider.get());
    }

    /**
     * The annotation names the target field, and the assignment writes that field directly, so
     * Dagger requires the field to be neither private nor final.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.connectionService")
    public static void injectConnectionService(ProfileRepFragment instance, ContactRepository connectionService) {
        instance.connectionService = connectionService;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.schedulingService")
    public static void injectSchedulingService(ProfileRepFragment instance, ScheduleRepository schedulingService) {
        instance.schedulingService = schedulingService;
    }
}
