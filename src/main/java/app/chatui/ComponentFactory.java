/*
 * Builds HomeViewModel instances for Dagger from sixteen dependency providers. The constructor or
 * the static create method stores one provider per dependency. Each later call to get resolves
 * every provider once, in the order of HomeViewModel's constructor parameters, and passes the
 * results to newInstance, which calls that constructor. Nothing is cached here, so every get
 * yields a new HomeViewModel. Code that already holds the dependencies can call newInstance
 * directly and skip the providers entirely.
 */
package app.chatui;

import app.auth.MessagesRepository;
import app.auth.SocketEventRepository;
import app.config.ConfigManager;
import app.config.MeetingClickHandler;
import app.config.MeetingListViewModel;
import app.config.NotificationRepository;
import app.config.OfficeRepository;
import app.config.PendingInvitesStore;
import app.config.SignOutManager;
import app.config2.HomeConfig;
import app.contacts.ChannelListRepository;
import app.contacts.AppContactRepository;
import app.contacts.UserProfileRepository;
import app.di.factories.BrandRepository;
import app.inject.PermissionStore;
import ui.webview.WebviewDialogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier annotations carry no values, and get keeps no instance of its own, so
 * each request served by this factory produces a separate HomeViewModel.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ComponentFactory implements Factory<HomeViewModel> {
    /**
     * Providers are stored rather than their values, so no dependency is resolved until get runs;
     * each field is assigned once in the constructor, and the declaration order here has no effect
     * on the call order in get.
     */
    public final Provider<BrandRepository> brandPageService;
    public final Provider<MessagesRepository> chatService;
    public final Provider<SocketEventRepository> chatEventService;
    public final Provider<ChannelListRepository> chatListRepository;
    public final Provider<PermissionStore> readContactsState;
    public final Provider<AppContactRepository> contactRepository;
    public final Provider<ConfigManager> configRepository;
    public final Provider<PendingInvitesStore> inviteRepository;
    public final Provider<HomeConfig> mvConfig;
    public final Provider<NotificationRepository> notificationRepository;
    public final Provider<OfficeRepository> officeRepository;
    public final Provider<UserProfileRepository> profileRepository;
    public final Provider<MeetingClickHandler> meetingSourceRepository;
    public final Provider<MeetingListViewModel> meetingRepository;
    public final Provider<WebviewDialogProvider> schedulingModalFactory;
    public final Provider<SignOutManager> userStateAggregator;

    /**
     * The parameter order follows HomeViewModel's constructor, not the field order above; this
     * constructor only stores the providers and calls none of them, so a provider that would fail
     * does so later, inside get.
     */
    public ComponentFactory(Provider<MessagesRepository> chatServiceProvider, Provider<SocketEventRepository> chatEventServiceProvider, Provider<BrandRepository> brandPageServiceProvider, Provider<HomeConfig> mvConfigProvider, Provider<AppContactRepository> contactRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<PendingInvitesStore> inviteRepositoryProvider, Provider<ChannelListRepository> chatListRepositoryProvider, Provider<ConfigManager> configRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<MeetingListViewModel> meetingRepositoryProvider, Provider<MeetingClickHandler> meetingSourceRepositoryProvider, Provider<OfficeRepository> officeRepositoryProvider, Provider<SignOutManager> userStateAggregatorProvider, Provider<WebviewDialogProvider> schedulingModalFactoryProvider, Provider<PermissionStore> readContactsStateProvider) {
        this.chatService = chatServiceProvider;
        this.chatEventService = chatEventServiceProvider;
        this.brandPageService = brandPageServiceProvider;
        this.mvConfig = mvConfigProvider;
        this.contactRepository = contactRepositoryProvider;
        this.profileRepository = profileRepositoryProvider;
        this.inviteRepository = inviteRepositoryProvider;
        this.chatListRepository = chatListRepositoryProvider;
        this.configRepository = configRepositoryProvider;
        this.notificationRepository = notificationRepositoryProvider;
        this.meetingRepository = meetingRepositoryProvider;
        this.meetingSourceRepository = meetingSourceRepositoryProvider;
        this.officeRepository = officeRepositoryProvider;
        this.userStateAggregator = userStateAggregatorProvider;
        this.schedulingModalFactory = schedulingModalFactoryProvider;
        this.readContactsState = readContactsStateProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it returns a new factory
     * on every call rather than a shared one.
     */
    public static ComponentFactory create(Provider<MessagesRepository> chatServiceProvider, Provider<SocketEventRepository> chatEventServiceProvider, Provider<BrandRepository> brandPageServiceProvider, Provider<HomeConfig> mvConfigProvider, Provider<AppContactRepository> contactRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<PendingInvitesStore> inviteRepositoryProvider, Provider<ChannelListRepository> chatListRepositoryProvider, Provider<ConfigManager> configRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<MeetingListViewModel> meetingRepositoryProvider, Provider<MeetingClickHandler> meetingSourceRepositoryProvider, Provider<OfficeRepository> officeRepositoryProvider, Provider<SignOutManager> userStateAggregatorProvider, Provider<WebviewDialogProvider> schedulingModalFactoryProvider, Provider<PermissionStore> readContactsStateProvider) {
        return new ComponentFactory(chatServiceProvider, chatEventServiceProvider, brandPageServiceProvider, mvConfigProvider, contactRepositoryProvider, profileRepositoryProvider, inviteRepositoryProvider, chatListRepositoryProvider, configRepositoryProvider, notificationRepositoryProvider, meetingRepositoryProvider, meetingSourceRepositoryProvider, officeRepositoryProvider, userStateAggregatorProvider, schedulingModalFactoryProvider, readContactsStateProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, with no provider
     * involved; the arguments are passed straight through, so their order must match
     * HomeViewModel's constructor exactly.
     */
    public static HomeViewModel newInstance(MessagesRepository chatService, SocketEventRepository chatEventService, BrandRepository brandPageService, HomeConfig mvConfig, AppContactRepository contactRepository, UserProfileRepository profileRepository, PendingInvitesStore inviteRepository, ChannelListRepository chatListRepository, ConfigManager configRepository, NotificationRepository notificationRepository, MeetingListViewModel meetingRepository, MeetingClickHandler meetingSourceRepository, OfficeRepository officeRepository, SignOutManager userStateAggregator, WebviewDialogProvider schedulingModalFactory, PermissionStore readContactsState) {
        return new HomeViewModel(chatService, chatEventService, brandPageService, mvConfig, contactRepository, profileRepository, inviteRepository, chatListRepository, configRepository, notificationRepository, meetingRepository, meetingSourceRepository, officeRepository, userStateAggregator, schedulingModalFactory, readContactsState);
    }

    /**
     * Java evaluates the arguments left to right, so the providers run in order from chatService
     * through chatEventService and brandPageService to readContactsState; if one throws, later
     * providers are not called and newInstance never runs.
     */
    @Override // javax.inject.Provider
    public HomeViewModel get() {
        return newInstance(this.chatService.get(), this.chatEventService.get(), this.brandPageService.get(), this.mvConfig.get(), this.contactRepository.get(), this.profileRepository.get(), this.inviteRepository.get(), this.chatListRepository.get(), this.configRepository.get(), this.notificationRepository.get(), this.meetingRepository.get(), this.meetingSourceRepository.get(), this.officeRepository.get(), this.userStateAggregator.get(), this.schedulingModalFactory.get(), this.readContactsState.get());
    }
}
