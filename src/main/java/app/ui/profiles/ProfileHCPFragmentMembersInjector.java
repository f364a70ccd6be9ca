/*
 * Dagger members injector for ProfileHCPFragment. It keeps one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the fragment's
 * connectionService, contactRepository and schedulingService fields. The static inject methods
 * each perform one field write and can be called on their own.
 */
package app.ui.profiles;

import app.contacts.AppContactRepository;
import app.di.factories.ScheduleRepository;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileHCPFragmentMembersInjector implements MembersInjector<ProfileHCPFragment> {
    /**
     * Typed with the fully qualified app.auth.ContactRepository, which is a separate type from the
     * AppContactRepository provider on the next line.
     */
    public final Provider<app.auth.ContactRepository> connectionServiceProvider;
    public final Provider<AppContactRepository> contactRepositoryProvider;
    public final Provider<ScheduleRepository> schedulingServiceProvider;

    public ProfileHCPFragmentMembersInjector(Provider<app.auth.ContactRepository> connectionServiceProvider, Provider<AppContactRepository> contactRepositoryProvider, Provider<ScheduleRepository> schedulingServiceProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.schedulingServiceProvider = schedulingServiceProvider;
    }

    /**
     * Static factory used in place of the constructor; it only stores the three providers, so
     * nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<ProfileHCPFragment> create(Provider<app.auth.ContactRepository> connectionServiceProvider, Provider<AppContactRepository> contactRepositoryProvider, Provider<ScheduleRepository> schedulingServiceProvider) {
        return new ProfileHCPFragmentMembersInjector(connectionServiceProvider, contactRepositoryProvider, schedulingServiceProvider);
    }

    /**
     * The annotation names the fragment field that this method assigns.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.connectionService")
    public static void injectConnectionService(ProfileHCPFragment profileHCPFragment, app.auth.ContactRepository contactRepository) {
        profileHCPFragment.connectionService = contactRepository;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.contactRepository")
    public static void injectContactRepository(ProfileHCPFragment profileHCPFragment, AppContactRepository contactRepository) {
        profileHCPFragment.contactRepository = contactRepository;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.schedulingService")
    public static void injectSchedulingService(ProfileHCPFragment profileHCPFragment, ScheduleRepository scheduleRepository) {
        profileHCPFragment.schedulingService = scheduleRepository;
    }

    @Override
    public void injectMembers(ProfileHCPFragment profileHCPFragment) {
        // Fields are set in order: connection service, contact repository, scheduling service.
        // Each provider's get is called once per injection, and an exception there leaves the
        // later fields unset.
        injectConnectionService(profileHCPFragment, this.connectionServiceProvider.get());
        injectContactRepository(profileHCPFragment, this.contactRepositoryProvider.get());
        injectSchedulingService(profileHCPFragment, this.schedulingServiceProvider.get());
    }
}
