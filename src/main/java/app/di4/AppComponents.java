/*
 * Builds the app's dependency graph as a tree of Dagger components in Hilt's standard shape. The
 * tree has a singleton root with activity-retained, activity, fragment and view levels below it,
 * plus view-model and service branches. A parent learns about a child only through a small binding
 * module. That module names the child in its `subcomponents` list and binds the child's builder to
 * Hilt's generic builder type. The root installs the retained and service modules, the retained
 * level installs the activity and view-model modules, the activity installs the fragment and view
 * modules, and the fragment installs the view-with-fragment module. Each level also implements the
 * Hilt manager entry point that hands out the next level's builder, and its scope annotation keeps
 * one instance of each scoped binding per component instance.
 */
package app.di4;

import app.engage.ConfigModule;
import app.engage.NavigationModule;
import app.zoom.meeting.ZoomInMeetingEntryPoint;
import app.connect.RegistrationConsentEntryPoint;
import ui.connections.ConnectionsFragmentEntryPoint;
import app.contacts4.ContactsModule;
import app.di.factories.RealtimeChannel;
import app.di.factories.CountryServiceModule;
import app.di.factories.FragmentServiceInjector;
import app.di.factories.NavigatorModule;
import app.data.room.ChannelDaoModule;
import app.data.room.BrandDaoModule;
import app.data.room.ContentDaoModule;
import app.data.room.DaoProviderModule;
import app.data.room.MeetingDaoModule;
import app.data.room.MeetingRefDaoModule;
import app.data.room.MessageDaoModule;
import app.data.room.NotificationDaoModule;
import app.data.room.OfficeDaoModule;
import app.data.room.OfficeMemberDaoModule;
import app.data.room.ClmSessionDaoModule;
import app.data.room.PrimaryDaoModule;
import app.data.room.HcpDaoModule;
import app.data.room.CommonHcpDaoModule;
import app.data.room.SecondaryDaoModule;
import app.data.room.GroupDaoModule;
import database.DatabaseModule;
import upgrade.di.UpgradeFragmentEntryPoint;
import app.environment.list.EngageLandingFragmentEntryPoint;
import app.environment.list.LandingActivityEntryPoint;
import app.environment.list.LandingBottomSheetEntryPoint;
import app.environment2.SplashHomeEntryPoint;
import app.environment.list.ProfileRepFragmentEntryPoint;
import app.ui.wrappers.FragmentInjector;
import upgrade.di.UpgradeActivityEntryPoint;
import app.ui.contracts.HomeActivityEntryPoint;
import app.ui.connect.BottomSheetEntryPoint;
import app.chat.ChatListFragmentComponent;
import app.ui.connect.InviteFragmentEntryPoint;
import app.di.KeyStoreModule;
import app.navigation2.MeetingIdFragmentComponent;
import app.navigation2.MeetingNameFragmentComponent;
import app.navigation2.EngageMeetingActivityComponent;
import ui.me.DeleteAccountInjector;
import ui.me.ManageNotificationsInjector;
import ui.me.MeBrandsInjector;
import ui.me.MeFragmentEntryPoint;
import ui.me.OfficesFragmentInjector;
import ui.me.PrivacySettingsFragmentInjector;
import app.di5.MeetingModule;
import app.meetings.injection.MeetingDetailFragmentInjector;
import app.meetings.injection.MeetingsFragmentInjector;
import app.meetings.injection.MeetingsSlideUpInjector;
import app.meetings.injection.RemoteCLMActivityInjector;
import app.meetings.injection.RemoteCLMBottomSheetEntryPoint;
import moreactions.MessageDetailEntryPoint;
import moreactions.MessageInjectionEntryPoint;
import moreactions.MessagesFragmentEntryPoint;
import app.chat3.NetworkModule;
import app.permissions.modal.NotificationModalEntryPoint;
import app.notifications.ui.ModalSheetInjector;
import app.notifications.ui.NotificationsFragmentInjector;
import app.notifications.ui.ReverseInviteModalInjector;
import app.notifications.ui.WelcomeModalInjector;
import app.office.ui.OfficeDetailsInjector;
import app.officehours.EditOfficeFragmentEntryPoint;
import app.officehours.EditOfficeHoursFragmentEntryPoint;
import app.prefs.PermissionsModule;
import app.ui.profiles.EditFragmentEntryPoint;
import app.ui.profiles.ProfileHCPFragmentEntryPoint;
import app.ui.profiles.ProfileShareModalInjector;
import app.ui.profiles.RepFragmentEntryPoint;
import app.ui.profiles.RepNotesFragmentEntryPoint;
import app.ui.profiles.SharedConnectionsInjector;
import app.modal.PushPromptModule;
import registration.ui.AdvertisementFragmentInjector;
import registration.ui.CommunicationConsentFragmentInjector;
import registration.ui.ConsentFragmentInjector;
import registration.ui.EmailFragmentInjector;
import registration.ui.RegistrationActivityComponent;
import registration.ui.RegistrationEnterDetailsEntryPoint;
import registration.ui.RegistrationFragmentComponent;
import registration.ui.RegistrationFragmentEntryPoint;
import registration.ui.TrapFragmentInjector;
import registration.ui.VerificationFragmentInjector;
import app.brarelix.BrareLixEntryPoint;
import app.auth.ContentServiceModule;
import app.auth.RepServiceModule;
import app.brarelix.BrandPageEntryPoint;
import app.di2.StorageModule;
import app.webview.WebviewDialogModule;
import app.ui.dialog.WebviewDialogInjector;
import app.brarelix.BrandCategoryEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * A holder with no members of its own; Dagger and Hilt read only the annotations and interface
 * lists on the nested types.
 */
public final class AppComponents {
    /**
     * View-model level, made once per view model from the builder bound in ViewModelBindingModule,
     * and a child of ActivityRetainedSubcomponent because that component installs the module.
     * Apart from the Hilt wrapper module, every module listed here has a sibling, nested in the
     * same outer module, in ActivityRetainedSubcomponent's list. For example,
     * ContactViewModelBindingModule sits here and ContactViewModelKeyModule sits there, so adding
     * or removing a view model means changing both lists together. HiltViewModelFactory reads the
     * provider map through the ViewModelFactoriesEntryPoint this class implements.
     */
    @Subcomponent(
            modules = {app.brand.ContactViewModelModule.ContactViewModelBindingModule.class, app.brand.BrandPageViewModelModule.BrandPageViewModelBindingModule.class, app.brand.BrandPresenterModule.BrandPresenterBindingModule.class, app.contactsearch.ChatListModules.BindsModule.class, app.contactsearch.ProfileConfigModules.BindsModule.class, app.contacts2.ViewModelModule.ViewModelBindsModule.class, app.magiclink.SessionViewModelModule.SessionBindsModule.class, app.profile.ProfileViewModelModule.ViewModelBindingModule.class, app.office.di.ServiceViewModelModule.ServiceBindsModule.class, app.office.di.OfficeViewModelModule.OfficeBindsModule.class, app.viewmodel2.ViewModelModule.ViewModelBindsModule.class, app.viewmodel.binding.HiltViewModelModules.ViewModelBindsModule.class, app.clientconfig.ViewModelModule.BindViewModelModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, app.chatui.ViewModelModule.ViewModelBindingModule.class, app.viewmodel.ViewModelModules.BindsModule.class, clientconfig.di.ClientConfigViewModelModule.ViewModelBindingModule.class, app.profile.ProfileUseCaseModule.ProfileUseCaseBindingModule.class, app.profile.ProfileViewModelModules.ProfileViewModelBinds.class, app.profile.SearchViewModelModules.SearchViewModelBinds.class, app.meeting.EngageMeetingViewModelModule.BindsModule.class, app.meeting.UpcomingMeetingsViewModelModule.BindsModule.class, app.meeting.MeetingViewModelModule.BindsModule.class, app.meeting.MeetingRefreshViewModelModule.BindsModule.class, app.contactsearch.ProfileModules.BindsModule.class, app.chat2.ChatViewModelModule.ViewModelBindingModule.class, app.notifications.ProfileViewModelModule.BindsModule.class, office.viewmodel.ViewModelModule.ViewModelBindingModule.class, app.profile.OfficeUseCaseModule.OfficeUseCaseBindingModule.class, app.profile.ClientConfigUseCaseModule.ClientConfigBindingModule.class, app.contacts3.ViewModelMapModules2.ViewModelBindingModule.class, app.contacts3.HcpViewModelModules.HcpViewModelBindingModule.class, app.contacts3.ViewModelMapModules.ConciergeViewModelBindingModule.class, app.email.ClientConfigViewModelModule.ClientConfigBindingModule.class, app.viewmodel4.MeetingViewModelHiltModule.MeetingViewModelBindsModule.class, app.viewmodel4.HcpRegistrationViewModelHiltModule.HcpRegistrationViewModelBindsModule.class, app.email.AuthViewModelModule.AuthBindingModule.class, app.viewmodel4.ClientConfigViewModelHiltModule.ClientConfigViewModelBindsModule.class, app.email.RegistrationViewModelModule.RegistrationBindingModule.class, app.meeting.HiltViewModelModule.BindsModule.class, app.contacts3.RepViewModelModules.RepViewModelBindingModule.class, app.profile3.SessionViewModelModules.SessionViewModelBindingModule.class, app.di.viewmodel.ViewModelHiltModule.ViewModelBindsModule.class, app.contacts3.ContactListModules.ProfileViewModelBindingModule.class, app.profile2.SessionViewModelModule.ViewModelBindingModule.class, app.magiclink.MeetingViewModelModule.MeetingBindsModule.class, app.upgrade.HiltViewModelModules.ViewModelBindingModule.class, app.viewmodel3.ViewModelModule.ViewModelBindingModule.class, app.meeting.ZoomViewModelModule.ZoomBindsModule.class}
    )
    @ViewModelScoped
    public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Dagger builds the component by subclassing this abstract class, so a callable
        // constructor is needed; neither constructor does any work, and the class keeps no fields.
        public ViewModelSubcomponent() {}

        public ViewModelSubcomponent(int unused) {}

        // Declares no setters of its own: it inherits them and build() from
        // ViewModelComponentBuilder, which is the type ViewModelBindingModule binds it to.
        @Subcomponent.Builder
        public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {}
    }

    /**
     * Activity level, one per activity instance and a child of ActivityRetainedSubcomponent
     * through ActivityBindingModule. Because it installs FragmentBindingModule and
     * ViewBindingModule, fragment and plain-view components hang from it and see its bindings.
     * Hilt's managers fetch their builders through the FragmentComponentBuilderEntryPoint and
     * ViewComponentBuilderEntryPoint declared here. An activity's inject method exists on this
     * component only if its entry point, such as SplashActivityEntryPoint, is in this interface
     * list. The creator entry point gives the activity's view-model factory access to the keys and
     * ViewModelComponentBuilder bound in the retained parent.
     */
    @Subcomponent(
            modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentBindingModule.class, ViewBindingModule.class}
    )
    @ActivityScoped
    public abstract static class ActivitySubcomponent implements HomeActivityEntryPoint, SplashActivityEntryPoint, EngageMeetingActivityComponent, LandingActivityEntryPoint, RemoteCLMActivityInjector, RegistrationActivityComponent, ZoomInMeetingEntryPoint, UpgradeActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        public ActivitySubcomponent() {}

        public ActivitySubcomponent(int unused) {}

        // Bound to ActivityComponentBuilder in ActivityBindingModule; that binding is what the
        // retained parent returns through its ActivityComponentBuilderEntryPoint, and Hilt gives
        // it the Activity before calling build().
        @Subcomponent.Builder
        public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {}
    }

    /**
     * Activity-retained level, which outlives configuration changes of its activity and is a child
     * of the root through ActivityRetainedBindingModule. It installs ActivityBindingModule and
     * ViewModelBindingModule, so activity and view-model components are both its children and
     * share its bindings. Those shared bindings include what the saved-state-handle and lifecycle
     * wrapper modules add. The app key modules listed here pair one-for-one with the binding
     * modules in ViewModelSubcomponent. Installing the keys at this level makes them visible from
     * the child activity component, whose creator entry point reads them.
     */
    @Subcomponent(
            modules = {app.brand.ContactViewModelModule.ContactViewModelKeyModule.class, app.brand.BrandPageViewModelModule.BrandPageViewModelKeyModule.class, app.brand.BrandPresenterModule.BrandPresenterKeyModule.class, app.contactsearch.ChatListModules.ChatListRetainedModule.class, app.contactsearch.ProfileConfigModules.ProfileConfigRetainedModule.class, app.contacts2.ViewModelModule.KeySetModule.class, app.magiclink.SessionViewModelModule.SessionKeySetModule.class, app.profile.ProfileViewModelModule.ActivityRetainedKeySetModule.class, app.office.di.ServiceViewModelModule.ServiceLazyKeyModule.class, app.office.di.OfficeViewModelModule.OfficeLazyKeyModule.class, app.viewmodel2.ViewModelModule.ViewModelKeyModule.class, app.viewmodel.binding.HiltViewModelModules.ActivityRetainedKeyModule.class, app.clientconfig.ViewModelModule.KeySetModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_ActivitySavedStateHandleModule.class, app.chatui.ViewModelModule.KeySetModule.class, app.viewmodel.ViewModelModules.KeyModule.class, clientconfig.di.ClientConfigViewModelModule.KeySetModule.class, ActivityBindingModule.class, ViewModelBindingModule.class, app.profile.ProfileUseCaseModule.ProfileUseCaseKeySetModule.class, app.profile.ProfileViewModelModules.ProfileKeySetModule.class, app.profile.SearchViewModelModules.SearchKeySetModule.class, app.meeting.EngageMeetingViewModelModule.KeyModule.class, app.meeting.UpcomingMeetingsViewModelModule.KeyModule.class, app.meeting.MeetingViewModelModule.KeyModule.class, app.meeting.MeetingRefreshViewModelModule.KeyModule.class, app.contactsearch.ProfileModules.ActivityRetainedModule.class, app.chat2.ChatViewModelModule.KeySetModule.class, app.notifications.ProfileViewModelModule.KeySetModule.class, office.viewmodel.ViewModelModule.ActivityRetainedKeyModule.class, app.profile.OfficeUseCaseModule.OfficeUseCaseKeySetModule.class, app.profile.ClientConfigUseCaseModule.ClientConfigKeySetModule.class, app.contacts3.ViewModelMapModules2.ViewModelKeySetProvider.class, app.contacts3.HcpViewModelModules.HcpMapModule.class, app.contacts3.ViewModelMapModules.ConciergeViewModelMapModule.class, app.email.ClientConfigViewModelModule.ClientConfigKeySetModule.class, app.viewmodel4.MeetingViewModelHiltModule.MeetingViewModelRetainedModule.class, app.viewmodel4.HcpRegistrationViewModelHiltModule.HcpRegistrationViewModelRetainedModule.class, app.email.AuthViewModelModule.AuthKeySetModule.class, app.viewmodel4.ClientConfigViewModelHiltModule.ClientConfigViewModelRetainedModule.class, app.email.RegistrationViewModelModule.RegistrationKeySetModule.class, app.meeting.HiltViewModelModule.KeySetModule.class, app.contacts3.RepViewModelModules.RepMapModule.class, app.profile3.SessionViewModelModules.SessionViewModelKeyModule.class, app.di.viewmodel.ViewModelHiltModule.ViewModelKeyModule.class, app.contacts3.ContactListModules.ProfileViewModelMapModule.class, app.profile2.SessionViewModelModule.KeySetModule.class, app.magiclink.MeetingViewModelModule.MeetingKeySetModule.class, app.upgrade.HiltViewModelModules.ViewModelKeySetModule.class, app.viewmodel3.ViewModelModule.ViewModelKeySetModule.class, app.meeting.ZoomViewModelModule.ZoomKeySetModule.class}
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public ActivityRetainedSubcomponent() {}

        public ActivityRetainedSubcomponent(int unused) {}

        // Bound in ActivityRetainedBindingModule on the root, and handed out by the root through
        // the ActivityRetainedComponentBuilderEntryPoint it implements.
        @Subcomponent.Builder
        public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {}
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
        public ViewSubcomponent() {}

        public ViewSubcomponent(int unused) {}

        /**
         * Hilt passes the View to this builder before build(); ActivitySubcomponent exposes it
         * through ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface ViewSubcomponentBuilder extends ViewComponentBuilder {}
    }

    /**
     * Fragment level, one per fragment and a child of ActivitySubcomponent through
     * FragmentBindingModule, so fragment code sees activity, retained and singleton bindings. It
     * installs ViewWithFragmentBindingModule, so views created inside a fragment get their
     * component from here. Each app interface in the long list adds that screen's inject method to
     * this component; a fragment, sheet or dialog must appear in the list to be injected.
     * DefaultViewModelFactories.FragmentEntryPoint supplies the default view-model factory for
     * fragments.
     */
    @Subcomponent(
            modules = {ViewWithFragmentBindingModule.class}
    )
    @FragmentScoped
    public abstract static class FragmentSubcomponent implements MeetingIdFragmentComponent, MeetingNameFragmentComponent, FragmentInjector, EngageLandingFragmentEntryPoint, SplashHomeEntryPoint, LandingBottomSheetEntryPoint, MeetingDetailFragmentInjector, MeetingsFragmentInjector, MeetingsSlideUpInjector, RemoteCLMBottomSheetEntryPoint, EditOfficeFragmentEntryPoint, EditOfficeHoursFragmentEntryPoint, AdvertisementFragmentInjector, CommunicationConsentFragmentInjector, ConsentFragmentInjector, RegistrationFragmentComponent, EmailFragmentInjector, RegistrationEnterDetailsEntryPoint, RegistrationFragmentEntryPoint, TrapFragmentInjector, VerificationFragmentInjector, RegistrationConsentEntryPoint, ChatListFragmentComponent, InviteFragmentEntryPoint, BottomSheetEntryPoint, ConnectionsFragmentEntryPoint, WebviewDialogInjector, BrandCategoryEntryPoint, UpgradeFragmentEntryPoint, BrandPageEntryPoint, DeleteAccountInjector, ManageNotificationsInjector, MeBrandsInjector, MeFragmentEntryPoint, OfficesFragmentInjector, PrivacySettingsFragmentInjector, MessageDetailEntryPoint, MessagesFragmentEntryPoint, MessageInjectionEntryPoint, NotificationModalEntryPoint, ModalSheetInjector, ReverseInviteModalInjector, WelcomeModalInjector, NotificationsFragmentInjector, OfficeDetailsInjector, EditFragmentEntryPoint, ProfileHCPFragmentEntryPoint, RepFragmentEntryPoint, RepNotesFragmentEntryPoint, ProfileShareModalInjector, SharedConnectionsInjector, BrareLixEntryPoint, ProfileRepFragmentEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        public FragmentSubcomponent() {}

        public FragmentSubcomponent(int unused) {}

        // Hilt gives this builder the Fragment before build(); the activity component exposes it
        // through FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {}
    }

    /**
     * Views built with a fragment's context, a child of FragmentSubcomponent, so fragment-level
     * bindings are visible here as well as everything above. Like ViewSubcomponent, it installs no
     * modules of its own.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
        public ViewWithFragmentSubcomponent() {}

        public ViewWithFragmentSubcomponent(int unused) {}

        /**
         * Bound in ViewWithFragmentBindingModule and reached through the
         * ViewWithFragmentComponentBuilderEntryPoint on FragmentSubcomponent.
         */
        @Subcomponent.Builder
        public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {}
    }

    /**
     * Service level, a child of the root through ServiceBindingModule. It sees singleton bindings
     * but nothing from the retained, activity or fragment levels. FragmentServiceInjector is the
     * only app interface it implements.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceSubcomponent implements FragmentServiceInjector, ServiceComponent, GeneratedComponent {
        public ServiceSubcomponent() {}

        public ServiceSubcomponent(int unused) {}

        /**
         * Hilt gives this builder the Service; the root exposes it through
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {}
    }

    @Singleton
    @Component(
            modules = {NavigatorModule.class, ContactsModule.class, StorageModule.class, ApplicationContextModule.class, KeyStoreModule.class, RealtimeChannel.ChannelModule.class, BrandDaoModule.class, GroupDaoModule.class, ClmSessionDaoModule.class, DaoProviderModule.class, ContentDaoModule.class, ContentServiceModule.class, DatabaseModule.class, MeetingModule.class, CountryServiceModule.class, CommonHcpDaoModule.class, ChannelDaoModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedBindingModule.class, ServiceBindingModule.class, ConfigModule.class, NavigationModule.class, WebviewDialogModule.class, MeetingDaoModule.class, MeetingRefDaoModule.class, MessageDaoModule.class, NotificationDaoModule.class, OfficeDaoModule.class, OfficeMemberDaoModule.class, PrimaryDaoModule.class, PermissionsModule.class, PushPromptModule.class, HcpDaoModule.class, SecondaryDaoModule.class, RepServiceModule.class, NetworkModule.class}
    )
    @javax.inject.Singleton
    public abstract static class AppSingletonComponent implements AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
        // No builder type is declared, unlike every subcomponent; Dagger's default builder for a
        // top-level component is used instead.
        public AppSingletonComponent() {}

        public AppSingletonComponent(int unused) {}
    }

    @dagger.Module(
            subcomponents = {ViewModelSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ViewModelBindingModule {
        // Exposes the concrete builder under Hilt's generic ViewModelComponentBuilder type, the
        // type the view-model factory asks for; without it, only the concrete builder type would
        // be injectable.
        @Binds
        ViewModelComponentBuilder bindViewModelSubcomponentBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
    }

    /**
     * Installed in ActivityRetainedSubcomponent, which makes ActivitySubcomponent its child.
     */
    @dagger.Module(
            subcomponents = {ActivitySubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ActivityBindingModule {
        // Backs the ActivityComponentBuilderEntryPoint on the retained component, which Hilt's
        // activity manager calls to create each activity's component.
        @Binds
        ActivityComponentBuilder bindActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
    }

    /**
     * Installed in the root component, making ActivityRetainedSubcomponent a direct child of the
     * singleton level.
     */
    @dagger.Module(
            subcomponents = {ActivityRetainedSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ActivityRetainedBindingModule {
        // Backs the root's ActivityRetainedComponentBuilderEntryPoint.
        @Binds
        ActivityRetainedComponentBuilder bindActivityRetainedSubcomponentBuilder(ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
    }

    /**
     * Installed in ActivitySubcomponent alongside FragmentBindingModule, so plain views and
     * fragments are sibling branches under an activity.
     */
    @dagger.Module(
            subcomponents = {ViewSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ViewBindingModule {
        // Backs ViewComponentBuilderEntryPoint on the activity component.
        @Binds
        ViewComponentBuilder bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
    }

    /**
     * Installed in ActivitySubcomponent; removing it would leave no fragment level in the tree.
     */
    @dagger.Module(
            subcomponents = {FragmentSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface FragmentBindingModule {
        // Backs FragmentComponentBuilderEntryPoint on the activity component.
        @Binds
        FragmentComponentBuilder bindFragmentSubcomponentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
    }

    /**
     * Installed in FragmentSubcomponent, the only place ViewWithFragmentSubcomponent is attached.
     */
    @dagger.Module(
            subcomponents = {ViewWithFragmentSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ViewWithFragmentBindingModule {
        // Backs ViewWithFragmentComponentBuilderEntryPoint on the fragment component.
        @Binds
        ViewWithFragmentComponentBuilder bindViewWithFragmentSubcomponentBuilder(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
    }

    /**
     * Installed in the root, so services get a component with singleton bindings only.
     */
    @dagger.Module(
            subcomponents = {ServiceSubcomponent.class}
    )
    @DisableInstallInCheck
    public interface ServiceBindingModule {
        // Backs ServiceComponentBuilderEntryPoint on the root component.
        @Binds
        ServiceComponentBuilder bindServiceSubcomponentBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
    }
}
